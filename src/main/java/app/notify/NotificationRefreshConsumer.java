/*
 * A Consumer of rule actions bound to one notification. For each Rule.RuleAction it receives, it
 * calls NotificationActionHandler.executeAction with the filter's service, that notification and
 * the full action list of the captured RuleActionSet.
 */
package app.notify;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.notification.actions.NotificationActionHandler;
import app.rule2.Rule;
import app.rule2.RuleActionSet;

import java.util.function.Consumer;

// 对通知执行规则动作
public final class NotificationRefreshConsumer implements Consumer {
    public final MlNotificationFilter manager;
    public final StatusBarNotification notification;
    public final RuleActionSet params;

    @Override
    public final void accept(Object obj) {
        MlNotificationFilter manager = this.manager;
        StatusBarNotification notification = this.notification;
        RuleActionSet ruleActionSet = this.params;
        // Throws ClassCastException if the stream yields anything other than a Rule.RuleAction.
        Rule.RuleAction ruleAction = (Rule.RuleAction) obj;
        // The whole actions array of the set travels with the single action being executed.
        NotificationActionHandler.executeAction(manager.service, ruleAction, notification, ruleActionSet.actions);
    }

    public NotificationRefreshConsumer(MlNotificationFilter manager, StatusBarNotification sbn, NotificationListenerService.RankingMap map, RuleActionSet params) {
        this.manager = manager;
        this.notification = sbn;
        this.params = params;
    }
}
