/*
 * Round-trips a RecordBatch holding one record of each of three kinds through writeTo and
 * readFrom, then compares every field.
 */
package app.report;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

import com.tencent.feedback.c.a_2;
import com.tencent.feedback.c.b_2;

public class RecordBatchTest {

    @Test
    public void batchRoundTripsThroughStreams() {
        StatRecord stat = new StatRecord();
        stat.appKey = "key";
        stat.resultCode = -3;
        // 1L << 40 is 1099511627776, beyond int range, so the size must keep all 64 bits; -3
        // checks that negatives survive.
        stat.size = 1L << 40;
        ReportRecord report = new ReportRecord();
        report.eventName = "launch";
        report.eventCount = 2;
        DetailRecord detail = new DetailRecord();
        detail.packageName = "com.example";
        detail.count = 9;

        RecordBatch batch = new RecordBatch();
        batch.statRecords = new ArrayList<StatRecord>();
        batch.statRecords.add(stat);
        batch.reportRecords = new ArrayList<ReportRecord>();
        batch.reportRecords.add(report);
        batch.detailRecords = new ArrayList<DetailRecord>();
        batch.detailRecords.add(detail);

        // The batch is written into b_2, and its toByteArray bytes are handed to a_2 for readFrom.
        b_2 out = new b_2();
        batch.writeTo(out);
        RecordBatch back = new RecordBatch();
        back.readFrom(new a_2(out.toByteArray()));

        assertEquals("key", back.statRecords.get(0).appKey);
        assertEquals(-3, back.statRecords.get(0).resultCode);
        assertEquals(1L << 40, back.statRecords.get(0).size);
        assertEquals("launch", back.reportRecords.get(0).eventName);
        assertEquals(2, back.reportRecords.get(0).eventCount);
        assertEquals("com.example", back.detailRecords.get(0).packageName);
        assertEquals(9, back.detailRecords.get(0).count);
    }
}
