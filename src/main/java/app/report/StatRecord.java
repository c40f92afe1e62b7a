/*
 * Carries one stat record of thirteen fields bound to tags 0 to 12 in declaration order. The ros
 * override passes them in that order, and the ris override reads them back by the same tags.
 */
package app.report;

final public class StatRecord extends com.tencent.feedback.c.c_2 implements Cloneable {

    private static byte[] cache_blob;

    public String appKey = "";
    public String version = "";
    public String channel = "";

    public int resultCode = 0;
    public long time = 0;
    public long size = 0;

    private long offset = 0L;

    private long limit = 0L;

    private long total = 0L;
    private int status = 0;
    private int level = 0;

    private byte[] blob = null;

    public String note = "";

    /**
     * Only the blob (tag 11) and the note (tag 12) are null-checked. Every earlier tag, the three
     * strings included, is passed unconditionally.
     */
    @Override
    public final void a(com.tencent.feedback.c.b_2 ros) {
        ros.a(this.appKey, 0);
        ros.a(this.version, 1);
        ros.a(this.channel, 2);
        ros.a(this.resultCode, 3);
        ros.a(this.time, 4);
        ros.a(this.size, 5);
        ros.a(this.offset, 6);
        ros.a(this.limit, 7);
        ros.a(this.total, 8);
        ros.a(this.status, 9);
        ros.a(this.level, 10);

        if (null != this.blob) {
            ros.a(this.blob, 11);
        }

        if (null != this.note) {
            ros.a(this.note, 12);
        }
    }

    /**
     * The third argument is true for tags 0 to 5 and false from tag 6 on. Numeric reads pass the
     * field's current value first, which is 0 on a new record.
     */
    @Override
    public final void a(com.tencent.feedback.c.a_2 ris) {
        this.appKey = ris.b(0, true);
        this.version = ris.b(1, true);
        this.channel = ris.b(2, true);
        this.resultCode = ris.a(this.resultCode, 3, true);
        this.time = ris.a(this.time, 4, true);
        this.size = ris.a(this.size, 5, true);
        this.offset = ris.a(this.offset, 6, false);
        this.limit = ris.a(this.limit, 7, false);
        this.total = ris.a(this.total, 8, false);
        this.status = ris.a(this.status, 9, false);
        this.level = ris.a(this.level, 10, false);

        if (cache_blob == null) {
            cache_blob = new byte[1];
            cache_blob[0] = 0;
        }

        this.blob = ris.c(11, false);
        this.note = ris.b(12, false);
    }
}
