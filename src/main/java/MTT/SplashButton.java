/*
 * Holds a button's image URL, x and y position and jump URL, and encodes them as JCE tags 0 to 3.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SplashButton extends JceStruct implements Cloneable
{

	public String sButtonUrl = "";
	public int iXPosition = 0;
	public int iYPosition = 0;
	public String sJumpUrl = "";

	public SplashButton()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		// Null strings are simply omitted; readFrom reads every tag as optional, so omitted tags
		// do not make decoding fail, and the integer positions keep their current values when
		// absent.
		if (null != sButtonUrl)
		{
			_os.write(sButtonUrl, 0);
		}
		_os.write(iXPosition, 1);
		_os.write(iYPosition, 2);
		if (null != sJumpUrl)
		{
			_os.write(sJumpUrl, 3);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		sButtonUrl = _is.readString(0, false);
		iXPosition = _is.read(iXPosition, 1, false);
		iYPosition = _is.read(iYPosition, 2, false);
		sJumpUrl = _is.readString(3, false);
	}
}
