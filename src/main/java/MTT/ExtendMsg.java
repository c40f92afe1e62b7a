/*
 * Wraps one byte array, vData, for JCE encoding at tag 0.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ExtendMsg extends JceStruct {
   static byte[] cache_vData;
   public byte[] vData = null;

   public void writeTo(JceOutputStream _os) {
      // A null vData writes nothing, leaving tag 0 absent.
      if(this.vData != null) {
         _os.write(this.vData, 0);
      }

   }

   public void readFrom(JceInputStream _is) {
      // The static one-byte array is built once and shared by every instance as the type sample
      // passed to read.
      if(cache_vData == null) {
         cache_vData = new byte[1];
         byte initialByte = 0;
         cache_vData[0] = initialByte;
      }

      this.vData = _is.read(cache_vData, 0, false);
   }
}
