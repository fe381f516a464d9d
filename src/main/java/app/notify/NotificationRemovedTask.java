/*
 * Handles a removed notification. It rebuilds the history record from the stored lookup result
 * plus the final notification and ranking, stamps it with the removal reason and the current time,
 * and saves it. It then sends the removal to every listener of the MlNotificationFilter's
 * dispatcher on the computation scheduler and requests widget refreshes. The save is synchronous,
 * so listeners are subscribed only after the record is written.
 */
package app.notify;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.captcha.notify.NotificationEventDispatcher;
import app.captcha.notify.NotificationRemovedConsumer;
import app.util.BundleUtils;
import app.init.WidgetUpdater;
import app.notification.NotificationStore;
import app.notification.NotificationStore2;
import app.rule2.NotificationRecord;
import app.task.ErrorConsumer;
import app.task.EventSource;
import app.task.TaskScheduler;
import app.util.NotificationUtilsKt;

import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

// 通知移除后记录移除原因与时间，并分发移除事件
public final class NotificationRemovedTask implements TaskScheduler.ThrowingRunnable {
    public final MlNotificationFilter manager;
    public final StatusBarNotification notification;
    public final int dismissReason;
    public final NotificationListenerService.RankingMap rankingMap;

    public NotificationRemovedTask(MlNotificationFilter manager, StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, int reason) {
        this.manager = manager;
        this.notification = sbn;
        this.rankingMap = rankingMap;
        this.dismissReason = reason;
    }

    @Override
    public final void run() {
        MlNotificationFilter manager = this.manager;
        StatusBarNotification notification = this.notification;
        NotificationListenerService.RankingMap rankingMap = this.rankingMap;
        int dismissReason = this.dismissReason;
        manager.getClass();
        NotificationStore2.HistoryCollection collection = NotificationStore2.INSTANCE.history;
        // findStored looks up history by this notification; its result goes straight into
        // buildRecord together with the current notification and ranking.
        NotificationRecord previous = collection.findStored(notification);
        NotificationRecord warnExtraData = NotificationStore2.HistoryCollection.buildRecord(previous, notification, rankingMap, false);
        warnExtraData.dismissReason = dismissReason;
        // The time is taken when run executes, not when the task was built.
        warnExtraData.dismissTime = System.currentTimeMillis();
        collection.save(warnExtraData);
        NotificationEventDispatcher cache = manager.cache;
        cache.getClass();
        androidx.collection.LruCache<String, StatusBarNotification> recent = NotificationStore.recentNotifications;
        // 优先取缓存中同 key 的通知，没有则用当前通知
        StatusBarNotification sbn = (StatusBarNotification) BundleUtils.firstNonNull(
                NotificationStore.findNotification(notification.getKey()), notification);
        // Listeners receive the cached notification when one is found under the key. The ranking
        // map, rebuilt record and reason always come from this removal.
        ObservableSubscribeProxy stream = Observable.fromIterable(cache.target).observeOn(Schedulers.computation())
                .to(EventSource.scopeOf(0, cache.service, false));
        // ErrorConsumer receives any listener error, which ends delivery to the listeners not yet
        // reached.
        stream.subscribe(new NotificationRemovedConsumer(cache, sbn, rankingMap, warnExtraData, dismissReason), new ErrorConsumer(1));

        Context context = manager.service;
        // The widget refresh rule is the same as on posting; the media-style check uses the
        // removed notification, not the cached one.
        WidgetUpdater.delayedUpdates.onNext(context.getApplicationContext());
        if (NotificationUtilsKt.isMediaStyle(notification)) {
            WidgetUpdater.immediateUpdates.onNext(context.getApplicationContext());
        }
    }
}
