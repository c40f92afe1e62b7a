/*
 * Carries an action result as four optional tagged Jce fields, tags 0 to 3: a return code, client
 * and server ids and a version, matched tag for tag between writeTo and readFrom.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ActionResultU extends JceStruct implements Cloneable
{
  public int iRtn = 0;

  public String sClientId = "";

  public String sServerId = "";

  public long uiVer = 0L;

  public void writeTo(JceOutputStream jceOutputStream)
  {
    jceOutputStream.write(this.iRtn, 0);
    if (this.sClientId != null)
      jceOutputStream.write(this.sClientId, 1);
    if (this.sServerId != null)
      jceOutputStream.write(this.sServerId, 2);
    jceOutputStream.write(this.uiVer, 3);
  }

  public void readFrom(JceInputStream jceInputStream)
  {
    // A missing numeric tag returns the value passed in, so iRtn keeps its current value.
    this.iRtn = jceInputStream.read(this.iRtn, 0, false);
    this.sClientId = jceInputStream.readString(1, false);
    this.sServerId = jceInputStream.readString(2, false);
    this.uiVer = jceInputStream.read(this.uiVer, 3, false);
  }
}
