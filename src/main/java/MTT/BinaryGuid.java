/*
 * Wraps a GUID as raw bytes at tag 0; a null array is not written, and reading decodes it through
 * a shared one-byte sample array.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 二进制uuid
 */
public final class BinaryGuid extends JceStruct implements Cloneable
{
	public byte[] guid = null;

	public BinaryGuid() {
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (guid != null) {
			_os.write(guid, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		if (null == cachedGuid) {
			cachedGuid = new byte[1];
			byte defaultByte = (byte) (0);
			cachedGuid[0] = defaultByte;
		}
		this.guid = _is.read(cachedGuid, 0, false);
	}

	static byte[] cachedGuid;
}
