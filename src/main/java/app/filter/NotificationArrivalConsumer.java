package app.filter;

import android.service.notification.StatusBarNotification;

import java.util.function.Consumer;

import app.rule2.Rule;
import app.screens.NotificationListener;

/**
 * Hands an arriving notification, with the hide template of the rule that raised it (null when
 * none), to each screen component that listens for notifications. kind names the call site.
 */
public final class NotificationArrivalConsumer implements Consumer {
    public final int kind;
    public final StatusBarNotification notification;
    public final Rule.HideTemplate hideTemplate;

    public NotificationArrivalConsumer(int kind, StatusBarNotification notification, Rule.HideTemplate hideTemplate) {
        this.kind = kind;
        this.notification = notification;
        this.hideTemplate = hideTemplate;
    }

    @Override
    public final void accept(Object listener) {
        ((NotificationListener) listener).onNotificationPosted(this.notification, this.hideTemplate);
    }
}
