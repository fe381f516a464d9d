package app.init;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Builds the channel of one app's restored notifications, named after that app (R8 lambda of
 * RestoreNotificationTask).
 */
public final class q0_2 implements SmsPackageResolver.ChannelProvider {
    public final Context context;
    public final String channelId;
    public final String channelName;

    public q0_2(Context context, String channelId, String channelName) {
        this.context = context;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override
    public final NotificationChannel createChannel(NotificationManager manager) {
        return SmsPackageResolver.buildChannel(channelId, channelName != null ? channelName : channelId);
    }
}
