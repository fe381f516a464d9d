/*
 * An IntentService that handles, one intent at a time on its worker thread, the actions built by
 * the nested IntentFactory. It dispatches on the intent action to stop text-to-speech and drop its
 * notification, to launch a stored PendingIntent for a record, to restore a record with an
 * optional shade expansion, to reset rule statistics, or to switch or clear summary notifications.
 * For the restore action the factory parks the StatusBarNotification in NotificationTimeCache
 * under a long key, and onHandleIntent takes it out and removes it, so each parked entry is used
 * once. The restore result arrives asynchronously in RestoreResultCallback.
 */
package app.notification4;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;

import app.core.AppInitializer;
import app.filter.LaunchTask;
import app.filter.TaskLauncher;
import app.init.NotificationChecker;
import app.init.TtsAction;
import app.notification.NotificationTimeCache;
import app.notification.RuleStats;
import app.rule2.NotificationRecord;
import app.summary.NotificationSummary;
import app.task.EventBinder;
import app.task.EventSource;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.FlagConstants;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import autodispose2.SingleSubscribeProxy;

@SuppressLint("Registered")
public class NotificationActionService extends IntentService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public NotificationActionService() {
        // The string passed to the IntentService constructor names its worker thread.
        super("task");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // A switch on a null String throws, so a null intent or a missing action is dropped here.
        if (intent == null) return;
        final String action = intent.getAction();
        if (action == null) return;

        switch (action) {
            case IntentFactory.ACTION_STOP_TTS:
                // The engine may be null, so stop is only called when one exists.
                final TextToSpeech tts = TtsAction.INSTANCE.getEngine();
                if (tts != null) {
                    tts.stop();
                }
                // getSystemService can return null; the checked ClassNotFoundException then leaves
                // onHandleIntent through sneakyThrow even though the method declares no
                // exceptions.
                final NotificationManager nm = ContextCompat.getSystemService(this, NotificationManager.class);
                if (nm == null) {
                    throw sneakyThrow(new ClassNotFoundException(NotificationManager.class.getName() + " not found!"));
                }
                nm.cancel(R.id.n_tts);
                break;
            case IntentFactory.ACTION_LAUNCH_UMG:
                // The record is decoded from its string form, and its appUID, or null when
                // decoding fails, goes both to the launcher and to the LaunchTask.
                final PendingIntent pi = intent.getParcelableExtra(IntentFactory.EXTRA_PI);
                final NotificationRecord item = (NotificationRecord) ComponentFinder.decode(NotificationRecord.class, intent.getStringExtra(IntentFactory.EXTRA_NH));
                final Object launchResult = pi != null ? TaskLauncher.launch(this, item != null ? item.appUID : null
                        , new LaunchTask(pi, this, null, item != null ? item.appUID : null, true)) : null;
                // Only an exact Boolean.TRUE counts as success, so a missing PendingIntent (null
                // result) or any other result shows the failure toast.
                if (!Boolean.TRUE.equals(launchResult)) {
                    MessageHelper.showMessage(this, getString(R.string.toast_open_notification_failure));
                }

                if (item != null) {
                    RuleStats.INSTANCE.removeItem(item);
                    AppInitializer.initialize(getApplication());
                }

                // Close the notification shade
                if (SdkVersion.isAtLeast(31)) break;
                try {
                    sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                } catch (Exception ignored) {
                }
                break;
            case IntentFactory.ACTION_COPY_UMG: {
                // The EXPAND extra is passed on to RestoreResultCallback as its expand flag.
                final boolean chooser = intent.getBooleanExtra(IntentFactory.EXTRA_EXPAND, false);

                final String nh = intent.getStringExtra(IntentFactory.EXTRA_NH);
                final NotificationRecord item2 = nh != null ? (NotificationRecord) ComponentFinder.decode(NotificationRecord.class, nh) : null;

                // A missing SBN extra gives key 0; get is followed by remove so the cache does not
                // keep the entry, and sbn is null when the key was never parked or was already
                // taken.
                final long sbnKey = intent.getLongExtra(IntentFactory.EXTRA_SBN, 0);
                final NotificationTimeCache cache = NotificationTimeCache.INSTANCE;
                final StatusBarNotification sbn = cache.notificationsByTime.get(sbnKey);
                cache.notificationsByTime.remove(sbnKey);
                EventBinder.subscribe((SingleSubscribeProxy) NotificationChecker.isRestored(getApplicationContext(), sbn).to(EventSource.converter()), new RestoreResultCallback(item2, chooser, this));
                // The notification with id 4105 and a null tag is cancelled only when a parked
                // StatusBarNotification was found.
                if (sbn != null) {
                    NotificationManagerCompat.from(this).cancel(null, 4105);
                }
            }
            break;
            case IntentFactory.ACTION_RESET_CARD_STAT:
                RuleStats.INSTANCE.reset(this);
                break;
            case IntentFactory.ACTION_SUMMARY: {
                // Below API 30 every summary action is ignored.
                if (SdkVersion.isBelow(30)) {
                    break;
                }
                // A missing ACTION extra falls back to 1119489, which enables the summary; 1119490
                // disables it and 1119491 cancels the summarized notifications.
                switch (intent.getIntExtra(IntentFactory.EXTRA_ACTION, 1119489)) {
                    case 1119489:
                        NotificationSummary.setSummaryEnabled(true);
                        break;
                    case 1119490:
                        NotificationSummary.setSummaryEnabled(false);
                        break;
                    case 1119491:
                        final NotificationListenerService notificationService = NotificationService.instance;
                        // Without a live listener instance nothing happens, and the summarized
                        // keys stay in the set.
                        if (notificationService == null) break;
                        // The keys are copied to an array before the set is cleared, so the cancel
                        // call still receives them.
                        final String[] keyList = (String[]) NotificationSummary.summarizedKeys.toArray(new String[0]);
                        NotificationSummary.summarizedKeys.clear();
                        NotificationSummary.setSummaryEnabled(false);
                        try {
                            // A failing cancel is reported instead of ending the worker with an
                            // exception.
                            notificationService.cancelNotifications(keyList);
                        } catch (Exception ex) {
                            ExceptionUtil.report(ex);
                        }
                        break;
                }
            }
            break;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the action and extra names that onHandleIntent reads, and builds the matching intents.
     */
    public static final class IntentFactory {
        public static final String ACTION_RESET_CARD_STAT = "0x930333B3";
        public static final String ACTION_STOP_TTS = "0x930333B7";
        public static final String ACTION_COPY_UMG = "0x930333B2";
        public static final String ACTION_LAUNCH_UMG = "0x930333B1";
        public static final String ACTION_SUMMARY = "0x930333B6";
        public static final String EXTRA_NH = "nh";
        public static final String EXTRA_SBN = "sbn";
        public static final String EXTRA_EXPAND = "expand";
        public static final String EXTRA_PI = "p";
        public static final String EXTRA_ACTION = "action";

        public static Intent createExpandIntent(Context context, NotificationRecord record, StatusBarNotification sbn, boolean expand) {
            final Intent intent = new Intent(context, NotificationActionService.class)
                    .setAction(ACTION_COPY_UMG)
                    .putExtra(EXTRA_EXPAND, expand)
                    .putExtra(EXTRA_NH, ComponentFinder.encode(record));
            if (sbn != null) {
                // The notification is kept in memory under the current time, or the next unused value after it, and only its key travels in the intent
                final NotificationTimeCache cache = NotificationTimeCache.INSTANCE;
                // For example, if keys 1000 and 1001 are both in use when the clock reads 1000,
                // the loop stops at 1002.
                long key = System.currentTimeMillis();
                while (cache.notificationsByTime.get(key) != null) {
                    key++;
                }
                cache.notificationsByTime.put(key, sbn);
                intent.putExtra(EXTRA_SBN, key);
            }
            return intent;
        }

        public static PendingIntent createActionIntent(Context context, int type) {
            final Intent intent = new Intent(context, NotificationActionService.class)
                    .setAction(ACTION_SUMMARY)
                    .putExtra(EXTRA_ACTION, type);
            // Using the type as the request code keeps one PendingIntent per type; extras do not
            // count toward PendingIntent identity, so without it the collapse and clear actions
            // could share one intent.
            return PendingIntent.getService(context, type, intent, FlagConstants.PENDING_FLAGS_COMBINED);
        }
    }
}
