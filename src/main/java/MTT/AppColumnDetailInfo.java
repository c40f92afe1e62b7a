/*
 * Describes one column as five Jce fields under tags 0 to 4: its name, icon, id, the groups it
 * contains and a style code. The group list is decoded against a static template list.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * column 详细信息
 */
public final class AppColumnDetailInfo extends JceStruct implements Cloneable {
	
	/**
	 * 分组名
	 */
	public String sColumnName = "";
	
	/**
	 * 分组图标
	 */
	public String sColumnIcon = "";
	
	/**
	 * 分组 id
	 */
	public int iColumnId = 0;
	
	/**
	 * 分组具体内容
	 */
	public ArrayList<AppGroupDetaiInfo> vAppGroupDetaiInfo = null;
	
	/**
	 * 图标样式 0:无标记 1:红色有图 2:NEW标记 3:推广标记
	 */
	public int iColumnStyle = 0;

	public AppColumnDetailInfo() {
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.sColumnName != null) {
			jceOutputStream.write(this.sColumnName, 0);
		}

		if (this.sColumnIcon != null) {
			jceOutputStream.write(this.sColumnIcon, 1);
		}

		jceOutputStream.write(this.iColumnId, 2);
		// Null strings and a null group list are skipped on write, while iColumnId and
		// iColumnStyle are always written.
		if (this.vAppGroupDetaiInfo != null) {
			jceOutputStream.write(this.vAppGroupDetaiInfo, 3);
		}

		jceOutputStream.write(this.iColumnStyle, 4);
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.sColumnName = jceInputStream.readString(0, false);
		this.sColumnIcon = jceInputStream.readString(1, false);
		this.iColumnId = jceInputStream.read(this.iColumnId, 2, false);
		// The template list is created once and shared; its single default AppGroupDetaiInfo only
		// tells the decoder what element type to build.
		if (cache_vAppGroupDetaiInfo == null) {
			cache_vAppGroupDetaiInfo = new ArrayList();
			AppGroupDetaiInfo defaultGroupInfo = new AppGroupDetaiInfo();
			cache_vAppGroupDetaiInfo.add(defaultGroupInfo);
		}

		this.vAppGroupDetaiInfo = (ArrayList) jceInputStream.read(
				cache_vAppGroupDetaiInfo, 3, false);
		this.iColumnStyle = jceInputStream.read(this.iColumnStyle, 4, false);
	}

	static ArrayList<AppGroupDetaiInfo> cache_vAppGroupDetaiInfo;
}
