/*
 * Holds the reply to adding frequently visited sites as three Jce lists under tags 0, 1 and 2:
 * error codes, resource ids and index ids. readFrom decodes them against static one-element
 * template lists.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 添加常去网站的反馈信息
 */
public final class AddFrvRsp extends JceStruct implements Cloneable {
	
	/**
	 * 错误码
	 */
	public ArrayList<Integer> vECode = null;
	
	/**
	 * 资源ID
	 */
	public ArrayList<String> vResourceID = null;
	
	/**
	 * favorite index id
	 */
	public ArrayList<Long> vIndexID = null;

	public AddFrvRsp() {
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// vECode has no null guard and tag 0 is read as required, so it must be set before
		// writing; the other two lists are skipped when null.
		jceOutputStream.write(this.vECode, 0);
		if (this.vResourceID != null) {
			jceOutputStream.write(this.vResourceID, 1);
		}

		if (this.vIndexID != null) {
			jceOutputStream.write(this.vIndexID, 2);
		}

	}

	public void readFrom(JceInputStream jceInputStream) {
		// Each cache list is built once and shared by all instances; its single element only tells
		// the decoder the element type.
		if (cache_vECode == null) {
			cache_vECode = new ArrayList();
			Integer defaultCode = Integer.valueOf(0);
			cache_vECode.add(defaultCode);
		}

		this.vECode = (ArrayList) jceInputStream.read(cache_vECode, 0, true);
		if (cache_vResourceID == null) {
			cache_vResourceID = new ArrayList();
			String defaultResourceId = "";
			cache_vResourceID.add(defaultResourceId);
		}

		this.vResourceID = (ArrayList) jceInputStream.read(cache_vResourceID,
				1, false);
		if (cache_vIndexID == null) {
			cache_vIndexID = new ArrayList();
			Long defaultIndexId = Long.valueOf(0L);
			cache_vIndexID.add(defaultIndexId);
		}

		this.vIndexID = (ArrayList) jceInputStream.read(cache_vIndexID, 2,
				false);
	}

	static ArrayList<Integer> cache_vECode;
	static ArrayList<String> cache_vResourceID;
	static ArrayList<Long> cache_vIndexID;
}
