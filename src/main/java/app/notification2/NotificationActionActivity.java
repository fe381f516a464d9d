/*
 * An invisible activity handles notification actions: onCreate branches on the intent action
 * string, does one job and finishes the task. For the copy action, copyToClipboard saves the
 * current clip and writes the new text. It can also pass the text to another app or send an
 * auto-paste broadcast. It then arranges for the saved clip to be put back after ten seconds
 * through restoreClipboard, whose timer ends in ClipboardRestoreCallback. The static builders
 * create the intents that onCreate reads, so action strings and extra keys must match on both
 * sides.
 */
package app.notification2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.ClipboardUtil;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.LauncherStarter;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.base.util.shuttle.CrossProcess;
import com.mirotra.np.R;

import app.filter.ThemeColorSupplier;
import app.filter.TaskLauncher;
import app.filter.LaunchTask;

import app.holder.App;
import app.holder.BaseActivity;

import app.main.MainApplication;

import app.model.PackageUser;

import app.notification.NotifySettings;

import app.notification4.PriorityNotifyService;

import app.observe.SuccessConsumer;

import app.state.AppUtils;

import app.task.EventBinder;
import app.task.EventSource;
import app.task.TaskScheduler;

import app.ui.Dispatcher;

import app.undo.support.UndoCacheHolder;
import app.undo.support.UndoSupport;

import java.util.concurrent.TimeUnit;
import autodispose2.MaybeSubscribeProxy;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@SuppressLint("Registered")
public class NotificationActionActivity extends BaseActivity {

    public static final int NO_FLAGS = 0;

    public static final class ClipboardActions {
        /**
         * Builds the intent handled by the 0x20300 branch of onCreate. The PackageUser travels as
         * a ComponentFinder-encoded string and is decoded there.
         */
        public static Intent createPriorityIntent(Context context, PendingIntent pendingIntent,
                                                  PackageUser packageUser, boolean priorityNotify) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, NotificationActionActivity.class).setAction("0x20300")
                    .putExtra("0x101f4cdb", ComponentFinder.encode(packageUser))
                    .putExtra("0x101f4cda", pendingIntent)
                    .putExtra("0x101f4cd9", priorityNotify);
            Intrinsics.checkNotNullExpressionValue(intent,
                    "Intent(context, Y::class\u2026ssPriorityNotifyActivity)");
            return intent;
        }

        /**
         * Copies text, shows a toast and, when called from an activity, finishes it. A
         * notificationID of zero or below leaves the notifications in place.
         */
        public static void copyToClipboard(Context context, String text, int notificationID,
                                           Notification.Action action) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Empty or null text only closes the calling activity, so no clip is overwritten and
            // no restore is scheduled.
            if (TextUtils.isEmpty(text)) {
                if (context instanceof Activity) {
                    ((Activity) context).finishAndRemoveTask();
                    return;
                }
                return;
            }

            // The current clip must be read before the copy on the next line; after it, only the
            // new text would be left to restore.
            ClipData oldClip = ContextCompat.getSystemService(context, ClipboardManager.class).getPrimaryClip();

            ClipboardUtil.copyTextWithSensitivity(context, text, true);

            // An optional hand-off to another app, gated by a stored preference and a cached check
            // for that package. A failure to start that app is reported and does not stop the
            // copy.
            if (NotifySettings.prefs()
                    .getBoolean(
                            AppUtils.longToString(-10593978444728L),
                            false)) {
                CacheFunctionUtil.Cache cache = UndoCacheHolder.cacheHelper;
                ThemeColorSupplier packageCheck = new ThemeColorSupplier(context, 1);
                Object[] args = {"com.mirotra.clipsync"};
                if ((Boolean) ((CacheFunctionUtil.CacheSlot) cache).getOrCompute(packageCheck, args)) {
                    try {
                        if (!TextUtils.isEmpty(text)) {
                            context.startActivity(new Intent(Intent.ACTION_SEND)
                                    .setClassName("com.mirotra.clipsync",
                                            "com.mirotra.clipsync.E$L")
                                    .putExtra(Intent.EXTRA_TEXT, text)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    } catch (Exception e) {
                        ExceptionUtil.report(e);
                    }
                }
            }

            // A second optional step: it broadcasts an auto-paste request when its preference is
            // on and UndoSupport reports the helper as installed. Errors are only reported.
            if (NotifySettings.prefs()
                    .getBoolean(
                            AppUtils.longToString(-10671287856056L),
                            false) &&
                    UndoSupport.isUndoInstalled(context)) {
                try {
                    context.sendBroadcast(new Intent("broadcast_auto_paste"));
                } catch (Exception e) {
                    ExceptionUtil.report(e);
                }
            }

            // This anchors the ten-second restore window. On success, ClipboardSyncCallback
            // schedules the restore with the full 10 000 ms. If the send fails,
            // ClipboardErrorHandler schedules it for whatever is left of the window, measured from
            // this moment.
            final long startTime = System.currentTimeMillis();

            ((SingleSubscribeProxy) CrossProcess.on("content://com.mirotra.np.S")
                    .with(context)
                    .send(new ClipboardSyncCallback(text, oldClip))
                    .to(EventSource.converter()))
                    .subscribe(new SuccessConsumer(4),
                            new ClipboardErrorHandler(startTime, text, oldClip));

            // Runs a Dispatcher built from the notification action, as the 0x20200 branch does,
            // but through the one-argument TaskScheduler.run.
            TaskScheduler.run(new Dispatcher(10, action));

            // Remove the notification
            if (notificationID > 0) {
                NotificationManagerCompat.from(context).cancel(null, notificationID);
            }

            // With no saved clip nothing will be restored, so the toast leaves out the restore
            // notice. Otherwise it shows the text and the same 10-second delay used by the timers.
            MessageHelper.showMessage(context, oldClip == null ?
                    context.getString(R.string.toast_captcha_copied_no_restore, text)
                    : context.getString(R.string.toast_captcha_copied, text, String.valueOf(10)));

            if (context instanceof Activity) {
                ((Activity) context).finishAndRemoveTask();
            }
        }


        /**
         * Waits delay milliseconds on an Rx timer, then runs ClipboardRestoreCallback. A delay of
         * 0, as ClipboardErrorHandler may pass, restores without waiting. The subscription is
         * handed to EventBinder and is not kept here.
         */
        public static void restoreClipboard(long delay, String text, ClipData clip) {
            EventBinder.subscribe((MaybeSubscribeProxy) Maybe.timer(delay, TimeUnit.MILLISECONDS)
                            .to(EventSource.converter()),
                    new ClipboardRestoreCallback(text, clip));
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing action becomes the empty string and falls to default. Every named branch
        // returns, so the finishAndRemoveTask at the end runs only for unknown actions.
        switch ((String) app.util.BundleUtils.firstNonNull(getIntent().getAction(), "")) {
            default:
                break;

            case "0x20200": {
                // The ID defaults to -1 when the extra is absent, and the > 0 check below treats
                // that as nothing to cancel.
                int notificationID = getIntent().getIntExtra("0x101f4cd5", -1);
                Notification.Action action = (Notification.Action) getIntent().getParcelableExtra("0x101f4cd6");

                TaskScheduler.run(new app.ui.Dispatcher(10, action), Schedulers.computation(), null);

                if (notificationID > 0) {
                    NotificationManagerCompat.from(this).cancel(null, notificationID);
                }

                finishAndRemoveTask();
                return;
            }

            case "0x20202": {
                int notificationID = getIntent().getIntExtra("0x101f4cd5", -1);
                String clipboardText = getIntent().getStringExtra("0x101f4cd7");
                Notification.Action action = (Notification.Action) getIntent().getParcelableExtra("0x101f4cd6");

                // From API 29 the platform lets only the focused app read the clipboard, and
                // copyToClipboard reads the current clip first. Posting on a freshly set view
                // delays the copy until the view is attached, and copyToClipboard finishes the
                // activity afterwards.
                if (SdkVersion.isAtLeast(29)) {
                    View v = new View(this);
                    setContentView(v);
                    v.post(new TaggedRunnable(this, clipboardText, notificationID, action, 0));
                    return;
                }

                ClipboardActions.copyToClipboard(this, clipboardText, notificationID, action);
                return;
            }

            case "0x20300": {
                PendingIntent pendingIntent = (PendingIntent) getIntent().getParcelableExtra("0x101f4cda");
                String packageUserString = getIntent().getStringExtra("0x101f4cdb");
                // The decoded PackageUser may be null; it is passed to TaskLauncher and LaunchTask
                // as it is.
                PackageUser packageUser = (PackageUser) ComponentFinder.decode(PackageUser.class, packageUserString);

                if (pendingIntent != null) {
                    TaskLauncher.launch(this, packageUser,
                            new LaunchTask(pendingIntent, this, null, packageUser, true));
                }

                boolean priorityNotify = getIntent().getBooleanExtra("0x101f4cd9", false);

                // This is the same foreground-service start, with null extras, that the 0x20301
                // branch performs without launching anything.
                if (priorityNotify) {
                    Intent intent = PriorityNotifyService.IntentFactory.create(this, null, null);
                    ContextCompat.startForegroundService(this, intent);
                }

                finishAndRemoveTask();
                return;
            }

            case "0x20301": {
                Intent intent = PriorityNotifyService.IntentFactory.create(this, null, null);
                ContextCompat.startForegroundService(this, intent);
                finishAndRemoveTask();
                return;
            }

            case "0x20400": {

                String packageUserString = getIntent().getStringExtra("0x101f4cdb");
                PackageUser packageUser = (PackageUser) ComponentFinder.decode(PackageUser.class, packageUserString);

                // Without a decodable PackageUser nothing is launched and the activity just
                // finishes.
                if (packageUser != null) {
                    LauncherStarter.startLauncherActivity(this, packageUser.packageName, packageUser.user, null);
                }

                finishAndRemoveTask();
                return;
            }
        }

        finishAndRemoveTask();
    }

    /**
     * Builds the intent for the 0x20200 branch, which runs the action and cancels notificationID
     * with no clipboard work.
     */
    public static final Intent createActionIntent(Context context, int notificationID, Notification.Action action) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, NotificationActionActivity.class)
                .setAction("0x20200")
                .putExtra("0x101f4cd6", action)
                .putExtra("0x101f4cd5", notificationID);
        Intrinsics.checkNotNullExpressionValue(intent,
                "Intent(context, Y::class\u2026ATION_ID, notificationID)");
        return intent;
    }
}

/**
 * The callback handed to CrossProcess.send: given a Context, it schedules the restore with the
 * full 10 000 ms and answers true.
 */
final class ClipboardSyncCallback extends Lambda implements Function1 {
    final String text;
    final ClipData clip;

    ClipboardSyncCallback(String text, ClipData clipData) {
        super(1);
        this.text = text;
        this.clip = clipData;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "$this$run");
        NotificationActionActivity.ClipboardActions.restoreClipboard(10000L, this.text, this.clip);
        return Boolean.TRUE;
    }
}

/**
 * The last step of the restore timer, which puts the saved clip back as the primary clip.
 */
final class ClipboardRestoreCallback extends Lambda implements Function1 {
    final String str;
    final ClipData clipData;

    ClipboardRestoreCallback(String str, ClipData clipData) {
        super(1);
        this.str = str;
        this.clipData = clipData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Below API 29 the restore is skipped when the clipboard no longer holds the copied text,
        // so a newer copy by the user is kept. From API 29 that read is not made and the clip is
        // restored regardless.
        if (SdkVersion.isBelow(29) && !TextUtils.equals(this.str,
                ClipboardUtil.getClipboardText((MainApplication) App.instance))) {
            return Unit.INSTANCE;
        }

        MainApplication app = (MainApplication) App.instance;
        ClipData clipData = this.clipData;
        // getPrimaryClip returned null before the copy, so nothing is written back.
        if (clipData != null) {
            ContextCompat.getSystemService(app, ClipboardManager.class).setPrimaryClip(clipData);
        }

        return Unit.INSTANCE;
    }
}
