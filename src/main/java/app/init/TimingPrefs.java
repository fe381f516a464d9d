package app.init;

import android.content.Context;

/**
 * The timing setting of rule actions: whether an action that must run close to the alert measures
 * its window from the notification's post time rather than from its last alert time.
 */
public final class TimingPrefs {
    public static final String STORE = "rule_timing";
    public static final String KEY_USE_POST_TIME = "use_post_time";

    /** False until switched on, so the last alert time is used by default. */
    public static boolean usePostTime(Context context) {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE).getBoolean(KEY_USE_POST_TIME, false);
    }
}
