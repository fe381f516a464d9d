package app.init;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/** Actions a dialog button starts from its activity. */
public final class ActivityActions {

    /** Opens the system page where the notification access of this app is granted. */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }
}
