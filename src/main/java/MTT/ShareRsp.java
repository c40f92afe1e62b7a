/*
 * Share response carrying a URL, an int flag, and tail, title, picture URL and summary strings in
 * JCE tags 0 to 5.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ShareRsp extends com.qq.taf.jce.JceStruct implements Cloneable
{

    public ShareRsp() {
        sUrl = "";
        isShareUrl = 0;
        sTail = "";
        sTitle = "";
        sPicUrl = "";
        sSummary = "";
    }

    public void writeTo(JceOutputStream _os)
    {
        // Null strings are omitted, so a reader sees those tags as absent; the int flag is always
        // written.
        if(sUrl != null)
            _os.write(sUrl, 0);
        _os.write(isShareUrl, 1);
        if(sTail != null)
            _os.write(sTail, 2);
        if(sTitle != null)
            _os.write(sTitle, 3);
        if(sPicUrl != null)
            _os.write(sPicUrl, 4);
        if(sSummary != null)
            _os.write(sSummary, 5);
    }

    public void readFrom(JceInputStream _is)
    {
        // Every tag is optional, and the flag keeps its current value as the default when tag 1 is
        // missing.
        sUrl = _is.readString(0, false);
        isShareUrl = _is.read(isShareUrl, 1, false);
        sTail = _is.readString(2, false);
        sTitle = _is.readString(3, false);
        sPicUrl = _is.readString(4, false);
        sSummary = _is.readString(5, false);
    }

    public String sUrl;
    public int isShareUrl;
    public String sTail;
    public String sTitle;
    public String sPicUrl;
    public String sSummary;
}
