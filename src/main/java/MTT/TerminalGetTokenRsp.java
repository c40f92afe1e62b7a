/*
 * Wire form of a reply holding one user identifier: writeTo encodes stUserID under tag 0 and
 * readFrom decodes it from the same tag, so both methods must keep that tag in step.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * terminal token response
 */
public final class TerminalGetTokenRsp extends JceStruct {

    /**
     * Prototype UserID shared by every instance, built on the first readFrom and passed to the
     * stream so it knows which struct type tag 0 holds.
     */
    static UserID cachedStUserID;

    public UserID stUserID = null;

    public TerminalGetTokenRsp() {
    }

    public TerminalGetTokenRsp(UserID stUserID) {
        this.stUserID = stUserID;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(stUserID, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cachedStUserID == null) {
            cachedStUserID = new UserID();
        }
        stUserID = (UserID) _is.read(cachedStUserID, 0, true);
    }
}
