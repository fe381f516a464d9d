/*
 * RxJava consumer that ignores the emitted value and, on each emission, calls
 * NotificationActionHandler.clearNotification with the stored notification, listener service and
 * rule action.
 */
package app.notification.actions;

import android.service.notification.StatusBarNotification;

import app.notification4.NotificationService;
import app.rule2.Rule;
import io.reactivex.rxjava3.functions.Consumer;

public final class NotificationActionConsumer implements Consumer {
	public final Rule.RuleAction action;
	public final NotificationService context;
	public final StatusBarNotification notification;

	/**
	 * Arguments arrive in the order notification, service, action and are stored unchanged.
	 */
	public NotificationActionConsumer(StatusBarNotification statusBarNotification, NotificationService notificationService, Rule.RuleAction ruleAction) {
		this.action = ruleAction;
		this.context = notificationService;
		this.notification = statusBarNotification;
	}

	@Override
	public final void accept(Object obj) {
		NotificationActionHandler.clearNotification(this.notification, this.context, this.action);
	}
}
