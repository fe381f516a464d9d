package app.model.webhook;

import android.content.Context;

import java.util.Arrays;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.rule2.Rule;

/**
 * The weekdays of the rule being edited (1 to 7, as Rule.WeekCondition holds them). A day chip
 * shows whether its day is selected and toggles it; each change is announced as property 77, which
 * the edit page follows.
 */
public final class DayViewModel extends ManagedComponent
{
    @Override
    public final int layoutId()
    {
        return 398;
    }

    public final Context context;
    public int[] selectedDays;

    public DayViewModel(final BaseActivity baseActivity, final Rule rule)
    {
        super(baseActivity);
        this.context = baseActivity;
        this.selectedDays = rule.weekCondition.days.clone();
    }

    public static boolean containsDay(int[] days, int day)
    {
        if (days == null) return false;
        for (int d : days) {
            if (d == day) return true;
        }
        return false;
    }

    /**
     * Adds the day when it is missing and removes it when present; the days stay in ascending
     * order, so a full week reads 1 to 7 again.
     */
    public final void toggleDay(int day)
    {
        int[] days = this.selectedDays != null ? this.selectedDays : new int[0];
        if (containsDay(days, day)) {
            days = Arrays.stream(days).filter(d -> d != day).toArray();
        } else {
            days = Arrays.copyOf(days, days.length + 1);
            days[days.length - 1] = day;
            Arrays.sort(days);
        }
        this.selectedDays = days;
        this.q0(77);
    }

    public final Rule.WeekCondition buildCondition()
    {
        final Rule.WeekCondition weekCondition = new Rule.WeekCondition();
        weekCondition.days = this.selectedDays != null ? this.selectedDays.clone() : new int[0];
        return weekCondition;
    }
}
