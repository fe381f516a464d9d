/*
 * A Runnable whose only working body, kind 0, performs NotificationActionActivity's
 * copy-to-clipboard step once it is posted from that activity's view.
 */
package app.notification2;

import android.app.Notification;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several runnable bodies, selected by {@link #kind}.
 */
public final class TaggedRunnable implements Runnable {

    /**
     * The generic fields carry kind 0's arguments: owner is the activity, text the copied text,
     * position the notification ID and action the notification action.
     */
    public final int kind;
    public final Object owner;
    public final Object text;
    public final int position;
    public final Object action;

    /**
     * kind is the last parameter although it is the first field; NotificationActionActivity passes
     * 0.
     */
    public TaggedRunnable(Object owner, Object text, int position, Object action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                NotificationActionActivity activity = (NotificationActionActivity) this.owner;
                String text = (String) this.text;
                int notificationId = this.position;
                Notification.Action action = (Notification.Action) this.action;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NotificationActionActivity.ClipboardActions.copyToClipboard(activity, text, notificationId, action);
                return;
            }
            default: {
                // Uploader's own upload step (datatransport): only the library creates this branch, and it keeps its own body.
                throw new UnsupportedOperationException();
            }
        }
    }
}
