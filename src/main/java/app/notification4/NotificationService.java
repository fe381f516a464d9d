/*
 * Runs as the notification listener. It tracks connection state in static fields, enters
 * foreground through ForegroundController when connected, and hands each posted notification to
 * MlNotificationFilter. Removals that AllowedApps rejects and that are not group duplicates update
 * NotificationStore's active and recent caches and queue a NotificationRemovedTask on a
 * single-thread scheduler. Each callback then emits to subscribers. On low-memory trim levels the
 * service releases its caches, models and database connections.
 */
package app.notification4;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import app.classifier.ModelCallback;
import app.classifier.ModelRegistry;
import app.util.LocaleHelper;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.init.WidgetUpdater;
import app.model.PackageUser;
import app.notification.AllowedApps;
import app.notification.NotificationStore;
import app.notification.NotifySettings;
import app.notify.ForegroundController;
import app.notify.MlNotificationFilter;
import app.notify.NotificationRemovedTask;
import app.notify.UndoNotifier;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.storage.CacheStore;
import app.storage.LocalStore;

import autodispose2.AutoDisposeConverter;

import app.task.EventSource;
import app.task.TaskScheduler;
import app.theme.ThemeCallback;
import app.tracking.NotificationTracker;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.SdkVersion;

import service.notification.BaseListenerService;

@SuppressLint("Registered")
public class NotificationService extends BaseListenerService {

    /**
     * Updated only in onListenerConnected and onListenerDisconnected.
     */
    public static boolean connected = false;
    public static NotificationService instance = null;
    /**
     * Emitted at the end of each post or removal callback; posts carry no payload, removals carry
     * the removed sbn, which may be null.
     */
    public final PublishSubject<PostedEvent> postedEvents;
    public final PublishSubject<RemovedEvent> removedEvents;
    public final MlNotificationFilter filter;
    public final ForegroundController snoozer;

    public NotificationService() {
        super();
        this.filter = new MlNotificationFilter(this);
        this.postedEvents = PublishSubject.create();
        this.removedEvents = PublishSubject.create();
        this.snoozer = new ForegroundController(this);
    }

    public final AutoDisposeConverter getScope() {
        return EventSource.scopeOf(0, this, false);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Re-applies the chosen locale after a configuration change, then refreshes widgets so
        // their content is rebuilt.
        LocaleHelper.applyLocale(this);
        WidgetUpdater.refreshAllWidgets(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The same kind of event, stamped with the current time, is also sent on disconnect.
        EventSource.events.onNext(new EventSource.Event(0, System.currentTimeMillis(), this));
    }

    @Override
    public final void onListenerConnected() {
        super.onListenerConnected();

        instance = this;
        connected = true;
        // Foreground is entered before the filter rules are updated, and exited again on
        // disconnect.
        this.snoozer.enterForeground();
        this.filter.updateFilterRules(true);
    }

    @Override
    public final void onListenerDisconnected() {
        super.onListenerDisconnected();

        instance = null;
        connected = false;
        this.snoozer.exitForeground();
        EventSource.events.onNext(new EventSource.Event(0, System.currentTimeMillis(), this));
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        super.onNotificationPosted(sbn, rankingMap);
        final ForegroundController snoozer = this.snoozer;
        // Keeps the app's own service notification out of the shade for 30 days
        if (!SdkVersion.isBelow(26) && NotifySettings.isForegroundAllowed()
                && TextUtils.equals(sbn.getPackageName(), snoozer.service.getPackageName())
                && sbn.getId() == 4097) {
            // 2592000000 ms is 30 × 86,400,000 ms; snoozeNotification with a duration exists only
            // from API 26, hence the version check.
            snoozer.service.snoozeNotification(sbn.getKey(), 2592000000L);
        }
        // The filter sees the notification before postedEvents fires.
        this.filter.filterNotification(sbn, rankingMap);
        this.postedEvents.onNext(new PostedEvent());
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap, int reason) {
        super.onNotificationRemoved(sbn, rankingMap, reason);
        final MlNotificationFilter filter = this.filter;
        // Removal bookkeeping runs only for a non-null notification whose package user AllowedApps
        // rejects and that isDuplicateInGroup does not flag.
        if (sbn != null && !AllowedApps.INSTANCE.isAllowed(filter.service, new PackageUser(sbn.getPackageName(), sbn.getUser()))
                && !MlNotificationFilter.isDuplicateInGroup(sbn)) {
            Notification notification = sbn.getNotification();
            if (notification != null) {
                BaseBundle extras = notification.extras;
                if (extras != null) {
                    // Tags the extras with a template field before the sbn is cached and handed to
                    // the removal task.
                    extras.putString("filterbox.field.template", "com.mirotra.TRIM");
                }
            }
            // Snoozed removals are not recorded as recent.
            if (reason != REASON_SNOOZED) {
                StatusBarNotification removed = NotificationStore.recentNotifications.get(sbn.getKey());
                // Skips the write when recent already holds this key with the same post time;
                // otherwise it stores the active copy if one is cached, else the removed sbn. For
                // example, if recent holds key K at 1000 and K is removed with post time 1000,
                // nothing changes; with post time 2000 the entry is replaced.
                if (!(removed != null && removed.getPostTime() == sbn.getPostTime())) {
                    String key = sbn.getKey();
                    StatusBarNotification posted = NotificationStore.activeNotifications.get(sbn.getKey());
                    NotificationStore.recentNotifications.put(key, posted == null ? sbn : posted);
                }
            }
            NotificationStore.activeNotifications.remove(sbn.getKey());
            NotificationTracker.trackedKeys.remove(sbn.getKey());
            // NotificationRemovedTask runs on RxJava's single scheduler, so removals are processed
            // one at a time and off this callback.
            TaskScheduler.run(new NotificationRemovedTask(filter, sbn, rankingMap, reason), Schedulers.single(), null);
        }
        // These two run for every removal, including null or allowed notifications.
        UndoNotifier.showUndoIfNeeded(getApplicationContext(), sbn, reason);
        this.removedEvents.onNext(new RemovedEvent(sbn));
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Levels 10 and 15 are TRIM_MEMORY_RUNNING_LOW and TRIM_MEMORY_RUNNING_CRITICAL, sent
        // while the process is still running.
        if (level == 10 || level == 15) {
            // Only one cache is cut per call: the active cache if it has entries, otherwise the
            // recent one.
            if (NotificationStore.activeNotifications.size() > 0) {
                NotificationStore.activeNotifications.evictAll();
            } else {
                // Shrinking and restoring the limit drops all but the newest entries
                NotificationStore.recentNotifications.resize(3);
                NotificationStore.recentNotifications.resize(10);
            }
            final ModelRegistry registry = ModelRegistry.INSTANCE;
            // Failures while releasing models are swallowed so the cache and database cleanup
            // below still runs.
            try {
                java.util.Collection primary = registry.primaryModels.values();
                primary.stream().forEach(new ModelCallback(0));
                java.util.Collection secondary = registry.secondaryModels.values();
                secondary.stream().forEach(new ThemeCallback(2));
            } catch (Exception e) {
            }
            CacheFunctionUtil.clearAllExceptDefault();
            CacheStore.Connection cacheConnection = CacheStore.current;
            // The static reference is cleared before closing, so current never points at a closed
            // connection.
            CacheStore.current = null;
            if (cacheConnection != null) {
                cacheConnection.database.close();
            }
            LocalStore.Connection localConnection = LocalStore.current;
            LocalStore.current = null;
            if (localConnection != null) {
                localConnection.database.close();
            }
        }
    }

    public static final class PostedEvent {
    }

    public static final class RemovedEvent {

        public final StatusBarNotification notification;

        public RemovedEvent(StatusBarNotification statusBarNotification) {
            this.notification = statusBarNotification;
        }
    }
}
