/*
 * Builds the ongoing, max-priority priority notification that mirrors a posted
 * StatusBarNotification. buildNotification picks a color scheme and wires three PendingIntents:
 * open, dismiss and full-screen. It takes its text from RestoredNotificationFactory and adds two
 * tinted text buttons, whose labels createTintedText colors. The two MemoizedCall0 fields share
 * the app's default style and channel id with PriorityNotifyService.
 */
package app.notification4;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.activity.z_2;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import app.compat.PackageContextCache;
import app.init.RestoredNotificationFactory;
import app.model.PackageUser;
import app.notification2.NotificationActionActivity;
import app.theme.ColorPair;
import app.rule2.Rule;
import app.filter.ThemeLoader;

import com.mirotra.base.util.FlagConstants;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.MemoizedCall0;
import com.mirotra.base.util.SdkVersion;
import app.notification2.PriorityNotifyActivity;
import com.mirotra.np.R;

public final class NotificationBuilders {

    /**
     * Shared with PriorityNotifyService; yields the ColorPair built from the app's own primary,
     * accent and primary-dark colors.
     */
    public static final MemoizedCall0 priorityStyle = new MemoizedCall0(PriorityStyleProvider.INSTANCE);
    /**
     * Channel id used by every notification built here and by the demo notification in
     * PriorityNotifyService.
     */
    public static final MemoizedCall0 channelId = new MemoizedCall0(ChannelIdProvider.INSTANCE);

    /**
     * With useDefaultStyle the app's own colors and icon are used; otherwise
     * colors come from the posting app's icon, and its small icon is copied when its package
     * context resolves.
     */
    public static Notification buildNotification(Context context, StatusBarNotification statusBarNotification, Rule.HideTemplate hideTemplate, boolean useDefaultStyle) {
        // Package name plus user handle identify the posting app for icon loading and for the open
        // intent.
        final PackageUser packageUser = new PackageUser(
                statusBarNotification.getPackageName(), statusBarNotification.getUser()
        );
        final ColorPair colorPair;
        if (useDefaultStyle) {
            colorPair = (ColorPair) priorityStyle.invoke();
        } else {
            // Otherwise the palette is derived from the icon ThemeLoader.loadAppIcon returns for
            // the posting app.
            colorPair = ThemeLoader.themeFromDrawable(
                    context, ThemeLoader.loadAppIcon(context, packageUser).icon
            );
        }
        final Notification originalNotification = statusBarNotification.getNotification();
        // Wraps the original notification's contentIntent; the result serves both as the tap
        // action and as the Open button below.
        final Intent intent = NotificationActionActivity.ClipboardActions.createPriorityIntent(
                context,
                originalNotification.contentIntent,
                packageUser,
                true
        );

        final int flags = FlagConstants.PENDING_FLAGS_COMBINED;
        // Each PendingIntent uses its own R.id request code, so the three do not overwrite each
        // other even if their intents compare equal.
        final PendingIntent openActivity = PendingIntent.getActivity(
                context,
                R.id.p_priority_open_content,
                intent,
                flags
        );

        // The Dismiss button opens NotificationActionActivity with a fixed action string rather
        // than an extra.
        final Intent dismissIntent = new Intent(
                context, NotificationActionActivity.class
        ).setAction("0x20301");
        final PendingIntent dismissActivity = PendingIntent.getActivity(
                context,
                R.id.p_priority_dismiss,
                dismissIntent,
                flags
        );

        // The full-screen target gets the original notification and the template encoded by
        // ComponentFinder; CLEAR_TASK together with NEW_TASK starts it in a fresh task.
        final PendingIntent service = PendingIntent.getActivity(
                context,
                R.id.p_priority_full_screen,
                new Intent(
                        context, PriorityNotifyActivity.class
                ).putExtra(
                        "sbn", statusBarNotification
                ).putExtra(
                        "hideTemplate",
                        ComponentFinder.encode(hideTemplate)
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                flags
        );

        final boolean isDark = z_2.M(context);
        // Button labels use darkColor when z_2.M(context) is true and lightColor otherwise; the
        // notification color uses dominantColor in both cases.
        final int foregroundColor = isDark ? colorPair.darkColor : colorPair.lightColor;
        // Title and message come from RestoredNotificationFactory with the same hide template, not
        // straight from the original extras.
        final RestoredNotificationFactory.RestoredTexts restoredTexts = RestoredNotificationFactory.create(
                statusBarNotification,
                hideTemplate
        );
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, (String) channelId.invoke()
        )
                .setContentTitle(restoredTexts.title)
                .setContentText(
                        restoredTexts.message
                );
        // With no hide template the original info text and sub text are copied too; with one, only
        // the restored title and message appear.
        if (hideTemplate == null) {
            final Bundle bundle = originalNotification.extras;
            builder
                    .setContentInfo(
                            bundle.getCharSequence(Notification.EXTRA_INFO_TEXT)
                    )
                    .setSubText(
                            bundle.getCharSequence(Notification.EXTRA_SUB_TEXT)
                    );
        }

        // On API 26 and up the original's group alert behavior is copied; below that 0 is passed,
        // which is GROUP_ALERT_ALL.
        builder
                .setColorized(true)
                .setColor(colorPair.dominantColor)
                .setLargeIcon(
                        statusBarNotification.getNotification().largeIcon
                )
                .setGroupAlertBehavior(Build.VERSION.SDK_INT >= 26 ? NotificationCompat.getGroupAlertBehavior(
                        statusBarNotification.getNotification()
                ) : 0);
        // The app's icon is set first, so the builder has a small icon even when the branch below
        // is skipped or the package context is null.
        builder.setSmallIcon(context.getApplicationInfo().icon);
        // Notification.getSmallIcon exists only from API 23, so the posting app's icon is copied
        // only there and only for the non-default style.
        if (!useDefaultStyle && !SdkVersion.isBelow(23)) {

            // If the posting package cannot be resolved, the app's own icon stays as the small icon.
            final Context packageContext = PackageContextCache.getPackageContext(context, statusBarNotification.getPackageName());
            if (packageContext != null) {
                builder
                        .setSmallIcon(
                                IconCompat.createFromIcon(packageContext, originalNotification.getSmallIcon())
                        );

            }
        }
        // Local-only keeps it off bridged devices, ongoing stops swipe dismissal, and the true
        // argument marks the full-screen intent high priority; Open reuses the content intent and
        // neither action has an icon.
        builder
                .setLocalOnly(true)
                .setOngoing(true)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(openActivity)
                .setFullScreenIntent(service, true)
                .addAction(
                        new NotificationCompat.Action.Builder(
                                null,
                                createTintedText(
                                        context,
                                        R.string.btn_open,
                                        foregroundColor
                                ),
                                openActivity
                        ).build()
                )
                .addAction(
                        new NotificationCompat.Action.Builder(
                                null,
                                NotificationBuilders.createTintedText(
                                        context,
                                        R.string.btn_dismiss,
                                        foregroundColor
                                ),
                                dismissActivity
                        ).build()
                );

        return builder.build();
    }

    /**
     * Wraps the string resource in one ForegroundColorSpan from 0 to its length with flags 0; for
     * a four-character label the span covers 0 to 4.
     */
    public static SpannableString createTintedText(Context context, int textRes, int color) {
        final SpannableString text = new SpannableString(context.getText(textRes));
        text.setSpan(
                new ForegroundColorSpan(color),
                0,
                text.length(),
                0
        );
        return text;
    }
}
