/*
 * Decodes an update response from a JCE stream by tag number: an update type, two download links
 * with their sizes, a tip text, a decode type, a version and a player type.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SoUpdateRsp extends JceStruct
{	
	public int mUpdateType = 0;
	public String mSwLink = "";
	public String mHwLink = "";
	public int mSwLinkSize = 0;
	public int mHwLinkSize = 0;
	public String mTipTxt = "";	
	public int mVideoDecodeType = 0;
	public int mSOVersion = 0;
	/**
	 * Starts at 1, not 0, and readFrom passes this value as the default for optional tag 9, so a
	 * stream without that tag leaves the player type at 1.
	 */
	public int mPlayerType = 1;
	
	public SoUpdateRsp()
	{	
	}

	public void writeTo(JceOutputStream _os)
	{
	}

	public void readFrom(JceInputStream _is)
	{
		// Tags are read in ascending order 1 to 9, with the hardware link at tag 2 and the
		// software link at tag 4, opposite to the field order above; tags 2, 4 and 6 are required,
		// so a stream lacking any of them is rejected.
		mUpdateType = _is.read(mUpdateType, 1, false);
		mHwLink = _is.readString(2, true);
		mHwLinkSize = _is.read(mHwLinkSize, 3, false);
		mSwLink = _is.readString(4, true);
		mSwLinkSize = _is.read(mSwLinkSize, 5, false);
		mTipTxt = _is.readString(6, true);
		mVideoDecodeType = _is.read(mVideoDecodeType, 7, false);
		mSOVersion = _is.read(mSOVersion, 8, false);
		mPlayerType = _is.read(mPlayerType, 9, false);
	}
	
}
