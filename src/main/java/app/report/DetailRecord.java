/*
 * Carries one record of eighteen instance fields, each bound to a tag from 0 to 17 in declaration
 * order. The ros override passes them out in that order, and the ris override fills them back by
 * the same tags. Strings come from ris.b, numbers from ris.a with the field's current value as the
 * first argument, and the byte array from ris.c.
 */
package app.report;

final public class DetailRecord extends com.tencent.feedback.c.c_2 implements Cloneable {

    private static byte[] cache_blob;

    public String appId = "";
    public String packageName = "";
    public String appVersion = "";

    public long firstSeen = 0;
    public long lastSeen = 0;
    public long installTime = 0;
    public long updateTime = 0;
    public long launchTime = 0;

    public String deviceModel = "";
    private String osBuild = "";
    public long sessionId = 0;

    private int stateOne = 0;
    private int stateTwo = 0;
    private byte[] blob = null;

    public String tagOne = "";
    public String tagTwo = "";

    public int count = 0;

    public String note = "";

    /**
     * Tags 0 to 7, 10 to 12 and 16 are passed with no null check, the first three strings
     * included. The other strings and the blob are passed only when non-null, so for a null one
     * ros.a is never called with that tag.
     */
    @Override
    public final void a(com.tencent.feedback.c.b_2 ros) {
        ros.a(this.appId, 0);
        ros.a(this.packageName, 1);
        ros.a(this.appVersion, 2);
        ros.a(this.firstSeen, 3);
        ros.a(this.lastSeen, 4);
        ros.a(this.installTime, 5);
        ros.a(this.updateTime, 6);
        ros.a(this.launchTime, 7);

        if (null != this.deviceModel) {
            ros.a(this.deviceModel, 8);
        }
        if (null != this.osBuild) {
            ros.a(this.osBuild, 9);
        }

        ros.a(this.sessionId, 10);
        ros.a(this.stateOne, 11);
        ros.a(this.stateTwo, 12);

        if (null != this.blob) {
            ros.a(this.blob, 13);
        }

        if (null != this.tagOne) {
            ros.a(this.tagOne, 14);
        }

        if (null != this.tagTwo) {
            ros.a(this.tagTwo, 15);
        }

        ros.a(this.count, 16);

        if (null != this.note) {
            ros.a(this.note, 17);
        }
    }

    /**
     * Reads run in the same tag order as the ros override. The third argument is true for tags 0
     * to 7 and tag 10, and false for every other tag.
     */
    @Override
    public final void a(com.tencent.feedback.c.a_2 ris) {
        this.appId = ris.b(0, true);
        this.packageName = ris.b(1, true);
        this.appVersion = ris.b(2, true);
        // Each numeric field's current value goes in first, and on a freshly built record that
        // value is the declared 0.
        this.firstSeen = ris.a(this.firstSeen, 3, true);
        this.lastSeen = ris.a(this.lastSeen, 4, true);
        this.installTime = ris.a(this.installTime, 5, true);
        this.updateTime = ris.a(this.updateTime, 6, true);
        this.launchTime = ris.a(this.launchTime, 7, true);
        this.deviceModel = ris.b(8, false);
        this.osBuild = ris.b(9, false);
        this.sessionId = ris.a(this.sessionId, 10, true);
        this.stateOne = ris.a(this.stateOne, 11, false);
        this.stateTwo = ris.a(this.stateTwo, 12, false);

        if (cache_blob == null) {
            cache_blob = new byte[1];
            cache_blob[0] = 0;
        }

        this.blob = ris.c(13, false);
        this.tagOne = ris.b(14, false);
        this.tagTwo = ris.b(15, false);
        this.count = ris.a(this.count, 16, false);
        this.note = ris.b(17, false);
    }
}
