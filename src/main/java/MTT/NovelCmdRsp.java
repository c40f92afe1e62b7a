/*
 * Mirrors the command request as a JCE response under tags 0 to 3: user identity, command number,
 * serialized reply bytes and a ReqCmdRtn struct. All four are written unconditionally and all are
 * required when read back.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class NovelCmdRsp extends JceStruct
{

	public UserID stUserID = null;

	public int iReqCmd = -1;

	public byte[] vecByteRsp = null;

	public ReqCmdRtn stReqCmdRtn = null;

	public NovelCmdRsp()
	{
	}

	public NovelCmdRsp(UserID stUserID, int iReqCmd, byte[] vecByteRsp, ReqCmdRtn stReqCmdRtn)
	{
		this.stUserID = stUserID;
		this.iReqCmd = iReqCmd;
		this.vecByteRsp = vecByteRsp;
		this.stReqCmdRtn = stReqCmdRtn;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(stUserID, 0);
		_os.write(iReqCmd, 1);
		_os.write(vecByteRsp, 2);
		_os.write(stReqCmdRtn, 3);
	}

	static UserID cache_stUserID;

	static byte[] cache_vecByteRsp;

	static ReqCmdRtn cache_stReqCmdRtn;

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The static prototypes are created on first read and shared across instances. They only
		// tell the stream which struct or array type to decode, and the decoded value is what gets
		// assigned to the field.
		if (null == cache_stUserID) {
			cache_stUserID = new UserID();
		}
		stUserID = (UserID) _is.read(cache_stUserID, 0, true);

		iReqCmd = _is.read(iReqCmd, 1, true);

		if (null == cache_vecByteRsp) {
			cache_vecByteRsp = new byte[1];
			cache_vecByteRsp[0] = 0;
		}
		vecByteRsp = _is.read(cache_vecByteRsp, 2, true);

		if (null == cache_stReqCmdRtn) {
			cache_stReqCmdRtn = new ReqCmdRtn();
		}
		stReqCmdRtn = (ReqCmdRtn) _is.read(cache_stReqCmdRtn, 3, true);
	}

}
