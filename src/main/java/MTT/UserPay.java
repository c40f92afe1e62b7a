/*
 * Carries one paid-reading record over JCE. writeTo emits the payment type, book id and
 * serial-number list under tags 0 to 2. readFrom reads the same tags back, each marked required,
 * so a stream missing any of them fails to decode.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 数字阅读付费记录
 */
public final class UserPay extends JceStruct
{

    public UserPay() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iPayType, 0);
        _os.write(this.strBookId, 1);
        _os.write(this.vecPaySerialId, 2);
    }
    static int cachedPayType;

    static ArrayList<Integer> cachedPaySerialIds;

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.iPayType = _is.read(this.iPayType, 0, true);
        this.strBookId = _is.readString(1, true);
        // The one-element list is built once and shared by every instance; it only shows the
        // reader that tag 2 holds a list of ints.
        if (cachedPaySerialIds == null)  {
            cachedPaySerialIds = new ArrayList<Integer>();
            cachedPaySerialIds.add(0);
        }
        this.vecPaySerialId = (ArrayList<Integer>)_is.read(cachedPaySerialIds, 2, true);
    }
    /**
     * 付费类型：1-单本付费 2-包月付费
     */
    public int iPayType = 0;

    /**
     * 付费针对的图书id
     */
    public String strBookId = "";

    /**
     * 付费记录流水
     */
    public ArrayList<Integer> vecPaySerialId = null;

    public UserPay(int iPayType, String strBookId, ArrayList<Integer> vecPaySerialId) {
        this.iPayType = iPayType;
        this.strBookId = strBookId;
        this.vecPaySerialId = vecPaySerialId;
    }
}
