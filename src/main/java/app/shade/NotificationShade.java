package app.shade;

import android.content.Context;

import com.mirotra.base.util.ExceptionUtil;

/**
 * Opens the notification shade, so a notification just restored to it can be seen. The status bar
 * service offers expandNotificationsPanel only as a hidden method, so it is looked up by name; it
 * needs the EXPAND_STATUS_BAR permission. A failure is reported and otherwise ignored.
 */
public final class NotificationShade {
    private NotificationShade() {
    }

    public static void expand(Context context) {
        Object statusBar = context.getSystemService("statusbar");
        if (statusBar == null) {
            return;
        }
        try {
            statusBar.getClass().getMethod("expandNotificationsPanel").invoke(statusBar);
        } catch (ReflectiveOperationException | RuntimeException e) {
            ExceptionUtil.report(e);
        }
    }
}
