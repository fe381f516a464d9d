/*
 * Turns a packed time-of-day into a delay in milliseconds measured from the reference instant
 * `from`. It sets a calendar built from the current time to that hour and minute. If the result is
 * earlier than `from`, it moves the calendar one day forward.
 */
package app.rule2;

import com.mirotra.base.util.TimeFormatUtil;

import java.util.function.IntToLongFunction;

import java.util.Calendar;

public final class NextTriggerFunction implements IntToLongFunction {

    public final Rule.RuleAction r;
    public final long from;

    public NextTriggerFunction(Rule.RuleAction r, long from) {
        this.r = r;
        this.from = from;
    }

    @Override
    public final long applyAsLong(int time) {
        int hour = TimeFormatUtil.hoursOf(time);
        int minute = TimeFormatUtil.minutesOf(time);
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds keep the current clock's values, because only the hour and
        // minute are overwritten.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // already past at the reference time: use the next day
        if (calendar.getTimeInMillis() < from) {
            calendar.add(Calendar.DATE, 1);
        }
        // With `from` at 22:00 and a time of 07:30, today's 07:30 is earlier than `from`, so
        // tomorrow's is used, giving about 9.5 hours.
        return calendar.getTimeInMillis() - from;
    }

}
