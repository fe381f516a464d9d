package app.rule2;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.holder.App;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The analytics page's day summary: DaySummary formats description_app_analytics around the plurals
 * x_notifications (every record of the day) and x_times (the records a rule filtered).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DaySummaryResourcesTest {
    private static List<NotificationRecord> records(int count, int filtered) {
        List<NotificationRecord> records = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            NotificationRecord record = new NotificationRecord();
            record.filterRuleIds = i < filtered ? new int[] {7} : new int[0];
            records.add(record);
        }
        return records;
    }

    @Test
    public void descriptionFormatsBothPluralCounts() {
        Context c = RuntimeEnvironment.getApplication();
        String one = new DaySummary(c, 20000L, records(1, 0)).description;
        assertTrue(one, one.endsWith(": 1 notification, filtered 0 times"));
        String many = new DaySummary(c, 20000L, records(12, 1)).description;
        assertTrue(many, many.endsWith(": 12 notifications, filtered 1 time"));
    }
}
