/*
 * Reply to a feature key request, encoded as JCE tags 0 to 9. The return code at tag 0 is always
 * written and is the only tag required on read. String fields and the version array are omitted
 * when null. The appid at tag 2 and the byte switches at tags 5 and 7 are always written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 功能特征串密钥应答报文
 */
public final class TokenFeatureRsp extends JceStruct {
    static int cachedIRtnCode;
    /**
     * Template marking tag 9 as a byte array. It is created on the first decode and shared by
     * every instance.
     */
    static byte[] cachedVDataVer;
    //返回码
    public int iRtnCode = 0;
    //生成的密钥
    public String sToken = "";
    //触发生成密钥的appid
    public int iAppId = 0;
    //转向的url
    public String sUrl = "";
    //应用url
    public String sAppUrl = "";
    // 授权开关
    public byte cOnOff = 0;
    // 提示text信息
    public String sAuthorizeInfo = "";
    // 屏蔽开关
    public byte cOnOffMask = 0;
    // 按钮文字
    public String sAuthorizeBtnText = "";
    //标志数据版本
    public byte[] vDataVer = null;

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iRtnCode, 0);
        if (sToken != null) {
            _os.write(sToken, 1);
        }
        _os.write(iAppId, 2);
        if (sUrl != null) {
            _os.write(sUrl, 3);
        }
        if (sAppUrl != null) {
            _os.write(sAppUrl, 4);
        }
        _os.write(cOnOff, 5);
        if (sAuthorizeInfo != null) {
            _os.write(sAuthorizeInfo, 6);
        }
        _os.write(cOnOffMask, 7);
        if (sAuthorizeBtnText != null) {
            _os.write(sAuthorizeBtnText, 8);
        }
        if (vDataVer != null) {
            _os.write(vDataVer, 9);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads follow tag order 0 to 9, matching writeTo. When an optional primitive tag is not
        // found, that field keeps its current value.
        iRtnCode = _is.read(iRtnCode, 0, true);
        sToken = _is.readString(1, false);
        iAppId = _is.read(iAppId, 2, false);
        sUrl = _is.readString(3, false);
        sAppUrl = _is.readString(4, false);
        cOnOff = _is.read(cOnOff, 5, false);
        sAuthorizeInfo = _is.readString(6, false);
        cOnOffMask = _is.read(cOnOffMask, 7, false);
        sAuthorizeBtnText = _is.readString(8, false);
        if (cachedVDataVer == null) {
            cachedVDataVer = new byte[1];
            cachedVDataVer[0] = 0;
        }
        vDataVer = _is.read(cachedVDataVer, 9, false);
    }
}
