/*
 * Serves as a shared RxJava Consumer for error callbacks and a few event handlers, with kind
 * choosing the branch. Most kinds cast obj to Throwable and pass it to ExceptionUtil.report, and a
 * non-Throwable value there fails with ClassCastException. The other kinds ignore their value and
 * trigger app actions instead. These actions are: opening the rules menu and posting a settings
 * event, reprocessing active notifications and rescheduling the reminder, or posting an empty-item
 * event.
 */
package app.picker;

import com.mirotra.base.util.ExceptionUtil;

import app.billing.BillingManager;
import app.event.UiEvents;
import app.init.ReminderScheduler;
import app.notification.AllowedApps;
import app.notification2.MainActivity;
import app.notification4.NotificationService;
import app.settings.AppListPage;
import app.settings.RulesPage;
import app.task.AnalyticsTracker;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLoggingConsumer implements Consumer {
    /**
     * Fixed at construction. Any value not listed, including a negative one, takes the default
     * branch.
     */
    public final int kind;

    public ErrorLoggingConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Error branch: obj must be a Throwable.
                ExceptionUtil.report((Throwable) obj);
                return;
            case 1:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 2:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 3:
                // Case 3 ignores obj. It opens the rules tab on its page 1 (the AI page) first and
                // then posts the SettingsFlags event on the hub bus.
                int mode = MainActivity.DEFAULT_MODE;
                RulesPage.showMenu(1);
                AnalyticsTracker eventHub = AnalyticsTracker.getInstance();
                UiEvents.SettingsFlags navigate = new UiEvents.SettingsFlags(false, true, 1);
                // The event goes out only after showMenu has returned.
                eventHub.post(navigate);
                return;
            case 4:
                // Only casts the value, and nothing else runs.
                Boolean bool = (Boolean) obj;
                return;
            case 5:
                Long l = (Long) obj;
                NotificationService notificationService = NotificationService.instance;
                // Reprocessing is skipped when NotificationService.instance is null. The reminder
                // below is scheduled either way.
                if (notificationService != null) {
                    notificationService.filter.reprocessActive();
                }
                ReminderScheduler.scheduleNextReminder();
                return;
            case 6:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 7:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 8:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 9:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 10:
                // Reading the static field loads AllowedApps if needed, and nothing else happens.
                AllowedApps allowedApps = AllowedApps.INSTANCE;
                return;
            case 11:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 12:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 13:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 14:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 15:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 16:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 17:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 18:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 19:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 20:
                PublishSubject<Object> logBus = AppListPage.LOG_BUS;
                AnalyticsTracker hub = AnalyticsTracker.getInstance();
                // A new EmptyItem is posted on each call.
                AppListPage.EmptyItem emptyItem = new AppListPage.EmptyItem();
                hub.post(emptyItem);
                return;
            case 21:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 22:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 23:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 24:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 25:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 26:
                // Only reads BillingManager.INSTANCE, which loads that class if needed.
                BillingManager billingManager = BillingManager.INSTANCE;
                return;
            default:
                BillingManager storeBillingManager = BillingManager.INSTANCE;
                return;
        }
    }
}
