/*
 * Holds the basic listing data for one installable package and converts it to and from the JCE
 * tagged binary format. writeTo emits each field under a fixed tag from 0 to 15, and readFrom
 * reads the same tags back, so the two tag sequences must stay in step. Every field is optional on
 * read, and null reference fields are left out on write.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgSoftBase extends JceStruct {

    /**
     * Shared by all instances and built lazily in readFrom. Its single element only marks tag 12
     * as a byte array for the reader.
     */
    static byte[] cache_recommendData;
    public String packageName;
    public String name;
    public String logoUrl;
    public long fileSize;
    public long downloadCount;
    public double score;
    public String downloadUrl;
    public int versionCode;
    public int apkPublishTime;
    public String versionName;
    public String signatureMd5;
    public String channelId;
    public byte[] recommendData;
    public String apurl;
    public long appId;
    public boolean hasGift;

    public PkgSoftBase() {
        packageName = "";
        name = "";
        logoUrl = "";
        fileSize = 0L;
        downloadCount = 0L;
        score = 0.0D;
        downloadUrl = "";
        versionCode = 0;
        apkPublishTime = 0;
        versionName = "";
        signatureMd5 = "";
        channelId = "";
        recommendData = null;
        apurl = "";
        appId = 0L;
        // hasGift starts true. readFrom passes the current value as the fallback, so a stream
        // without tag 15 leaves it true.
        hasGift = true;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        // Null strings and a null byte array are skipped rather than written, so a reader sees
        // their tags as absent. Primitives are always written.
        if (packageName != null) {
            jceoutputstream.write(packageName, 0);
        }
        if (name != null) {
            jceoutputstream.write(name, 1);
        }
        if (logoUrl != null) {
            jceoutputstream.write(logoUrl, 2);
        }
        jceoutputstream.write(fileSize, 3);
        jceoutputstream.write(downloadCount, 4);
        jceoutputstream.write(score, 5);
        if (downloadUrl != null) {
            jceoutputstream.write(downloadUrl, 6);
        }
        jceoutputstream.write(versionCode, 7);
        jceoutputstream.write(apkPublishTime, 8);
        if (versionName != null) {
            jceoutputstream.write(versionName, 9);
        }
        if (signatureMd5 != null) {
            jceoutputstream.write(signatureMd5, 10);
        }
        if (channelId != null) {
            jceoutputstream.write(channelId, 11);
        }
        if (recommendData != null) {
            jceoutputstream.write(recommendData, 12);
        }
        if (apurl != null) {
            jceoutputstream.write(apurl, 13);
        }
        jceoutputstream.write(appId, 14);
        jceoutputstream.write(hasGift, 15);
    }

    public void readFrom(JceInputStream jceinputstream) {
        packageName = jceinputstream.readString(0, false);
        name = jceinputstream.readString(1, false);
        logoUrl = jceinputstream.readString(2, false);
        // Primitive reads pass the field's current value as the default, and that value is
        // returned when the tag is missing.
        fileSize = jceinputstream.read(fileSize, 3, false);
        downloadCount = jceinputstream.read(downloadCount, 4, false);
        score = jceinputstream.read(score, 5, false);
        downloadUrl = jceinputstream.readString(6, false);
        versionCode = jceinputstream.read(versionCode, 7, false);
        apkPublishTime = jceinputstream.read(apkPublishTime, 8, false);
        versionName = jceinputstream.readString(9, false);
        signatureMd5 = jceinputstream.readString(10, false);
        channelId = jceinputstream.readString(11, false);
        // The prototype is created on the first decode only, then reused by every later call on
        // any instance.
        if (cache_recommendData == null) {
            cache_recommendData = new byte[1];
            byte emptyByte = 0;
            cache_recommendData[0] = emptyByte;
        }
        recommendData = jceinputstream.read(cache_recommendData, 12, false);
        apurl = jceinputstream.readString(13, false);
        appId = jceinputstream.read(appId, 14, false);
        hasGift = jceinputstream.read(hasGift, 15, false);
    }
}
