/*
 * Wraps a single list of PluginInfoNew at JCE tag 0, written without a null check and required
 * when read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PluginRspNew extends JceStruct {

    static ArrayList<PluginInfoNew> cache_vPlugins;
    public ArrayList<PluginInfoNew> vPlugins;

    public PluginRspNew() {
        vPlugins = null;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(vPlugins, 0);
    }

    public void readFrom(JceInputStream jceinputstream) {
        // One sample PluginInfoNew in the shared static list gives the reader the element type.
        if (cache_vPlugins == null) {
            cache_vPlugins = new ArrayList<>();
            PluginInfoNew plugininfonew = new PluginInfoNew();
            cache_vPlugins.add(plugininfonew);
        }
        vPlugins = (ArrayList) jceinputstream.read(cache_vPlugins, 0, true);
    }
}
