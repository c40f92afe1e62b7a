/*
 * Seven fields are encoded and decoded with JCE, each at a fixed tag from 0 to 6 in field order.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FSExtractStruct extends JceStruct {
   public String extrakey = "";
   public String finfo = "";
   public String vtime = "";
   public int itimes = 0;
   public String sext1 = "";
   public String sext2 = "";
   public String sext3 = "";

   /**
    * The no-argument form leaves every string empty and itimes at 0, ready for readFrom to fill.
    */
   public FSExtractStruct() {}

   public FSExtractStruct(String extrakey, String finfo, String vtime, int itimes, String sext1, String sext2, String sext3) {
      this.extrakey = extrakey;
      this.finfo = finfo;
      this.vtime = vtime;
      this.itimes = itimes;
      this.sext1 = sext1;
      this.sext2 = sext2;
      this.sext3 = sext3;
   }

   public void writeTo(JceOutputStream _os) {
      // Every field is written with no null check. The tag numbers here must match readFrom and
      // the peer's layout so that fields land in the right slots.
      _os.write(this.extrakey, 0);
      _os.write(this.finfo, 1);
      _os.write(this.vtime, 2);
      _os.write(this.itimes, 3);
      _os.write(this.sext1, 4);
      _os.write(this.sext2, 5);
      _os.write(this.sext3, 6);
   }

   public void readFrom(JceInputStream _is) {
      // Each tag is read as required, so input lacking any of tags 0 to 6 makes the read fail
      // instead of keeping a default.
      this.extrakey = _is.readString(0, true);
      this.finfo = _is.readString(1, true);
      this.vtime = _is.readString(2, true);
      this.itimes = _is.read(this.itimes, 3, true);
      this.sext1 = _is.readString(4, true);
      this.sext2 = _is.readString(5, true);
      this.sext3 = _is.readString(6, true);
   }
}
