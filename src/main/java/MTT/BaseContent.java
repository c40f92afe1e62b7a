/*
 * Carries the full body of an article: id, title, plain text, time, author, source, source and
 * next-page URLs, image records, structured fields and absolute picture URLs, under tags 0 through
 * 10. writeTo skips any null string or list, and readFrom reads every tag as optional. The three
 * list fields are decoded through static one-element sample lists that all instances share, built
 * on the first read and reused after that.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BaseContent extends JceStruct implements Cloneable
{
	// 文章ID
	public long iSummaryId = 0L;

	// 文章标题
	public String sTitle = "";

	// 纯文本正文
    public String sText = "";

	// 发表时间
	public String sTime = "";

	// 作者
	public String sAuthor = "";

	// 原创来源
	public String sFrom = "";

	// 原文地址
	public String sSourcePageUrl = "";

	// 图片信息
	public ArrayList<CoolReadPic> vImage = null;

	// 下一页地址
	public String sNextPageUrl = "";

	// 结构化字段列表
	public ArrayList<CoolReadContentFieldStruct> vContentField = null;

	// 图片绝对地址列表
	public ArrayList<String> vPictureUrls = null;

	public BaseContent() {
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// The id is a primitive, so it is written even when it is 0.
		_os.write(iSummaryId, 0);
		if (sTitle != null) {
			_os.write(sTitle, 1);
		}
		if (sText != null) {
			_os.write(sText, 2);
		}
		if (sTime != null) {
			_os.write(sTime, 3);
		}
		if (sAuthor != null) {
			_os.write(sAuthor, 4);
		}
		if (sFrom != null) {
			_os.write(sFrom, 5);
		}
		if (sSourcePageUrl != null) {
			_os.write(sSourcePageUrl, 6);
		}
		if (vImage != null) {
			_os.write(vImage, 7);
		}
		if (sNextPageUrl != null) {
			_os.write(sNextPageUrl, 8);
		}
		if (vContentField != null) {
			_os.write(vContentField, 9);
		}
		if (vPictureUrls != null) {
			_os.write(vPictureUrls, 10);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iSummaryId = _is.read(iSummaryId, 0, false);
		this.sTitle = _is.readString(1, false);
		this.sText = _is.readString(2, false);
		this.sTime = _is.readString(3, false);
		this.sAuthor = _is.readString(4, false);
		this.sFrom = _is.readString(5, false);
		this.sSourcePageUrl = _is.readString(6, false);
		// The single default CoolReadPic gives the stream a sample element of the type that tag 7
		// holds.
		if (null == cachedVImage) {
			cachedVImage = new ArrayList<CoolReadPic>();
			CoolReadPic defaultPic = new CoolReadPic();
			cachedVImage.add(defaultPic);
		}
		this.vImage = (ArrayList<CoolReadPic>) _is.read(cachedVImage, 7, false);
		this.sNextPageUrl = _is.readString(8, false);
		if (null == cachedVContentField) {
			cachedVContentField = new ArrayList<CoolReadContentFieldStruct>();
			CoolReadContentFieldStruct defaultField = new CoolReadContentFieldStruct();
			cachedVContentField.add(defaultField);
		}
		this.vContentField = (ArrayList<CoolReadContentFieldStruct>) _is.read(cachedVContentField, 9, false);
		// The empty string is only a sample that marks tag 10 as a list of strings.
		if (null == cachedVPictureUrls) {
			cachedVPictureUrls = new ArrayList<String>();
			String defaultUrl = "";
			cachedVPictureUrls.add(defaultUrl);
		}
		this.vPictureUrls = (ArrayList<String>) _is.read(cachedVPictureUrls, 10, false);
	}

	static ArrayList<CoolReadPic> cachedVImage;
	static ArrayList<CoolReadContentFieldStruct> cachedVContentField;
	static ArrayList<String> cachedVPictureUrls;
}
