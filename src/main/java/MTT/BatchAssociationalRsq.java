/*
 * Returns a list of suggestion results at tag 0, written only when non-null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BatchAssociationalRsq extends JceStruct
{
	// 联想词信息
	public ArrayList<AssociationalRsp> vecAssociationalRsp = null;

	public BatchAssociationalRsq() {
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (vecAssociationalRsp != null) {
			_os.write(vecAssociationalRsp, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// A one-element list holding a default AssociationalRsp serves as the decoding sample. It
		// is static, so every instance shares it after the first read.
		if (null == cachedVecAssociationalRsp) {
			cachedVecAssociationalRsp = new ArrayList<AssociationalRsp>();
			AssociationalRsp defaultRsp = new AssociationalRsp();
			cachedVecAssociationalRsp.add(defaultRsp);
		}
		this.vecAssociationalRsp = (ArrayList<AssociationalRsp>) _is.read(cachedVecAssociationalRsp, 0, false);
	}

	static ArrayList<AssociationalRsp> cachedVecAssociationalRsp;
}
