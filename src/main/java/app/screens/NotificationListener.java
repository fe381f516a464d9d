/*
 * Callback through which screen components receive a posted notification together with its hide
 * template.
 */
package app.screens;

import android.service.notification.StatusBarNotification;

import app.rule2.Rule;

public interface NotificationListener {

    void onNotificationPosted(StatusBarNotification notification, Rule.HideTemplate hideTemplate);
}
