/*
 * Eight fields are encoded and decoded with JCE at tags 0 to 7 in field order, with fsize and
 * foffset as longs and utimes as an int.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FSFileStruct extends JceStruct {
   public String filekey = "";
   public String vtime = "";
   public long fsize = 0L;
   public long foffset = 0L;
   public int utimes = 0;
   public String sext1 = "";
   public String sext2 = "";
   public String sext3 = "";

   /**
    * Leaves strings empty and numbers at zero until readFrom or field assignment sets them.
    */
   public FSFileStruct() {}

   public FSFileStruct(String filekey, String vtime, long fsize, long foffset, int utimes, String sext1, String sext2, String sext3) {
      this.filekey = filekey;
      this.vtime = vtime;
      this.fsize = fsize;
      this.foffset = foffset;
      this.utimes = utimes;
      this.sext1 = sext1;
      this.sext2 = sext2;
      this.sext3 = sext3;
   }

   public void writeTo(JceOutputStream _os) {
      // Fields are written in tag order with no null check; changing a tag or a field's type here
      // needs the same change in readFrom.
      _os.write(this.filekey, 0);
      _os.write(this.vtime, 1);
      _os.write(this.fsize, 2);
      _os.write(this.foffset, 3);
      _os.write(this.utimes, 4);
      _os.write(this.sext1, 5);
      _os.write(this.sext2, 6);
      _os.write(this.sext3, 7);
   }

   public void readFrom(JceInputStream _is) {
      // Each tag is required, so if any of tags 0 to 7 is missing from the input, the read fails.
      this.filekey = _is.readString(0, true);
      this.vtime = _is.readString(1, true);
      this.fsize = _is.read(this.fsize, 2, true);
      this.foffset = _is.read(this.foffset, 3, true);
      this.utimes = _is.read(this.utimes, 4, true);
      this.sext1 = _is.readString(5, true);
      this.sext2 = _is.readString(6, true);
      this.sext3 = _is.readString(7, true);
   }
}
