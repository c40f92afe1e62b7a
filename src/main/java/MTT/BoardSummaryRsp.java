/*
 * Answers one board query with a list of BoardSummary entries, the server's current time, the
 * board name, an icon mode and the board id, under tags 0 through 4. The list and the strings are
 * skipped on write when null, while both integers are always written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 一个大版查询响应
public final class BoardSummaryRsp extends JceStruct implements Cloneable
{
	// 版块Summary列表
	public ArrayList<BoardSummary> vtBoardSummary = null;

	// 服务器当前时间
	public String sCurrentTime = "";

	// 版块名称
	public String sBoardName = "";

	// 0:默认图标; 1:保持版块图标不变，从服务端更新图标
	public int iconType = 0;

	// 版块ID
	public int iBoardId = 0;

	public BoardSummaryRsp() {
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (vtBoardSummary != null) {
			_os.write(vtBoardSummary, 0);
		}
		if (sCurrentTime != null) {
			_os.write(sCurrentTime, 1);
		}
		if (sBoardName != null) {
			_os.write(sBoardName, 2);
		}
		_os.write(iconType, 3);
		_os.write(iBoardId, 4);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tag 0 is decoded through one shared sample list holding a default BoardSummary, and each
		// decoded element reads its own nested fields through BoardSummary's static samples.
		if (null == cachedVtBoardSummary) {
			cachedVtBoardSummary = new ArrayList<BoardSummary>();
			BoardSummary defaultSummary = new BoardSummary();
			cachedVtBoardSummary.add(defaultSummary);
		}
		this.vtBoardSummary = (ArrayList<BoardSummary>) _is.read(cachedVtBoardSummary, 0, false);
		this.sCurrentTime = _is.readString(1, false);
		this.sBoardName = _is.readString(2, false);
		this.iconType = _is.read(this.iconType, 3, false);
		this.iBoardId = _is.read(this.iBoardId, 4, false);
	}

	static ArrayList<BoardSummary> cachedVtBoardSummary;
	static int cachedIconType;
}
