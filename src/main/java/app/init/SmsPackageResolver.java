package app.init;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.rule2.Rule;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

/**
 * The app's notification channels: the ids it posts under, their creation on first use, and the
 * system pages that let the user change one. A channel is made once, by its ChannelProvider, with
 * the importance the caller asks for; a channel that exists is left as the user set it.
 */
public final class SmsPackageResolver {

    /** The foreground service notification (listener and fine-tuning services). */
    public static final String CHANNEL_SERVICE = "service";
    /** Notifications the app posts in place of others (copied codes, hidden content). */
    public static final String CHANNEL_NOTIFICATION = "notification";
    /** The app's own notices: undo, summaries of the day. */
    public static final String CHANNEL_APP = "app";
    /** Summaries of the notifications held back. */
    public static final String CHANNEL_SUMMARY = "summary";
    /** Priority pop-ups of matched notifications. */
    public static final String CHANNEL_PRIORITY = "priority";
    /** Prefix of the channel of one hide-content template; the template id follows it. */
    public static final String CHANNEL_HIDE_PREFIX = "hide_";

    /** How many channels this process has created. */
    public static int state;

    private SmsPackageResolver() {
    }

    /** Builds a channel for the manager when the channel does not exist yet. */
    public interface ChannelProvider {
        NotificationChannel createChannel(NotificationManager manager);
    }

    /** The importance a channel is created with. */
    public enum Importance {
        MIN(NotificationManager.IMPORTANCE_MIN),
        LOW(NotificationManager.IMPORTANCE_LOW),
        DEFAULT(NotificationManager.IMPORTANCE_DEFAULT),
        HIGH(NotificationManager.IMPORTANCE_HIGH),
        /** Reading notifications aloud: shown, but silent of its own. */
        TTS(NotificationManager.IMPORTANCE_LOW),
        /** The channel of one app's restored notifications: they alert as new ones do. */
        RESTORED(NotificationManager.IMPORTANCE_DEFAULT);

        public final int level;

        Importance(int level) {
            this.level = level;
        }
    }

    /**
     * Makes sure the channel id exists: on API 26 and up a missing channel is built by the provider,
     * given the importance, and registered. Answers the id.
     */
    public static String ensureChannel(Context context, String id, Importance importance, ChannelProvider provider) {
        if (SdkVersion.isAtLeast(26)) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager != null && manager.getNotificationChannel(id) == null) {
                NotificationChannel channel = provider.createChannel(manager);
                if (channel != null) {
                    if (!id.equals(channel.getId())) {
                        channel = copy(channel, id);
                    }
                    channel.setImportance(importance.level);
                    manager.createNotificationChannel(channel);
                    state++;
                }
            }
        }
        return id;
    }

    private static NotificationChannel copy(NotificationChannel channel, String id) {
        NotificationChannel copy = new NotificationChannel(id, channel.getName(), channel.getImportance());
        copy.setDescription(channel.getDescription());
        copy.setSound(channel.getSound(), channel.getAudioAttributes());
        copy.enableVibration(channel.shouldVibrate());
        copy.setShowBadge(channel.canShowBadge());
        return copy;
    }

    /** A channel of the given id and name, of default importance. */
    public static NotificationChannel buildChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** A channel of the given id, named by the id itself (the ringtone and template channels). */
    public static NotificationChannel buildChannel(String id, Context context) {
        return buildChannel(id, id);
    }

    /** The summary channel. */
    public static NotificationChannel buildChannel(Context context) {
        return buildChannel(CHANNEL_SUMMARY, context.getString(R.string.channel_summary));
    }

    /** The channel of the app's own notices. */
    public static NotificationChannel buildAppChannel(Context context) {
        return buildChannel(CHANNEL_APP, context.getString(R.string.channel_app));
    }

    /** The channel of the notifications posted in place of others. */
    public static NotificationChannel createNotificationChannel(Context context) {
        return buildChannel(CHANNEL_NOTIFICATION, context.getString(R.string.channel_notification));
    }

    /** The channel of the foreground service notification, shown as quietly as allowed. */
    public static NotificationChannel createServiceChannel(Context context) {
        NotificationChannel channel = buildChannel(CHANNEL_SERVICE, context.getString(R.string.channel_service));
        channel.setShowBadge(false);
        return channel;
    }

    /** The service channel id, the channel made if missing. */
    public static String channelId(Context context) {
        return ensureChannel(context, CHANNEL_SERVICE, Importance.MIN, manager -> createServiceChannel(context));
    }

    /** The id of the channel for notifications posted in place of others, made if missing. */
    public static String getChannelId(Context context) {
        return ensureChannel(context, CHANNEL_NOTIFICATION, Importance.HIGH, manager -> createNotificationChannel(context));
    }

    /** The channel of one hide-content template, made if missing. */
    public static String channelIdFor(Context context, Rule.HideTemplate template) {
        String id = CHANNEL_HIDE_PREFIX + template.id;
        return ensureChannel(context, id, Importance.DEFAULT, manager -> buildChannel(id, context));
    }

    /** The system page of one hide-content template's channel. */
    public static Intent prepare(Context context, Rule.HideTemplate template) {
        return channelSettings(context, channelIdFor(context, template));
    }

    /** The system page of the priority pop-up channel. */
    public static Intent resolve(Context context) {
        String id = ensureChannel(context, CHANNEL_PRIORITY, Importance.HIGH,
                manager -> buildChannel(CHANNEL_PRIORITY, context));
        return channelSettings(context, id);
    }

    private static Intent channelSettings(Context context, String channelId) {
        return new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
    }

    /** Opens the page from the activity. */
    public static void launch(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
