/*
 * Bundles twelve configuration sub-responses into one JCE message, each under a fixed tag from 0
 * to 11 that writeTo and readFrom must agree on. Tags 0 to 4 are written without a null check and
 * read as required. Tags 5 to 11 are written only when set and read as optional, so a payload
 * lacking them still decodes. readFrom builds one static template per field type on first use and
 * passes it to the stream to fix the type to decode. Every instance shares these templates.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** 
 * 配置数据
 */
public final class PageConfigRsp extends JceStruct
{

	/**
	 * Static type templates for readFrom, created on the first decode that needs them and kept for
	 * the life of the class rather than per instance.
	 */
	static PageBrowserRsp cache_stBrowserRsp;
	static SearchRsp cache_stSearchRsp;
	static KeywordRsp cache_stKeywordRsp;
	static DomainRsp cache_stDomainRsp;
	static PluginRsp cache_stPluginRsp;
	static PicRsp cache_stPicRsp;
	static PluginRspNew cache_stPluginRspNew;
	static DomainRspNew cache_stDomainRspNew;
	static ConfRsp cache_stConfRsp;
	static IconRsp cache_stIconRsp;
	static SearchTypeRsp cache_stSearchTypeRsp;
	static LPageRsp cache_stLPageRsp;

	/** 
	 * 浏览器配置信息
	 */
	public PageBrowserRsp stBrowserRsp = null;
	/** 
	 * 搜索引擎信息
	 */
	public SearchRsp stSearchRsp = null;
	/** 
	 * 关键字映射
	 */
	public KeywordRsp stKeywordRsp = null;
	/** 
	 * 域名映射
	 */
	public DomainRsp stDomainRsp = null;
	/** 
	 * 插件下载信息
	 */
	public PluginRsp stPluginRsp = null;
	/** 
	 * 图片数据
	 */
	public PicRsp stPicRsp = null;
	/** 
	 * 新插件下载信息
	 */
	public PluginRspNew stPluginRspNew = null;
	/** 
	 * 新域名映射
	 */
	public DomainRspNew stDomainRspNew = null;
	/** 
	 * 配置信息
	 */
	public ConfRsp stConfRsp = null;
	/** 
	 * 站点icon信息
	 */
	public IconRsp stIconRsp = null;
	/** 
	 * 搜索引擎类型信息
	 */
	public SearchTypeRsp stSearchTypeRsp = null;
	/** 
	 * LPage信息
	 */
	public LPageRsp stLPageRsp = null;

	public PageConfigRsp()
	{
	}

	/**
	 * Assigns all twelve fields exactly as given, with no copying or null checks, so a null among
	 * the first five reaches writeTo unguarded.
	 */
	public PageConfigRsp(PageBrowserRsp stBrowserRsp, SearchRsp stSearchRsp, KeywordRsp stKeywordRsp, DomainRsp stDomainRsp, PluginRsp stPluginRsp, PicRsp stPicRsp, PluginRspNew stPluginRspNew, DomainRspNew stDomainRspNew, ConfRsp stConfRsp, IconRsp stIconRsp, SearchTypeRsp stSearchTypeRsp, LPageRsp stLPageRsp)
	{
		this.stBrowserRsp = stBrowserRsp;
		this.stSearchRsp = stSearchRsp;
		this.stKeywordRsp = stKeywordRsp;
		this.stDomainRsp = stDomainRsp;
		this.stPluginRsp = stPluginRsp;
		this.stPicRsp = stPicRsp;
		this.stPluginRspNew = stPluginRspNew;
		this.stDomainRspNew = stDomainRspNew;
		this.stConfRsp = stConfRsp;
		this.stIconRsp = stIconRsp;
		this.stSearchTypeRsp = stSearchTypeRsp;
		this.stLPageRsp = stLPageRsp;
	}

	/**
	 * Writes fields in ascending tag order. The first five go out unconditionally; the rest are
	 * skipped when null, so a reader finds those tags absent rather than encoded.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(stBrowserRsp, 0);
		_os.write(stSearchRsp, 1);
		_os.write(stKeywordRsp, 2);
		_os.write(stDomainRsp, 3);
		_os.write(stPluginRsp, 4);
		// From tag 5 onward a null field is omitted, which is why readFrom reads these tags with
		// the required flag set to false.
		if (null != stPicRsp)
		{
			_os.write(stPicRsp, 5);
		}
		if (null != stPluginRspNew)
		{
			_os.write(stPluginRspNew, 6);
		}
		if (null != stDomainRspNew)
		{
			_os.write(stDomainRspNew, 7);
		}
		if (null != stConfRsp)
		{
			_os.write(stConfRsp, 8);
		}
		if (null != stIconRsp)
		{
			_os.write(stIconRsp, 9);
		}
		if (null != stSearchTypeRsp)
		{
			_os.write(stSearchTypeRsp, 10);
		}
		if (null != stLPageRsp)
		{
			_os.write(stLPageRsp, 11);
		}
	}

	/**
	 * Decodes in the same tag order as writeTo. For each field it first makes sure the static
	 * template exists, then asks the stream for that tag. The flag true on tags 0 to 4 makes their
	 * absence a decode error, while false on tags 5 to 11 lets them be missing.
	 */
	public void readFrom(JceInputStream _is)
	{
		if (null == cache_stBrowserRsp)
		{
			cache_stBrowserRsp = new PageBrowserRsp();
		}
		stBrowserRsp = (PageBrowserRsp) _is.read(cache_stBrowserRsp, 0, true);
		if (null == cache_stSearchRsp)
		{
			cache_stSearchRsp = new SearchRsp();
		}
		stSearchRsp = (SearchRsp) _is.read(cache_stSearchRsp, 1, true);
		if (null == cache_stKeywordRsp)
		{
			cache_stKeywordRsp = new KeywordRsp();
		}
		stKeywordRsp = (KeywordRsp) _is.read(cache_stKeywordRsp, 2, true);
		if (null == cache_stDomainRsp)
		{
			cache_stDomainRsp = new DomainRsp();
		}
		stDomainRsp = (DomainRsp) _is.read(cache_stDomainRsp, 3, true);

		if (null == cache_stPluginRsp)
		{
			cache_stPluginRsp = new PluginRsp();
		}
		stPluginRsp = (PluginRsp) _is.read(cache_stPluginRsp, 4, true);

		if (null == cache_stPicRsp)
		{
			cache_stPicRsp = new PicRsp();
		}
		// First optional tag: whatever the stream returns here replaces the previous stPicRsp,
		// whether or not tag 5 was present.
		stPicRsp = (PicRsp) _is.read(cache_stPicRsp, 5, false);

		if (null == cache_stPluginRspNew)
		{
			cache_stPluginRspNew = new PluginRspNew();
		}
		stPluginRspNew = (PluginRspNew) _is.read(cache_stPluginRspNew, 6, false);

		if (null == cache_stDomainRspNew)
		{
			cache_stDomainRspNew = new DomainRspNew();
		}
		stDomainRspNew = (DomainRspNew) _is.read(cache_stDomainRspNew, 7, false);

		if (null == cache_stConfRsp)
		{
			cache_stConfRsp = new ConfRsp();
		}
		stConfRsp = (ConfRsp) _is.read(cache_stConfRsp, 8, false);

		if (null == cache_stIconRsp)
		{
			cache_stIconRsp = new IconRsp();
		}
		stIconRsp = (IconRsp) _is.read(cache_stIconRsp, 9, false);

		if (null == cache_stSearchTypeRsp)
		{
			cache_stSearchTypeRsp = new SearchTypeRsp();
		}
		stSearchTypeRsp = (SearchTypeRsp) _is.read(cache_stSearchTypeRsp, 10, false);

		if (null == cache_stLPageRsp)
		{
			cache_stLPageRsp = new LPageRsp();
		}
		stLPageRsp = (LPageRsp) _is.read(cache_stLPageRsp, 11, false);

	}
}
