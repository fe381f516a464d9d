/*
 * Page component for a rule's all-day choice. On creation it reads the time range page and the
 * weekday page, then sets isAllDay.
 */
package app.model.webhook;

import com.mirotra.np.R;

import java.util.Arrays;

import app.binding.list.PopupMenuHelper;
import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;

public final class AllDayConditionPage extends ManagedComponent
{

    public boolean isAllDay;

    @Override
    public final void onCreate()
    {
        // Both pages must be registered with the same host, because get() fails when either is
        // absent.
        final TimeRangePage timeRange = findComponent(TimeRangePage.class).get();
        final DayViewModel weekSelect = findComponent(DayViewModel.class).get();
        final PopupMenuHelper.MenuItem2 allDayItem = new PopupMenuHelper.MenuItem2(1, host.getString(R.string.menu_all_day));
        final PopupMenuHelper.MenuItem2 specifiedItem = new PopupMenuHelper.MenuItem2(2, host.getString(R.string.menu_all_day_specified));
        com.google.common.collect.ImmutableList.of(allDayItem, specifiedItem);
        {
            final boolean isAllDay = timeRange.rangeStart == timeRange.rangeEnd;
            // All day needs an equal start and end and exactly the days 1 to 7 in that order;
            // Arrays.equals is order-sensitive, so {2, 1, 3, 4, 5, 6, 7} would not count.
            this.isAllDay = isAllDay && Arrays.equals(weekSelect.selectedDays, new int[]{ 1, 2, 3, 4, 5, 6, 7 });
            this.q0(151);
        }
    }

    @Override
    public final int layoutId()
    {
        return 378;
    }

    public AllDayConditionPage(final BaseActivity activity) { super(activity); }
}
