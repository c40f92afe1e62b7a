/*
 * Wraps one command request as a JCE struct under tags 0 to 2: a user identity, a command number
 * and a request body that is already serialized to raw bytes.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class NovelCmdReq extends JceStruct
{
	// 用户标识
	public UserID stUserID = null;
	// 请求命令字
	public int iReqCmd = -1;
	// 请求数据，序列化好的各命令字的请求结构，byte buffer。
	public byte[] vecByteReq = null;

	public NovelCmdReq()
	{
	}

	public NovelCmdReq(UserID stUserID, int iReqCmd, byte[] vecByteReq)
	{
		this.stUserID = stUserID;
		this.iReqCmd = iReqCmd;
		this.vecByteReq = vecByteReq;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// No field is null-checked before writing, and readFrom requires all three tags, so every
		// field is part of the wire contract.
		_os.write(stUserID, 0);
		_os.write(iReqCmd, 1);
		_os.write(vecByteReq, 2);
	}

	static UserID cache_stUserID;

	static byte[] cache_vecByteReq;

	public void readFrom(JceInputStream _is)
	{
		if (null == cache_stUserID) {
			cache_stUserID = new UserID();
		}
		stUserID = (UserID) _is.read(cache_stUserID, 0, true);

		iReqCmd = _is.read(iReqCmd, 1, true);

		if (null == cache_vecByteReq) {
			cache_vecByteReq = new byte[1];
			cache_vecByteReq[0] = 0;
		}
		vecByteReq = _is.read(cache_vecByteReq, 2, true);
	}

}
