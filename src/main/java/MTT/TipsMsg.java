/*
 * Tip message exchanged as JCE tags 0 to 12. writeTo emits the fields in tag order and omits
 * reference fields that are null, and readFrom reads the same tags back with none required, so a
 * sender may leave any of them out. Two static prototypes, an icon byte array and a ClickEvent,
 * are created on the first decode and shared by all instances to tell the stream which types tags
 * 4 and 9 hold.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * tips消息
 */
public final class TipsMsg extends JceStruct {

    /**
     * Template passed to the stream when reading the nested event at tag 9.
     */
    static ClickEvent cachedStEvent;
    /**
     * One-byte template telling the stream that tag 4 holds a byte array.
     */
    static byte[] cachedVIconData;
    //消息id
    public int iMsgId = 0;
    //能否关闭显示
    public byte bCanClose = 0;
    //显示内容
    public String sContent = "";
    //打开地址
    public String sOpenUrl = "";
    //图标数据
    public byte[] vIconData = null;
    //显示时间
    public int iShowTime = 0;
    //tips类型
    public byte bTipsType = 0;
    //标题
    public String sTitle = "";
    //button 文字
    public String sBtnText = "";
    //event
    public ClickEvent stEvent = null;
    //消息生效时间
    public int iEffectTime = -1;

    // 消息显示标记
    public byte cShowFlag = 0;

    // tips提示信息的host
    public String sTipsHost = "";

    public TipsMsg() {
    }

    public TipsMsg(int iMsgId, byte bCanClose, String sContent, String sOpenUrl, byte[] vIconData, int iShowTime, byte bTipsType, String sTitle, String sBtnText, ClickEvent stEvent, int iEffectTime, byte cShowFlag, String sTipsHost) {
        this.iMsgId = iMsgId;
        this.bCanClose = bCanClose;
        this.sContent = sContent;
        this.sOpenUrl = sOpenUrl;
        this.vIconData = vIconData;
        this.iShowTime = iShowTime;
        this.bTipsType = bTipsType;
        this.sTitle = sTitle;
        this.sBtnText = sBtnText;
        this.stEvent = stEvent;
        this.iEffectTime = iEffectTime;
        this.cShowFlag = cShowFlag;
        this.sTipsHost = sTipsHost;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iMsgId, 0);
        _os.write(bCanClose, 1);
        // Null strings, icon data and event are skipped instead of written, which is why readFrom
        // treats every tag as optional.
        if (sContent != null) {
            _os.write(sContent, 2);
        }
        if (sOpenUrl != null) {
            _os.write(sOpenUrl, 3);
        }
        if (vIconData != null) {
            _os.write(vIconData, 4);
        }
        // Primitive fields are always written, so tags 0, 1, 5, 6, 10 and 11 are present in every
        // encoding produced here.
        _os.write(iShowTime, 5);
        _os.write(bTipsType, 6);
        if (sTitle != null) {
            _os.write(sTitle, 7);
        }
        if (sBtnText != null) {
            _os.write(sBtnText, 8);
        }
        if (stEvent != null) {
            _os.write(stEvent, 9);
        }
        _os.write(iEffectTime, 10);
        _os.write(cShowFlag, 11);
        if (sTipsHost != null) {
            _os.write(sTipsHost, 12);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        iMsgId = _is.read(iMsgId, 0, false);
        bCanClose = _is.read(bCanClose, 1, false);
        sContent = _is.readString(2, false);
        sOpenUrl = _is.readString(3, false);
        // The icon template is created once and reused by later decodes of any TipsMsg.
        if (cachedVIconData == null) {
            cachedVIconData = new byte[1];
            cachedVIconData[0] = 0;
        }
        vIconData = _is.read(cachedVIconData, 4, false);
        iShowTime = _is.read(iShowTime, 5, false);
        bTipsType = _is.read(bTipsType, 6, false);
        sTitle = _is.readString(7, false);
        sBtnText = _is.readString(8, false);
        if (cachedStEvent == null) {
            cachedStEvent = new ClickEvent();
        }
        stEvent = (ClickEvent) _is.read(cachedStEvent, 9, false);
        // When tag 10 is missing the current value is kept, so a freshly built message keeps its
        // default of -1.
        iEffectTime = _is.read(iEffectTime, 10, false);
        cShowFlag = _is.read(cShowFlag, 11, false);
        sTipsHost = _is.readString(12, false);
    }
}
