package app.captcha.notify;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.rule2.NotificationRecord;

import io.reactivex.rxjava3.functions.Consumer;

/** Hands a removed notification, with its final record, to one handler, when the handler takes it. */
public final class NotificationRemovedConsumer implements Consumer<NotificationFilter> {
    public final NotificationEventDispatcher dispatcher;
    public final StatusBarNotification sbn;
    public final NotificationListenerService.RankingMap rankingMap;
    public final NotificationRecord record;
    public final int reason;

    public NotificationRemovedConsumer(NotificationEventDispatcher dispatcher, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, NotificationRecord record, int reason) {
        this.dispatcher = dispatcher;
        this.sbn = sbn;
        this.rankingMap = rankingMap;
        this.record = record;
        this.reason = reason;
    }

    @Override
    public void accept(NotificationFilter filter) {
        if (filter.shouldIntercept(dispatcher.service, sbn, rankingMap, record, reason)) {
            filter.onNotificationRemoved(dispatcher.service, sbn, rankingMap, record);
        }
    }
}
