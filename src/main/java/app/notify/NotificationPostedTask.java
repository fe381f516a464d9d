/*
 * Runs the work that follows a posted notification, in a fixed order. It records the notification
 * in the shared history and, when the record is new, feeds the posting app and its extracted
 * source through a RuleSource pipeline. It then broadcasts the key within the own package,
 * triggers pending dismiss actions, and fans the event out to every listener held by the
 * MlNotificationFilter's dispatcher. Finally it requests widget refreshes. The constructor only
 * captures its arguments; all work happens in run.
 */
package app.notify;

import android.content.Context;
import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.action.ActionRunner;
import app.binding2.ErrorLoggingConsumer;
import app.captcha.notify.NotificationEventDispatcher;
import app.captcha.notify.NotificationPostedConsumer;
import app.init.WidgetUpdater;
import app.lifecycle.ActionConsumer2;
import app.model.PackageUser;
import app.notification.DismissedKeys;
import app.notification.NotificationStore2;
import app.notification.RuleSource;
import app.notify.source.NotificationSources;
import app.picker.IndexedFunction;
import app.rule2.NotificationRecord;
import app.rule2.RuleActionSet;
import app.task.EventSource;
import app.task.TaskScheduler;
import app.util.NotificationUtilsKt;

import com.mirotra.base.util.OptionalUtil;

import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

// 通知发布后写入历史、广播通知 key，并分发发布事件
public final class NotificationPostedTask implements TaskScheduler.ThrowingRunnable {
    public final MlNotificationFilter manager;
    public final StatusBarNotification notification;
    public final RuleActionSet params;
    public final NotificationListenerService.RankingMap rankingMap;
    public final NotificationRecord.MachineLearning builder;

    public NotificationPostedTask(MlNotificationFilter manager, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, RuleActionSet params, NotificationRecord.MachineLearning ml_data) {
        this.manager = manager;
        this.notification = sbn;
        this.rankingMap = rankingMap;
        this.params = params;
        this.builder = ml_data;
    }

    @Override
    public final void run() {
        MlNotificationFilter manager = this.manager;
        StatusBarNotification notification = this.notification;
        NotificationListenerService.RankingMap rankingMap = this.rankingMap;
        RuleActionSet ruleActionSet = this.params;
        NotificationRecord.MachineLearning ml_data = this.builder;
        manager.getClass();
        NotificationStore2.HistoryCollection history = NotificationStore2.INSTANCE.history;
        // added decides the next two steps: the source pipeline runs only for a newly added
        // record, while the key broadcast also fires for ongoing notifications that were not
        // added.
        boolean added = history.record(notification, rankingMap, ruleActionSet, ml_data);
        if (added) {
            RuleSource source = RuleSource.INSTANCE;
            // Two entries are streamed: the posting package with its user, and whatever
            // NotificationSources derives from the notification.
            PackageUser[] users = {new PackageUser(notification.getPackageName(), notification.getUser()), NotificationSources.INSTANCE.extractSource(notification)};
            source.getClass();
            // The numeric arguments select the behaviour of IndexedFunction, the filter and
            // ActionConsumer2; source is handed to the last of these.
            OptionalUtil.streamOfArray(users).flatMap(new IndexedFunction(10)).filter(new app.notification2.FilterPredicate(6)).forEach(new ActionConsumer2(4, source));
        }
        if (added || notification.isOngoing()) {
            DismissedKeys keys = DismissedKeys.INSTANCE;
            Context context = manager.service;
            String key = notification.getKey();
            keys.getClass();
            // setPackage limits delivery to receivers in this app; the extra carries the
            // notification key under the same string as the action.
            context.getApplicationContext().sendBroadcast(new Intent("fe22Q").setPackage(context.getPackageName()).putExtra("fe22Q", key));
        }
        // Only rule sets with at least one dismiss action trigger ActionRunner.
        if (ruleActionSet.getDismissActions().length > 0) {
            ActionRunner.onActionsPending(manager.service);
        }
        NotificationEventDispatcher cache = manager.cache;
        // Each listener in the dispatcher's target list receives the event on the computation
        // scheduler, with the subscription scoped to the dispatcher's service. Because delivery is
        // asynchronous, run returns without waiting for the listeners.
        ObservableSubscribeProxy stream = Observable.fromIterable(cache.target).observeOn(Schedulers.computation())
                .to(EventSource.scopeOf(0, cache.service, false));
        // If a listener throws, delivery to the listeners not yet reached stops and the error goes
        // to the logging consumer.
        stream.subscribe(new NotificationPostedConsumer(cache, notification, rankingMap, ruleActionSet), new ErrorLoggingConsumer(3));

        Context context = manager.service;
        // Widgets always get a delayed refresh; media-style notifications also trigger an
        // immediate one.
        WidgetUpdater.delayedUpdates.onNext(context.getApplicationContext());
        if (NotificationUtilsKt.isMediaStyle(notification)) {
            WidgetUpdater.immediateUpdates.onNext(context.getApplicationContext());
        }
    }
}
