/*
 * Formats and converts times using the device's default time zone. Clock strings come either from
 * a shared Calendar or from a millisecond-of-day value. Day and two-hour block indices shift epoch
 * millis by the zone's raw offset, which leaves out daylight saving.
 */
package com.mirotra.base.util;

import android.app.Activity;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.mirotra.np.R;

import java.util.Calendar;
import java.util.TimeZone;

public final class TimeUtil {
    /**
     * formatTime sets this shared Calendar's time on every call before reading its fields.
     */
    public final static Calendar calendar = Calendar.getInstance();

    public static String formatTime(long time) {
        final Calendar c = calendar;
        c.setTimeInMillis(time);
        String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
        if (hour.length() == 1) hour = a1.c_2.f("0", hour);
        String minute = String.valueOf(c.get(Calendar.MINUTE));
        if (minute.length() == 1) minute = a1.c_2.f("0", minute);
        return a1.c_2.g(hour, ":", minute);
    }

    /**
     * time is in milliseconds since midnight. For example, 47100000 gives hour 13 and minute 5,
     * shown as 01:05 with the pm suffix.
     */
    public static String formatAlarmTime(Activity activity, int time) {

        final int hour = getHourOfDay(time);
        final int minute = getMinuteOfHour(time);

        final String ap = hour < 12 ? activity.getString(R.string.suffix_am)
                : activity.getString(R.string.suffix_pm);
        // Noon stays 12, while hour 0 becomes 0 and is padded to 00.
        final int h2 = hour == 12 ? 12 : hour % 12;
        String h2Str = String.valueOf(h2);
        if (h2Str.length() == 1) h2Str = a1.c_2.f("0", h2Str);
        String minuteStr = String.valueOf(minute);
        if (minuteStr.length() == 1) minuteStr = a1.c_2.f("0", minuteStr);

        String ret = a1.c_2.g(h2Str, ":", minuteStr);

        // A result equal to 00:00 is returned without the am/pm suffix.
        if (TextUtils.equals(ret, "00:00")) {
            return ret;
        }

        return a1.c_2.g(ret, " ", ap);
    }

    public static String formatDateTime(Activity activity, long look_time) {
        final int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME;
        return DateUtils.formatDateTime(activity, look_time, flags);
    }

    public static long toEpochDay(long time) {
        // Integer division truncates toward zero, so times before the epoch do not round down to
        // earlier days.
        long tzOffsetTime = time + TimeZone.getDefault().getRawOffset();
        return tzOffsetTime / DateUtils.DAY_IN_MILLIS;
    }

    public static int getHourOfDay(int time) {
        return (int) (time / DateUtils.HOUR_IN_MILLIS);
    }

    public static int getMinuteOfHour(int time) {
        return (int) ((time - getHourOfDay(time) * DateUtils.HOUR_IN_MILLIS) / DateUtils.MINUTE_IN_MILLIS);
    }

    public static int getMillisOfDay(long time) {
        long tzOffsetTime = time + TimeZone.getDefault().getRawOffset();
        // Gives milliseconds since local midnight in standard time.
        return (int) (tzOffsetTime % DateUtils.DAY_IN_MILLIS);
    }

    public static long dayStartMillis(long dayIndex) {
        // Inverse of toEpochDay: the epoch millis at which local day dayIndex begins. In UTC+8,
        // day 1 starts at 86400000 - 28800000 = 57600000.
        return dayIndex * DateUtils.DAY_IN_MILLIS - TimeZone.getDefault().getRawOffset();
    }

    public static long hourBlockStart(long hourIndex){
        // Blocks are two hours long, so hourIndex 3 starts 21600000 ms after the epoch, shifted
        // back by the raw offset.
        return hourIndex * 2 * DateUtils.HOUR_IN_MILLIS - TimeZone.getDefault().getRawOffset();
    }

}
