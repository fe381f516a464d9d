package app.rule2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.holder.App;

import com.mirotra.np.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The day summary text of the analytics page, read the way app.rule2.DaySummary builds it: the formatted
 * description_app_analytics around the plurals x_notifications and x_times. DaySummary itself does not
 * compile yet (it needs NotificationRecord and the rest of the record model), so these are its calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DaySummaryResourcesTest {
    private static String describe(Context c, int count, int filteredCount) {
        return c.getString(R.string.description_app_analytics,
                c.getResources().getQuantityString(R.plurals.x_notifications, count, count),
                c.getResources().getQuantityString(R.plurals.x_times, filteredCount, filteredCount));
    }

    @Test
    public void descriptionFormatsBothPluralCounts() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("1 notification, filtered 3 times", describe(c, 1, 3));
        assertEquals("12 notifications, filtered 1 time", describe(c, 12, 1));
    }
}
