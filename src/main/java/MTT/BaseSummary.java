/*
 * Describes one article summary with seventeen fields under tags 0 through 16: ids, channel,
 * title, description, time, source, cover image, ordering, next-article link, image layout, hot
 * flags, expiry, extension data, sign type and comment count. Numbers and booleans are always
 * written and strings only when non-null. readFrom restores every tag as optional, in the same
 * order.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 导读文章摘要
public final class BaseSummary extends JceStruct implements Cloneable
{
	// 文章ID
	public long iId = 0L;

	// 文章所属栏目ID
	public String sCid = "";

	// 文章标题
	public String sTitle = "";

	// 文章描述
	public String sDescription = "";

	// 发表时间
	public String sPublicTime = "";

	// 原创来源
	public String sFrom = "";

	// 封面图(拼装前的url)
	public String sImageUrl = "";

	// 排序id
	public long iOrder = 0L;

	// 下一篇文章id
	public long iNextId = 0L;

	// 图片排版属性ID
	public long img_attr = 0L;

	// 是否是hot
	public boolean isHot = true;

	// 预留一份QB
	public String sQb = "";

	// hot文章过期时间
	public String sHotExpirationTime = "";

	// 是否是hot文章
	public boolean isHotArticle = true;

	// 扩展(json数据)
	public String sExtendData = "";

	// 签名类型
	public int signType = 0;

	// 评论数量
	public int iCommentSum = 0;

	public BaseSummary() {
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(iId, 0);
		if (sCid != null) {
			_os.write(sCid, 1);
		}
		if (sTitle != null) {
			_os.write(sTitle, 2);
		}
		if (sDescription != null) {
			_os.write(sDescription, 3);
		}
		if (sPublicTime != null) {
			_os.write(sPublicTime, 4);
		}
		if (sFrom != null) {
			_os.write(sFrom, 5);
		}
		if (sImageUrl != null) {
			_os.write(sImageUrl, 6);
		}
		_os.write(iOrder, 7);
		_os.write(iNextId, 8);
		_os.write(img_attr, 9);
		// Both hot flags start as true, so a fresh instance is written as hot unless a caller
		// clears them.
		_os.write(isHot, 10);
		if (sQb != null) {
			_os.write(sQb, 11);
		}
		if (sHotExpirationTime != null) {
			_os.write(sHotExpirationTime, 12);
		}
		_os.write(isHotArticle, 13);
		if (sExtendData != null) {
			_os.write(sExtendData, 14);
		}
		_os.write(signType, 15);
		_os.write(iCommentSum, 16);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// These tags must match writeTo, because values are paired with fields by tag number and
		// not by position.
		this.iId = _is.read(this.iId, 0, false);
		this.sCid = _is.readString(1, false);
		this.sTitle = _is.readString(2, false);
		this.sDescription = _is.readString(3, false);
		this.sPublicTime = _is.readString(4, false);
		this.sFrom = _is.readString(5, false);
		this.sImageUrl = _is.readString(6, false);
		this.iOrder = _is.read(this.iOrder, 7, false);
		this.iNextId = _is.read(this.iNextId, 8, false);
		this.img_attr = _is.read(this.img_attr, 9, false);
		// When tag 10 or 13 is absent, the read returns the value passed in, so a reused instance
		// keeps its earlier flag instead of resetting it.
		this.isHot = _is.read(this.isHot, 10, false);
		this.sQb = _is.readString(11, false);
		this.sHotExpirationTime = _is.readString(12, false);
		this.isHotArticle = _is.read(this.isHotArticle, 13, false);
		this.sExtendData = _is.readString(14, false);
		this.signType = _is.read(this.signType, 15, false);
		this.iCommentSum = _is.read(this.iCommentSum, 16, false);
	}

	static int cachedSignType;
}
