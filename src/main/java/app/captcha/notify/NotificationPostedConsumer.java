package app.captcha.notify;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.rule2.RuleActionSet;

import io.reactivex.rxjava3.functions.Consumer;

/** Hands a posted notification to one handler, when the handler takes it. */
public final class NotificationPostedConsumer implements Consumer<NotificationFilter> {
    public final NotificationEventDispatcher dispatcher;
    public final StatusBarNotification sbn;
    public final NotificationListenerService.RankingMap rankingMap;
    public final RuleActionSet ruleActionSet;

    public NotificationPostedConsumer(NotificationEventDispatcher dispatcher, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, RuleActionSet ruleActionSet) {
        this.dispatcher = dispatcher;
        this.sbn = sbn;
        this.rankingMap = rankingMap;
        this.ruleActionSet = ruleActionSet;
    }

    @Override
    public void accept(NotificationFilter filter) {
        if (filter.shouldHandle(dispatcher.service, sbn, rankingMap, ruleActionSet)) {
            filter.processNotification(dispatcher.service, sbn, rankingMap);
        }
    }
}
