/*
 * Foreground service that shows the priority notification for one StatusBarNotification. Each
 * start cancels the previous refresh. It then posts a demo notification, stops when no
 * notification is given, or posts a quick notification in the app's default style. In that last
 * case it launches a coroutine that rebuilds the notification under the same id with the posting
 * app's colors and icon. IntentFactory builds the start intent; destroying the service sends a
 * package-local broadcast.
 */
package app.notification4;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;

import androidx.activity.z_2;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import kotlinx.coroutines.BuildersKt;
import app.theme.ColorPair;
import app.rule2.Rule;

import com.mirotra.base.util.FlagConstants;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.SdkVersion;
import app.notification2.NotificationActionActivity;
import com.mirotra.np.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import service.notification.BaseService;
import kotlin.ResultKt;

public class PriorityNotifyService extends BaseService {

    public static final int DEFAULT_FLAGS = 0;

    // The refresh launched by the latest start, if any.
    private Job refreshJob;

    @Override
    public final IBinder onBind(Intent intent) {
        // Started only; binding returns no binder.
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // setPackage limits delivery of this broadcast to receivers inside this app.
        sendBroadcast(new Intent("0x438k").setPackage(getPackageName()));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A newer start supersedes any refresh still pending from an earlier one.
        if (refreshJob != null) {
            refreshJob.cancel((java.util.concurrent.CancellationException) null);
            refreshJob = null;
        }
        // A null intent counts as one with no sbn and no demo flag, so it reaches the stop branch
        // below.
        final StatusBarNotification statusBarNotification = intent != null ? (StatusBarNotification) intent.getParcelableExtra("sbn") : null;

        // The template arrives as the string ComponentFinder.encode produced and is decoded only
        // when present; an absent extra means no template.
        final String json = intent != null ? intent.getStringExtra("hideTemplate") : null;
        Rule.HideTemplate hideTemplate = null;
        if (json != null) {
            hideTemplate = (Rule.HideTemplate) ComponentFinder.decode(Rule.HideTemplate.class, json);
        }
        final boolean isDemoMode = intent != null ? intent.getBooleanExtra("demoMode", false) : false;
        // Demo mode ignores sbn and template and shows fixed demo texts in the app's default
        // colors.
        if (isDemoMode) {
            final ColorPair colorPair = (ColorPair) NotificationBuilders.priorityStyle.invoke();
            final boolean isDark = z_2.M(this);
            final int foregroundColor = isDark ? colorPair.darkColor : colorPair.lightColor;

            // The content and both buttons fire this one dismiss intent, so in the demo even Open
            // dismisses.
            PendingIntent dismissIntent = PendingIntent.getActivity(
                    this,
                    R.id.p_priority_dismiss,
                    new Intent(this, NotificationActionActivity.class).setAction("0x20301"),
                    FlagConstants.PENDING_FLAGS_COMBINED
            );

            final NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    this, (String) NotificationBuilders.channelId.invoke()
            );
            builder
                    .setContentTitle(getText(R.string.notification_demo_title_priority_notify))
                    .setContentText(getText(R.string.notification_demo_text_priority_notify))
                    .setColorized(true)
                    .setColor(colorPair.dominantColor);
            // Below API 23 no small icon is set on the demo builder.
            if (SdkVersion.isAtLeast(23)) {
                builder.setSmallIcon(IconCompat.createWithResource(this, R.drawable.ic_notifications_24));
            }
            final Notification notification = builder
                    .setLocalOnly(true)
                    .setOngoing(true)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(dismissIntent)
                    .addAction(
                            new NotificationCompat.Action.Builder(
                                    null,
                                    NotificationBuilders.createTintedText(
                                            this,
                                            R.string.btn_open,
                                            foregroundColor
                                    ),
                                    dismissIntent
                            ).build()
                    )
                    .addAction(
                            new NotificationCompat.Action.Builder(
                                    null,
                                    NotificationBuilders.createTintedText(
                                            this,
                                            R.string.btn_dismiss,
                                            foregroundColor
                                    ),
                                    dismissIntent
                            ).build()
                    )
                    .build();

            // All startForeground calls here share R.id.n_priority, so each post replaces the
            // previous priority notification.
            startForeground(R.id.n_priority, notification);
        } else if (statusBarNotification == null) {
            // Nothing to show: the notification is removed and the service stops itself.
            stopForeground(true);
            stopSelf();
        } else {
            // The default style needs no icon loading, so the service can enter foreground at
            // once; the styled build follows in the coroutine.
            final Notification initialNotification = NotificationBuilders.buildNotification(
                    this, statusBarNotification, hideTemplate, true
            );
            startForeground(R.id.n_priority, initialNotification);

            // Effectively final copies for RefreshNotification to capture.
            final StatusBarNotification restored = statusBarNotification;
            final Rule.HideTemplate template = hideTemplate;

            // Rebuilds the notification with the posting app's own colors and icon
            @DebugMetadata(c = "com.mirotra.np.component.service.PriorityNotifyForegroundService$onStartCommand$1", f = "PriorityNotifyForegroundService.kt", l = {}, m = "invokeSuspend")
            final class RefreshNotification extends SuspendLambda implements Function2<Object, Object, Object> {

                RefreshNotification(Continuation<? super RefreshNotification> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object invoke(Object receiver, Object completion) {
                    return ((RefreshNotification) (Object) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new RefreshNotification((Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    // Rethrows if the coroutine was resumed with a failure, before any work is
                    // done.
                    ResultKt.throwOnFailure(result);
                    // useDefaultStyle is false here, so colors and the small icon come from the
                    // posting app.
                    Notification finalNotification = NotificationBuilders.buildNotification(
                            PriorityNotifyService.this, restored, template, false
                    );
                    // The check comes after the build, so a refresh cancelled by a newer start
                    // during the build does not replace that start's notification.
                    if (JobKt.isActive(getContext())) {
                        PriorityNotifyService.this.startForeground(R.id.n_priority, finalNotification);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The returned Job is kept so the next onStartCommand can cancel this refresh before
            // it posts.
            refreshJob = BuildersKt.launch(job, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshNotification(null));

        }

        // The restart behavior is whatever BaseService returns.
        return super.onStartCommand(intent, flags, startId);
    }

    public static final class IntentFactory {

        /**
         * No demoMode extra is set, so a service started with this intent takes the sbn path.
         */
        public static Intent create(Context context, StatusBarNotification statusBarNotification, Rule.HideTemplate hideTemplate) {
            Intent intent = new Intent(context, PriorityNotifyService.class).putExtra("sbn", statusBarNotification).putExtra("hideTemplate", ComponentFinder.encode(hideTemplate));
            return intent;
        }
    }
}
