/*
 * A plugin list response: a change count, an all-versions value, a list of PluginInfo and a time
 * value under JCE tags 0 to 3. All are written unconditionally and all are required on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PluginRsp extends JceStruct {

    static ArrayList<PluginInfo> cache_vPluginInfo;
    public int iChangeNum;
    public int iAllVersions;
    public ArrayList<PluginInfo> vPluginInfo;
    public int iPluginTime;

    public PluginRsp() {
        iChangeNum = 0;
        iAllVersions = 0;
        vPluginInfo = null;
        iPluginTime = 0;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(iChangeNum, 0);
        jceoutputstream.write(iAllVersions, 1);
        jceoutputstream.write(vPluginInfo, 2);
        jceoutputstream.write(iPluginTime, 3);
    }

    public void readFrom(JceInputStream jceinputstream) {
        iChangeNum = jceinputstream.read(iChangeNum, 0, true);
        iAllVersions = jceinputstream.read(iAllVersions, 1, true);
        // The static list prototype holds one PluginInfo to give the element type. It is created
        // once and shared by all instances.
        if (cache_vPluginInfo == null) {
            cache_vPluginInfo = new ArrayList<>();
            PluginInfo plugininfo = new PluginInfo();
            cache_vPluginInfo.add(plugininfo);
        }
        // Each element is decoded with PluginInfo's required reads, so one incomplete entry fails
        // the whole response.
        vPluginInfo = (ArrayList) jceinputstream.read(cache_vPluginInfo, 2, true);
        iPluginTime = jceinputstream.read(iPluginTime, 3, true);
    }
}
