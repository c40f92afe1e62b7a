/*
 * Carries one token string under JCE tag 0, which writeTo always emits and readFrom marks as
 * required.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * token结构体
 */
public final class TokenStruct extends JceStruct {

    public String sToken = "";

    public TokenStruct() {
    }

    public TokenStruct(String sToken) {
        this.sToken = sToken;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(sToken, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // readString yields the decoded text directly, so this tag needs no template.
        sToken = _is.readString(0, true);
    }
}
