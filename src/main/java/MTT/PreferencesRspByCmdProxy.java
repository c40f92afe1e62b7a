/*
 * Carries a list of preference key/value entries as a JCE struct under tag 0, omitted on write
 * when null and optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PreferencesRspByCmdProxy extends JceStruct implements
		Cloneable {

	public ArrayList<PreferencesKeyValue> vPreferencesKeyValue = null;

	static ArrayList<PreferencesKeyValue> cacheVPreferencesKeyValue;

	public PreferencesRspByCmdProxy() {
	}

	public void writeTo(JceOutputStream _os) {
		if (vPreferencesKeyValue != null) {
			_os.write(vPreferencesKeyValue, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The static one-element list tells the decoder the element type; it is built on the first
		// readFrom and shared by every instance.
		if (cacheVPreferencesKeyValue == null) {
			cacheVPreferencesKeyValue = new ArrayList<PreferencesKeyValue>();
			cacheVPreferencesKeyValue.add(new PreferencesKeyValue());
		}
		vPreferencesKeyValue = (ArrayList<PreferencesKeyValue>) _is.read(
				cacheVPreferencesKeyValue, 0, false);
	}

}
