/*
 * Builds a per-day summary of notification records from three values: the total record count, how
 * many records pass FilterPredicate(4), and a localized date label. The description joins the
 * label with both counts, each worded in its plural-aware form.
 */
package app.rule2;

import android.content.Context;
import android.text.format.DateUtils;

import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.np.R;

import app.prefs.items.FilterPredicate;


import java.util.List;

public final class DaySummary {
    public int filteredCount;
    public int count;
    public long absDay;
    public String name;
    public String description;

    public DaySummary(Context c, long absDay, List<NotificationRecord> notificationRecords) {
        // The stream count is a long and is narrowed to int here.
        this.filteredCount = (int) notificationRecords.stream().filter(new FilterPredicate(4)).count();
        this.count = notificationRecords.size();
        this.absDay = absDay;
        // The label is the start of the day derived from absDay, formatted to show the date with
        // no time of day.
        this.name = DateUtils.formatDateTime(c, TimeFormatUtil.dayStartMillis(absDay),
                DateUtils.FORMAT_SHOW_DATE);

        // Each count picks its own plural form, so count 1 with filteredCount 3 uses the singular
        // for notifications and the plural for times.
        this.description = this.name + ": " + c.getString(R.string.description_app_analytics,
                c.getResources().getQuantityString(R.plurals.x_notifications, this.count, this.count),
                c.getResources().getQuantityString(R.plurals.x_times, this.filteredCount, this.filteredCount)
        );

    }
}
