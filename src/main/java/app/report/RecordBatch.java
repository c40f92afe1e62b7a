/*
 * Groups three record lists, stat, report and detail, under tags 0, 1 and 2. The ros override
 * passes each list with its tag, and the ris override rebuilds them by the same tags.
 */
package app.report;

import java.util.ArrayList;

final public class RecordBatch extends com.tencent.feedback.c.c_2 implements Cloneable {
    /**
     * Each of these is built on the first ris read and then reused by every later read, on any
     * instance. Each holds one default-constructed element of its record type.
     */
    private static ArrayList<StatRecord> cache_statRecord;
    private static ArrayList<ReportRecord> cache_reportRecord;
    private static ArrayList<DetailRecord> cache_detailRecord;

    public ArrayList<StatRecord> statRecords = null;
    public ArrayList<ReportRecord> reportRecords = null;
    public ArrayList<DetailRecord> detailRecords = null;

    @Override
    public final void a(com.tencent.feedback.c.b_2 ros) {
        ros.a(statRecords, 0);
        ros.a(reportRecords, 1);
        // Only the detail list is null-checked, so the stat and report lists reach ros.a even when
        // they are null.
        if (null != detailRecords) {
            ros.a(detailRecords, 2);
        }
    }

    @Override
    public final void a(com.tencent.feedback.c.a_2 ris) {
        if (cache_statRecord == null) {
            cache_statRecord = new ArrayList<StatRecord>();
            cache_statRecord.add(new StatRecord());
        }
        this.statRecords = (ArrayList<StatRecord>) ris.a(cache_statRecord, 0, true);

        if (cache_reportRecord == null) {
            cache_reportRecord = new ArrayList<ReportRecord>();
            cache_reportRecord.add(new ReportRecord());
        }
        this.reportRecords = (ArrayList<ReportRecord>) ris.a(cache_reportRecord, 1, true);

        if (cache_detailRecord == null) {
            cache_detailRecord = new ArrayList<DetailRecord>();
            cache_detailRecord.add(new DetailRecord());
        }
        // The detail list is read with false as the third argument, while the first two lists pass
        // true.
        this.detailRecords = (ArrayList<DetailRecord>) ris.a(cache_detailRecord, 2, false);
    }
}
