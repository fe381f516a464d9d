package storage;

import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.text.format.DateUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Duration texts, time-window checks and the digest keys the stores are named by. */
public final class DurationFormatter {

    private DurationFormatter() {
    }

    /** A playback position or length as the player shows it: "m:ss", or "h:mm:ss" past an hour. */
    public static String format(long millis) {
        return DateUtils.formatElapsedTime(Math.max(0L, millis) / 1000L);
    }

    /**
     * A duration in words of the context's locale, largest units first, e.g. "1 hr, 30 min" or
     * "5 sec"; zero parts are left out.
     */
    public static String format(Context context, long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds % 3600L / 60L;
        long rest = seconds % 60L;
        List<Measure> parts = new ArrayList<>();
        if (hours > 0) {
            parts.add(new Measure(hours, MeasureUnit.HOUR));
        }
        if (minutes > 0) {
            parts.add(new Measure(minutes, MeasureUnit.MINUTE));
        }
        if (rest > 0 || parts.isEmpty()) {
            parts.add(new Measure(rest, MeasureUnit.SECOND));
        }
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT)
                .formatMeasures(parts.toArray(new Measure[0]));
    }

    /** Whether the two times lie at most window milliseconds apart, in either order. */
    public static boolean isWithin(long time, long other, long window) {
        return Math.abs(time - other) <= window;
    }

    /** Whether at least interval milliseconds have passed from since to now. */
    public static boolean isDue(long since, long now, long interval) {
        return now - since >= interval;
    }

    /**
     * The MD5 digest of the text in lower-case hex: equal texts share a key. Null when the text is
     * null or the digest is not available.
     */
    public static String toKey(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
