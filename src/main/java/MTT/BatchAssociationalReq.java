/*
 * Requests search suggestions in one batch: a lookup string, a type, QUA, the prior keyword list,
 * a count, a GUID byte array, a room selector and an entry source, under tags 0 through 7. A null
 * string, list or array is skipped on write, and every tag is optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 联想wup
public final class BatchAssociationalReq extends JceStruct
{
	// 通过sMd5（一串字符）搜索所需联想关键字
	public String sMd5 = "";

	// 0:explore 1:musicapp 2:qzonapp  3:game
	public int iType = 0;

	// Qua
	public String sQua = "";

	// 原联想
	public ArrayList<String> vecKeyWord = null;

	// 条数
	public int iNum = 0;

	// 原联想
	public byte[] sGUID = null;

	// 0:qb_channel_search 1:item_room_search
	public int iItemRoom = -1;

	// 搜索来源入口：0，web；1，本地
	public int iFrom = 0;

	public BatchAssociationalReq() {
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (sMd5 != null) {
			_os.write(sMd5, 0);
		}
		_os.write(iType, 1);
		if (sQua != null) {
			_os.write(sQua, 2);
		}
		if (vecKeyWord != null) {
			_os.write(vecKeyWord, 3);
		}
		_os.write(iNum, 4);
		if (sGUID != null) {
			_os.write(sGUID, 5);
		}
		// iItemRoom starts at -1, outside the listed values 0 and 1, and is always written, so a
		// reader gets -1 when no room was set.
		_os.write(iItemRoom, 6);
		_os.write(iFrom, 7);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.sMd5 = _is.readString(0, false);
		this.iType = _is.read(this.iType, 1, false);
		this.sQua = _is.readString(2, false);
		if (null == cachedVecKeyWord) {
			cachedVecKeyWord = new ArrayList<String>();
			String defaultKeyWord = "";
			cachedVecKeyWord.add(defaultKeyWord);
		}
		this.vecKeyWord = (ArrayList<String>) _is.read(cachedVecKeyWord, 3, false);
		this.iNum = _is.read(this.iNum, 4, false);
		// The one-byte array is a sample that marks tag 5 as a byte array for the stream.
		if (null == cachedSGUID) {
			cachedSGUID = new byte[1];
			byte defaultByte = (byte) (0);
			cachedSGUID[0] = defaultByte;
		}
		this.sGUID = _is.read(cachedSGUID, 5, false);
		this.iItemRoom = _is.read(this.iItemRoom, 6, false);
		this.iFrom = _is.read(this.iFrom, 7, false);
	}

	static ArrayList<String> cachedVecKeyWord;
	static byte[] cachedSGUID;
}
