/*
 * Holds the shared state of notification summarizing. That state is a store, the enabled flag and
 * schedule model read from it at class load, two key sets, and a snapshot list that
 * SummaryNotifier renders. Each add, remove or clear on a key set starts a three-second timer.
 * When it fires, a saver writes the whole set, and for the summarized set also refreshes the
 * summary notification. setSummaryEnabled swaps which set is snoozed for 30 days and which is
 * brought back by a 100 ms snooze.
 */
package app.summary;

import android.service.notification.StatusBarNotification;

import app.core.MmkvCache;
import app.core.MmkvPreferences;
import app.holder.App;
import app.main.MainApplication;
import app.notification4.NotificationService;
import app.rule2.NotificationSnapshot;
import app.rule2.QuietTimeRule;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.np.R;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.task.EventBinder;
import app.task.EventSource;

import kotlin.jvm.internal.Intrinsics;
import autodispose2.MaybeSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class NotificationSummary {

    public static final NotificationSummary INSTANCE = new NotificationSummary();

    /**
     * Every piece of summary state in this class and in both savers is read from and written to
     * this one named store.
     */
    public static final MmkvPreferences store = MmkvCache.instance.getOrCreateStore((MainApplication) App.instance, "JLTCD1016");

    /**
     * This is read only when the class loads; afterwards setSummaryEnabled keeps this field and
     * the stored value in step.
     */
    public static boolean summaryEnabled = store.getBoolean("MAMA98", false);
    /**
     * When nothing is stored, "{}" is decoded instead; SummaryNotifier reads timeOfDays from this
     * model.
     */
    public static QuietTimeRule filterModel = (QuietTimeRule) ComponentFinder.decode(QuietTimeRule.class, store.getString("MAMA99", "{}"));
    /**
     * Keys of notifications held back for the summary. Each add, remove and clear schedules a save
     * before changing the set; the save runs three seconds later, so it writes the set as it is
     * after the change.
     */
    public static final HashSet summarizedKeys = new HashSet() {
        @Override
        public boolean add(Object obj) {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "element");
            NotificationSummary.saveSummarizedKeys();
            return super.add(str);
        }

        @Override
        public void clear() {
            NotificationSummary.saveSummarizedKeys();
            super.clear();
        }

        // Non-String arguments, including null, report false without reaching the set.
        @Override
        public boolean contains(Object obj) {
            if (!(obj instanceof String)) {
                return false;
            }
            return super.contains((String) obj);
        }

        @Override
        public int size() {
            return super.size();
        }

        @Override
        public boolean remove(Object obj) {
            if (!(obj instanceof String)) {
                return false;
            }
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "element");
            NotificationSummary.saveSummarizedKeys();
            return super.remove(str);
        }
    };
    /**
     * Wrapped like the summarized set, but saves go through NotSummarizedSaver, which does not
     * refresh the notification.
     */
    public static final HashSet notSummarizedKeys = new HashSet() {
        @Override
        public boolean add(Object obj) {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "element");
            NotificationSummary.saveNotSummarizedKeys();
            return super.add(str);
        }

        @Override
        public void clear() {
            NotificationSummary.saveNotSummarizedKeys();
            super.clear();
        }

        @Override
        public boolean contains(Object obj) {
            if (!(obj instanceof String)) {
                return false;
            }
            return super.contains((String) obj);
        }

        @Override
        public int size() {
            return super.size();
        }

        @Override
        public boolean remove(Object obj) {
            if (!(obj instanceof String)) {
                return false;
            }
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "element");
            NotificationSummary.saveNotSummarizedKeys();
            return super.remove(str);
        }
    };
    /**
     * Snapshots shown in the summary view; SummaryNotifier reads entries 0 to 3 and needs entry 0
     * whenever it builds the view.
     */
    public static final ArrayList<NotificationSnapshot> infoList = new ArrayList<>();

    /**
     * Delays the write by three seconds on the computation scheduler and binds the timer to a
     * scope built from a resource id and this instance; when it fires, NotSummarizedSaver writes
     * the set.
     */
    public static final void saveNotSummarizedKeys() {
        EventBinder.subscribe((MaybeSubscribeProxy) Maybe.timer(3L, TimeUnit.SECONDS).observeOn(Schedulers.computation()).to(EventSource.scopeOf(R.id.func_summary_db2, INSTANCE, true)), NotSummarizedSaver.INSTANCE);
    }

    /**
     * Same as the other save but with its own id; SummarizedSaver also refreshes the summary
     * notification after writing.
     */
    public static final void saveSummarizedKeys() {
        EventBinder.subscribe((MaybeSubscribeProxy) Maybe.timer(3L, TimeUnit.SECONDS).observeOn(Schedulers.computation()).to(EventSource.scopeOf(R.id.func_summary_db, INSTANCE, true)), SummarizedSaver.INSTANCE);
    }

    /**
     * Does nothing when the value is unchanged. Enabling replaces notSummarizedKeys with the keys
     * of all active notifications, snoozes them for 30 days, and gives summarized keys a 100 ms
     * snooze; disabling does the reverse with the existing sets. Without a listener service only
     * the flag and store change, but the notification is still refreshed.
     */
    public static void setSummaryEnabled(boolean enabled) {
        if (summaryEnabled == enabled) {
            return;
        }
        store.notifyBoolean("MAMA98", enabled);
        summaryEnabled = enabled;
        if (enabled) {
            NotificationService notificationService = NotificationService.instance;
            if (notificationService != null) {
                StatusBarNotification[] activeNotifications = notificationService.getActiveNotifications();
                Intrinsics.checkNotNullExpressionValue(activeNotifications, "service.activeNotifications");
                ArrayList activeKeys = new ArrayList(activeNotifications.length);
                for (StatusBarNotification statusBarNotification : activeNotifications) {
                    activeKeys.add(statusBarNotification.getKey());
                }
                HashSet keys = notSummarizedKeys;
                // clear and addAll each schedule delayed saves; since these run later, they write
                // the final contents of the set.
                keys.clear();
                keys.addAll(activeKeys);
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    snoozeNotification(notificationService, (String) it.next(), false);
                }
                Iterator it2 = summarizedKeys.iterator();
                while (it2.hasNext()) {
                    snoozeNotification(notificationService, (String) it2.next(), true);
                }
            }
        } else {
            NotificationService notificationService = NotificationService.instance;
            if (notificationService != null) {
                Iterator it = summarizedKeys.iterator();
                while (it.hasNext()) {
                    snoozeNotification(notificationService, (String) it.next(), false);
                }
                Iterator it2 = notSummarizedKeys.iterator();
                while (it2.hasNext()) {
                    snoozeNotification(notificationService, (String) it2.next(), true);
                }
            }
        }
        SummaryNotifier.updateSummaryNotification();
    }

    /**
     * shortSnooze picks 100 ms, which returns the notification almost at once; otherwise
     * 2592000000 ms (30 days). A failure is reported and does not stop the caller's loop.
     */
    public static void snoozeNotification(NotificationService notificationService, String key, boolean shortSnooze) {
        long duration = shortSnooze ? 100L : 2592000000L;
        try {
            notificationService.snoozeNotification(key, duration);
        } catch (Exception e) {
            ExceptionUtil.report(e);
        }
    }
}
