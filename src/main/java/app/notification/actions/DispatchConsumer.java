/*
 * Consumer whose behavior is chosen by kind, with target and payload cast to the types that branch
 * needs. Kind 0 launches a notification action's PendingIntent through TaskLauncher for the
 * posting package and user. Kind 1 matches rules against a notification, applies each distinct
 * action through NotificationRefreshConsumer and records the outcome in history. Any other kind
 * tells an MmkvPreferences change listener that a key changed.
 */
package app.notification.actions;

import android.app.Notification;
import android.app.PendingIntent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.core.MmkvPreferences;
import app.filter.LaunchTask;
import app.filter.TaskLauncher;
import app.model.PackageUser;
import app.notification.NotificationStore2;
import app.notification.RuleManager;
import app.notification4.NotificationService;
import app.notify.MlNotificationFilter;
import app.notify.NotificationRefreshConsumer;
import app.rule2.RuleActionSet;

import java.util.function.Consumer;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class DispatchConsumer implements Consumer {
	public final int kind;
	public final Object target;
	public final Object payload;

	public DispatchConsumer(int i, Object obj, Object obj2) {
		this.kind = i;
		this.target = obj;
		this.payload = obj2;
	}

	@Override
	public final void accept(Object obj) {
		switch (this.kind) {
			case 0: {
				NotificationService notificationService = (NotificationService) this.target;
				StatusBarNotification statusBarNotification = (StatusBarNotification) this.payload;
				PendingIntent actionIntent = ((Notification.Action) obj).actionIntent;
				PackageUser packageUser = new PackageUser(statusBarNotification);
				Intrinsics.checkNotNullParameter(notificationService, "context");
				// An action whose actionIntent is null fails this check before anything is
				// launched.
				Intrinsics.checkNotNullParameter(actionIntent, "pendingIntent");
				TaskLauncher.launch(notificationService, packageUser, new LaunchTask(actionIntent, notificationService, null, packageUser, false));
				return;
			}
			case 1: {
				MlNotificationFilter filter = (MlNotificationFilter) this.target;
				NotificationListenerService.RankingMap rankingMap = (NotificationListenerService.RankingMap) this.payload;
				StatusBarNotification statusBarNotification = (StatusBarNotification) obj;

				HashMap hashMap = MlNotificationFilter.groupedKeys;
				NotificationService service = filter.service;
				RuleManager manager = RuleManager.INSTANCE;
				RuleActionSet ruleActionSet = manager.matchRules(service, statusBarNotification, rankingMap);

				// Without matched actions, nothing is refreshed or recorded in history.
				if (!ruleActionSet.hasActions) return;

				// distinct() drops equal actions so each is applied once, in array order, before
				// the history entry is written.
				Arrays.stream(ruleActionSet.actions)
						.distinct()
						.forEach(new NotificationRefreshConsumer(filter, statusBarNotification, rankingMap, ruleActionSet));

				NotificationStore2.INSTANCE.history.record(statusBarNotification, rankingMap, ruleActionSet, null);
				return;
			}

			default: {
				MmkvPreferences prefs = (MmkvPreferences) this.target;
				String key = (String) this.payload;
				MmkvPreferences.ChangeListener listener = (MmkvPreferences.ChangeListener) obj;
				// The accepted object is the listener; target and payload are the preferences and
				// the changed key.
				listener.onKeyChanged(prefs, key);
				return;
			}
		}
	}

	/**
	 * Every branch uses the default Consumer composition.
	 */
	@Override
	public final Consumer andThen(Consumer consumer) {
		switch (this.kind) {
			case 0:
				return Consumer.super.andThen(consumer);
			case 1:
				return Consumer.super.andThen(consumer);
			default:
				return Consumer.super.andThen(consumer);
		}
	}
}
