package app.init;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Builds a notification channel when SmsPackageResolver.ensureChannel finds it missing. Kind 1 is
 * the channel of the summary notification.
 */
public final class o implements SmsPackageResolver.ChannelProvider {
    public final Context context;
    public final int kind;

    public o(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final NotificationChannel createChannel(NotificationManager manager) {
        switch (this.kind) {
            default:
                return SmsPackageResolver.buildChannel(this.context);
        }
    }
}
