package app.init;

import android.app.Activity;
import android.content.Context;

/**
 * The app-wide screen-on switch of the priority pop-up (PriorityNotifyEffectDetail.screenOnToggle):
 * whether a priority notification may pop up while the screen is on. ActivityInitializer reads it.
 */
public final class ActivityHelper {
    public static final String STORE = "priority_notify";
    public static final String KEY_SCREEN_ON = "screen_on_enabled";

    /** Stores the switch as the user left it. */
    public static void applyEnabled(Activity activity, boolean enabled) {
        activity.getSharedPreferences(STORE, Context.MODE_PRIVATE).edit().putBoolean(KEY_SCREEN_ON, enabled).apply();
    }
}
