/*
 * Carries one report record of fifteen fields bound to tags 0 to 14. The ros override passes them
 * in tag order, and the ris override reads them back by the same tags: strings through ris.b,
 * numbers through ris.a with the current value as the first argument, and the payload bytes
 * through ris.c.
 */
package app.report;

final public class ReportRecord extends com.tencent.feedback.c.c_2 implements Cloneable {

    private static byte[] cache_payload;

    public String guid = "";
    public String imei = "";
    public String qimei = "";
    public long startTime = 0L;
    public long endTime = 0L;
    public long duration = 0L;
    public long uploadTime = 0L;
    public long sequence = 0L;
    public String eventName = "";

    public long eventCount = 0;
    private int flagOne = 0;
    private int flagTwo = 0;
    private byte[] payload = null;
    public String extra = "";

    /**
     * Tags 0 to 7 and 10 to 12 go out unconditionally. The eventName, eventParam, payload and
     * extra fields are skipped when they are null.
     */
    @Override
    public final void a(com.tencent.feedback.c.b_2 ros) {
        ros.a(this.guid, 0);
        ros.a(this.imei, 1);
        ros.a(this.qimei, 2);
        ros.a(this.startTime, 3);
        ros.a(this.endTime, 4);
        ros.a(this.duration, 5);
        ros.a(this.uploadTime, 6);
        ros.a(this.sequence, 7);

        if (null != this.eventName) {
            ros.a(this.eventName, 8);
        }

        if (null != this.eventParam) {
            ros.a(this.eventParam, 9);
        }

        ros.a(this.eventCount, 10);
        ros.a(this.flagOne, 11);
        ros.a(this.flagTwo, 12);

        if (null != this.payload) {
            ros.a(this.payload, 13);
        }

        if (null != this.extra) {
            ros.a(this.extra, 14);
        }
    }

    /**
     * Although it is declared after the ros override, this field holds tag 9 in both overrides,
     * between eventName and eventCount.
     */
    public String eventParam = "";

    /**
     * The third argument is true for tags 0 to 7 and tag 10, and false for the rest, the same
     * split DetailRecord uses.
     */
    @Override
    public final void a(com.tencent.feedback.c.a_2 ris) {
        this.guid = ris.b(0, true);
        this.imei = ris.b(1, true);
        this.qimei = ris.b(2, true);
        this.startTime = ris.a(this.startTime, 3, true);
        this.endTime = ris.a(this.endTime, 4, true);
        this.duration = ris.a(this.duration, 5, true);
        this.uploadTime = ris.a(this.uploadTime, 6, true);
        this.sequence = ris.a(this.sequence, 7, true);
        this.eventName = ris.b(8, false);
        this.eventParam = ris.b(9, false);
        this.eventCount = ris.a(this.eventCount, 10, true);
        this.flagOne = ris.a(this.flagOne, 11, false);
        this.flagTwo = ris.a(this.flagTwo, 12, false);
        if (cache_payload == null) {
            cache_payload = new byte[1];
            cache_payload[0] = 0;
        }

        this.payload = ris.c(13, false);
        this.extra = ris.b(14, false);
    }
}
