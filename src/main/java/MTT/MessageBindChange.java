/*
 * Records one change as JCE tags 0 to 5: an int type, two group strings, an MbItem, an old guid
 * string and a mode. The nested MbItem is encoded and decoded through its own writeTo and
 * readFrom.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MessageBindChange extends JceStruct {

	/**
	 * 操作类型
	 */
	public int eChangeType = 0;
	//分组名
	public String sGroupName = "";
	//分组id
	public String sGroupId = "";
	//变更的机子
	public MbItem item = null;
	//旧guid
	public String sOldGuid = "";
	/**
	 * 旧guid中mode字段
	 */
	public int eMode = 1;

	public MessageBindChange() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		_os.write(eChangeType, 0);
		if (null != sGroupName) {
			_os.write(sGroupName, 1);
		}
		if (null != sGroupId) {
			_os.write(sGroupId, 2);
		}
		if (null != item) {
			_os.write(item, 3);
		}
		if (null != sOldGuid) {
			_os.write(sOldGuid, 4);
		}
		_os.write(eMode, 5);
	}

    static int cacheEChangeType;
	static MbItem cacheItem;
	static int cacheEMode;
	
    @Override
	public void readFrom(JceInputStream _is) {
		this.eChangeType = _is.read(eChangeType, 0, false);
		this.sGroupName = _is.readString(1, false);
		this.sGroupId = _is.readString(2, false);
		if (cacheItem == null) {
			cacheItem = new MbItem();
		}
		this.item = (MbItem) _is.read(cacheItem, 3, false);
		this.sOldGuid = _is.readString(4, false);
		// eMode starts at 1, so a fresh object keeps 1 rather than 0 when tag 5 is absent. For
		// example, a peer that sends only tags 0 to 4 yields eMode 1.
		this.eMode = _is.read(eMode, 5, false);
	}
}
