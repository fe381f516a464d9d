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
     * Field types depend on kind. position carries the notification id for kind 0 and the attempt
     * number otherwise.
     */
    public final int kind;
    public final Object owner;
    public final Object text;
    public final int position;
    public final Object action;

    /**
     * kind is the last constructor argument, unlike TaggedConsumer.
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
            // Any kind other than 0 runs this body.
            default: {
                final fb.i_2 uploader = (fb.i_2) this.owner;
                final za.s_2 transportContext = (za.s_2) this.text;
                final int attemptNumber = this.position;
                final Runnable callback = (Runnable) this.action;
                try {
                    hb.b_2 guard = uploader.f;
                    gb.d_2 eventStore = uploader.c;
                    Objects.requireNonNull(eventStore);
                    guard.j(new androidx.biometric.l_2(21, eventStore));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    // The upload runs now only with a connected active network. Otherwise the same
                    // context and attempt number go, through fb.f_2, to uploader.f.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        uploader.a(transportContext, attemptNumber);
                    } else {
                        uploader.f.j(new fb.f_2(uploader, transportContext, attemptNumber));
                    }
                } catch (hb.a_2 e) {
                    // On hb.a_2 the attempt number is raised by one before it is handed on, so
                    // attempt 2 becomes 3.
                    uploader.d.a(transportContext, attemptNumber + 1);
                } finally {
                    // callback runs exactly once, whether the upload ran, was handed off or threw.
                    callback.run();
                }
            }
        }
    }
}
