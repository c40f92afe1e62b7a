/*
 * Request for a key tied to a feature string, encoded as JCE tags 0 to 7. The byte array at tag 0
 * is written unconditionally and is the only tag required on read. The other tags are optional,
 * and null strings and a null version array are left out of the encoding.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 功能密钥请求报文
 */
public final class TokenFeatureReq extends JceStruct {

    /**
     * Byte-array templates for tags 0 and 6, made on the first decode and shared by all instances.
     */
    static byte[] cachedVMBId;
    static byte[] cachedVDataVer;
    //mb数据
    public byte[] vMBId = null;
    //触发生成密钥的appid
    public int iAppId = 0;
    //功能特征串
    public String sFeature = "";
    //uid
    public String sUid = "";
    //转向的url
    public String sUrl = "";
    //Qua
    public String sQua = "";
    //标志数据版本
    public byte[] vDataVer = null;
    //标志appsrc
    public byte cAppSrc = 0;

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(vMBId, 0);
        _os.write(iAppId, 1);
        if (sFeature != null) {
            _os.write(sFeature, 2);
        }
        if (sUid != null) {
            _os.write(sUid, 3);
        }
        if (sUrl != null) {
            _os.write(sUrl, 4);
        }
        if (sQua != null) {
            _os.write(sQua, 5);
        }
        if (vDataVer != null) {
            _os.write(vDataVer, 6);
        }
        // cAppSrc is a primitive, so tag 7 is always written. On read, a missing tag 7 keeps the
        // current value.
        _os.write(cAppSrc, 7);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cachedVMBId == null) {
            cachedVMBId = new byte[1];
            cachedVMBId[0] = 0;
        }
        vMBId = _is.read(cachedVMBId, 0, true);
        iAppId = _is.read(iAppId, 1, false);
        sFeature = _is.readString(2, false);
        sUid = _is.readString(3, false);
        sUrl = _is.readString(4, false);
        sQua = _is.readString(5, false);
        if (cachedVDataVer == null) {
            cachedVDataVer = new byte[1];
            cachedVDataVer[0] = 0;
        }
        vDataVer = _is.read(cachedVDataVer, 6, false);
        cAppSrc = _is.read(cAppSrc, 7, false);
    }
}
