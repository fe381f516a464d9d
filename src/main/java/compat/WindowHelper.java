package compat;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;

import app.notification2.DndPromptActivity;

/**
 * Runs when the smart-shh switch turns on (API 29 and above): muting needs Do Not Disturb access, so
 * when the app lacks it the DnD prompt (DndPromptActivity, which opens the settings) is shown.
 */
public final class WindowHelper {

    private WindowHelper() {
    }

    public static void handle(Activity activity) {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        if (manager != null && !manager.isNotificationPolicyAccessGranted()) {
            activity.startActivity(new Intent(activity, DndPromptActivity.class));
        }
    }
}
