package app.captcha.notify;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.notification4.NotificationService;
import app.rule2.NotificationRecord;
import app.rule2.RuleActionSet;

/**
 * A handler of posted and removed notifications that the listener runs after the rules (the SMS
 * code helper is one). NotificationEventDispatcher holds them.
 */
public interface NotificationFilter {
    /** Whether processNotification should run for this posted notification and its rules. */
    boolean shouldHandle(NotificationService service, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, RuleActionSet rule);

    void processNotification(NotificationService service, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap);

    /** Whether onNotificationRemoved should run for this removal (reason as the listener gives it). */
    boolean shouldIntercept(NotificationService service, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, NotificationRecord notificationRecord, int reason);

    void onNotificationRemoved(NotificationService service, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, NotificationRecord notificationRecord);
}
