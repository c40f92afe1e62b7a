/*
 * Returns shelf entries: a required UserBookInfo list and a required total count at tags 0 and 1,
 * then two optional strings at tags 2 and 3. writeTo writes the required pair unconditionally and
 * skips null strings, and readFrom reads the same tags in the same order.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * shelf内容返回包
 */
public final class GetShelfDataRsp extends JceStruct {

	public ArrayList<UserBookInfo> vecBookInfo = null;

	public int iTotalNum = 0;

	public String strFeature = "";

	public String strCid = "";

	public GetShelfDataRsp() {
	}

	public GetShelfDataRsp(ArrayList<UserBookInfo> vecBookInfo,
			int iTotalNum, String strFeature, String strCid) {
		this.vecBookInfo = vecBookInfo;
		this.iTotalNum = iTotalNum;
		this.strFeature = strFeature;
		this.strCid = strCid;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(vecBookInfo, 0);
		_os.write(iTotalNum, 1);
		if (strFeature != null) {
			_os.write(strFeature, 2);
		}
		if (strCid != null) {
			_os.write(strCid, 3);
		}
	}

	static ArrayList<UserBookInfo> defaultVecBookInfo;

	public void readFrom(JceInputStream _is) {
		// One blank UserBookInfo in the shared prototype names the element type for the required
		// list at tag 0.
		if (null == defaultVecBookInfo) {
			defaultVecBookInfo = new ArrayList<UserBookInfo>();
			defaultVecBookInfo.add(new UserBookInfo());
		}
		vecBookInfo = (ArrayList<UserBookInfo>) _is.read(defaultVecBookInfo, 0,
				true);
		iTotalNum = _is.read(iTotalNum, 1, true);
		// The optional strings are overwritten by readString, so their "" initial values are not
		// kept when tags 2 or 3 are absent.
		strFeature = _is.readString(2, false);
		strCid = _is.readString(3, false);
	}
}
