package app.init;

import android.app.Activity;
import android.content.Context;

/**
 * Loads the priority pop-up's screen-on switch that ActivityHelper stores (off until switched on).
 */
public final class ActivityInitializer {
    public static Boolean initialize(Activity activity) {
        return activity.getSharedPreferences(ActivityHelper.STORE, Context.MODE_PRIVATE).getBoolean(ActivityHelper.KEY_SCREEN_ON, false);
    }
}
