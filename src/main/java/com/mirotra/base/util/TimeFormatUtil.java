/*
 * Formats clock and date strings and converts between epoch millis and local days, using the
 * default time zone's raw offset. hoursOf and minutesOf split a millis-of-day value like the one
 * millisOfDay returns.
 */
package com.mirotra.base.util;

import android.app.Activity;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.mirotra.np.R;

import java.util.Calendar;
import java.util.TimeZone;

public final class TimeFormatUtil {

    /**
     * formatTime24 sets and then reads this shared Calendar, so calls must not overlap across
     * threads.
     */
    public static final Calendar calendar = Calendar.getInstance();

    public static String formatTime24(long time) {
        calendar.setTimeInMillis(time);
        String h = String.valueOf((calendar.get (Calendar.HOUR_OF_DAY)));
        if (h.length() == 1) {
            h = "0" + h;
        }
        String min = String.valueOf((calendar.get (Calendar.MINUTE)));
        if (min.length() == 1) {
            min = "0" + min;
        }
        return h + ":" + min;
    }

    public static String formatTimeWithSuffix(Activity activity, int time) {
        int hourOfDay = hoursOf(time);
        int minuteOfHour = minutesOf(time);
        final String suffix = activity.getString(hourOfDay < 12 ?
                R.string.suffix_am : R.string.suffix_pm);
        // Hour 12 stays 12 and other hours take the remainder mod 12, so 13 gives "01" and 0 gives
        // "00".
        String h = String.valueOf(hourOfDay != 12 ? hourOfDay % 12 : 12);
        if (h.length() == 1) {
            h = "0" + h;
        }
        String min = String.valueOf(minuteOfHour);
        if (min.length() == 1) {
            min = "0" + min;
        }
        String returnStr = h + ":" + min;
        // Exactly midnight returns "00:00" with no suffix.
        if (TextUtils.equals(returnStr, "00:00")) {
            return returnStr;
        }
        return returnStr + " " + suffix;
    }

    public static String formatDate(Activity activity, long timestamp) {
        return DateUtils.formatDateTime(activity, timestamp, DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_TIME);
    }

    public static long toEpochDay(long second) {
        // The input is in milliseconds, since 86400000 is one day in millis. Adding the raw offset
        // counts whole local days, ignoring daylight saving.
        return (second + TimeZone.getDefault().getRawOffset()) / 86400000L;
    }

    public static int hoursOf(int timeInMillis) {
        return (int) (timeInMillis / (60 * 60 * 1000L));
    }

    public static int minutesOf(int timeInMillis) {
        return (int) ((timeInMillis - (hoursOf(timeInMillis) * 60 * 60 * 1000L)) / (60 * 1000L));
    }

    public static int millisOfDay(long time) {
        // For 3:30 local time the result is 12600000, which hoursOf maps to 3 and minutesOf to 30.
        return (int) ((time + TimeZone.getDefault().getRawOffset()) % (24 * 60 * 60 * 1000L));
    }

    public static long dayStartMillis(long epochDay) {
        // Reverses toEpochDay: day count times one day in millis, shifted back by the raw offset
        // to local midnight.
        return (24 * 60 * 60 * 1000L * epochDay) - TimeZone.getDefault().getRawOffset();
    }

    public static long hourStartMillis(long epochHour) {
        return (60 * 60 * 1000L * epochHour * 2) - TimeZone.getDefault().getRawOffset();
    }

}
