/*
 * Carries a navigation page reply as a JCE struct holding a Section list, a SearchRsp and a
 * SearchTypeRsp under tags 0 to 2. writeTo omits any null field, and readFrom reads every tag as
 * optional. On read, static prototype objects tell the stream which types to build.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class NavPageRsp extends JceStruct
{

	public ArrayList<Section> vSection = null;
	/// 插入搜索结果
	public SearchRsp stSearchRsp = null;
	/// 插入搜索方式
	public SearchTypeRsp stSearchTypeRsp = null;

	public NavPageRsp()
	{
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != vSection) {
			_os.write(vSection, 0);
		}
		if (null != stSearchRsp) {
			_os.write(stSearchRsp, 1);
		}
		if (null != stSearchTypeRsp) {
			_os.write(stSearchTypeRsp, 2);
		}
	}

	static ArrayList<Section> cache_vSection;

	static SearchRsp cache_stSearchRsp;

	static SearchTypeRsp cache_stSearchTypeRsp;

	@Override
	public void readFrom(JceInputStream _is)
	{
		if (null == cache_vSection) {
			cache_vSection = new ArrayList<Section>();
			// The single dummy element tells the stream the list's element type; the list is built
			// once and shared by every instance.
			cache_vSection.add(new Section());
		}
		vSection = (ArrayList<Section>) _is.read(cache_vSection, 0, false);

		if (null == cache_stSearchRsp) {
			cache_stSearchRsp = new SearchRsp();
		}
		stSearchRsp = (SearchRsp) _is.read(cache_stSearchRsp, 1, false);

		if (null == cache_stSearchTypeRsp) {
			cache_stSearchTypeRsp = new SearchTypeRsp();
		}
		stSearchTypeRsp = (SearchTypeRsp) _is.read(cache_stSearchTypeRsp, 2, false);
	}

}
