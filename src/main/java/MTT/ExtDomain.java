/*
 * Carries a domain string and an int type through JCE encoding, as tag 0 and tag 1.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ExtDomain extends JceStruct {
   static int cache_eType;
   public String sExtDomain = "";
   public int eType = 0;

   public void writeTo(JceOutputStream _os) {
      // A null sExtDomain writes nothing for tag 0.
      if(this.sExtDomain != null) {
         _os.write(this.sExtDomain, 0);
      }

      _os.write(this.eType, 1);
   }

   public void readFrom(JceInputStream _is) {
      this.sExtDomain = _is.readString(0, false);
      // Tag 1 is optional; when it is absent, the current eType is passed back and kept.
      this.eType = _is.read(this.eType, 1, false);
   }
}
