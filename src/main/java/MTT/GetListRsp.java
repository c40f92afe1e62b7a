/*
 * Returns one page of FileInfo entries at tag 0 and a total count at tag 1, both optional; writeTo
 * skips a null list but always writes iTotal.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetListRsp extends JceStruct {

	public ArrayList<FileInfo> vFileInfos = null;

	public int iTotal = 0;

	public GetListRsp() {
	}

	public void writeTo(JceOutputStream _os) {
		if (vFileInfos != null) {
			_os.write(vFileInfos, 0);
		}
		_os.write(iTotal, 1);
	}

	static ArrayList<FileInfo> defaultVFileInfos;

	public void readFrom(JceInputStream _is) {
		if (null == defaultVFileInfos) {
			// One blank FileInfo in the prototype tells the decoder the list's element type.
			defaultVFileInfos = new ArrayList<FileInfo>();
			defaultVFileInfos.add(new FileInfo());
		}
		vFileInfos = (ArrayList<FileInfo>) _is.read(defaultVFileInfos, 0, false);
		iTotal = _is.read(iTotal, 1, false);
	}
}
