package app.captcha.notify;

import android.app.KeyguardManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.core.content.ContextCompat;

import app.filter.MultiTask;
import app.model.PackageUser;
import app.notification.NotifySettings;
import app.notification4.NotificationService;
import app.rule2.NotificationRecord;
import app.rule2.RuleActionSet;
import app.rule2.ThrottleRule;
import app.task.ActionConsumer;
import app.task.AnalyticsTracker;
import app.task.TaskScheduler;

import captcha.CaptchaNotify;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The "Smart Shh" handler of posted notifications: while its switch is on, a notification from an
 * app of the rule's scope, in the rule's screen state, that is past the rule's count among the
 * app's notifications of the cooling time is muted (MultiTask kind 3, as the mute action). The rule
 * is read from the settings (ActionConsumer kind 3): style stays null and loaded false until the
 * stored style has been read, and it is read again whenever the settings page sends
 * CaptchaNotify.Options.
 */
public final class NotifyStyleState implements NotificationFilter {
    public boolean loaded;
    public ThrottleRule style;
    /** Post times of each app's notifications within the cooling time, oldest first. */
    public final HashMap<PackageUser, ArrayDeque<Long>> postTimes = new HashMap<>();

    public NotifyStyleState() {
        AnalyticsTracker.getInstance().events.ofType(CaptchaNotify.Options.class)
                .startWithItem(new CaptchaNotify.Options())
                .subscribe(new ActionConsumer(3, this));
    }

    @Override
    public boolean shouldHandle(NotificationService service, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, RuleActionSet rule) {
        ThrottleRule style = this.style;
        if (!loaded || !NotifySettings.isVibrateEnabled() || sbn.isOngoing()) {
            return false;
        }
        boolean locked = ContextCompat.getSystemService(service, KeyguardManager.class).isKeyguardLocked();
        if (style.screenState == ThrottleRule.SCREEN_STATE_UNLOCKED ? locked : style.screenState == ThrottleRule.SCREEN_STATE_LOCKED && !locked) {
            return false;
        }
        boolean listed = Arrays.asList(style.apps).contains(new PackageUser(sbn.getPackageName(), sbn.getUser()));
        return style.appMode == ThrottleRule.APP_MODE_ALL || (style.appMode == ThrottleRule.APP_MODE_ALLOW_LIST) == listed;
    }

    @Override
    public synchronized void processNotification(NotificationService service, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
        ArrayDeque<Long> times = postTimes.computeIfAbsent(new PackageUser(sbn.getPackageName(), sbn.getUser()), user -> new ArrayDeque<>());
        long postTime = sbn.getPostTime();
        while (!times.isEmpty() && postTime - times.peekFirst() >= style.coolingDuration) {
            times.pollFirst();
        }
        times.addLast(postTime);
        if (times.size() > style.notificationCount) {
            TaskScheduler.run(new MultiTask(3, service, sbn), Schedulers.single(), null);
        }
    }

    @Override
    public boolean shouldIntercept(NotificationService service, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, NotificationRecord notificationRecord, int reason) {
        return false;
    }

    @Override
    public void onNotificationRemoved(NotificationService service, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, NotificationRecord notificationRecord) {
    }
}
