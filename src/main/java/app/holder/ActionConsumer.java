/*
 * A Consumer whose behaviour is chosen by the type code given at construction. Each call to accept
 * applies one fixed action that combines the stored target with the incoming argument. The actions
 * include saving state into a Bundle, notifying a switch listener, copying a map entry into JSON,
 * adding a notification action, restoring a dismissed notification, sending feedback, and counting
 * purchase-screen visits. Callers pick the type and pass a matching target. A mismatched pair
 * fails with ClassCastException only when accept runs, not at construction.
 */
package app.holder;

import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import app.billing.BillingPrefs;
import app.core.MmkvPreferences;
import app.init.FeedbackUtil;
import app.lifecycle.LifecycleStep;
import app.ml.spam.PendingReportViewModel;
import app.ml.spam.ServiceCountdownPage;
import app.notification.DismissedKeys;
import app.prefs.items.SwitchGroup;
import app.recycler.ErrorLoggingConsumer;
import app.lifecycle.LifecycleComponent;
import app.rule2.NotificationRecord;
import app.settings.ProStatusFragment;
import app.settings.PurchaseFragment;
import app.settings.ScreenEventConsumer;
import app.settings.SettingsFragment;
import app.task.AnalyticsTracker;
import app.task.TaskScheduler;
import app.ui.Dispatcher;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import java.util.function.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import notification.FadingFragment;
import notification.NotificationItem;

import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

import autodispose2.MaybeSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ActionConsumer implements Consumer {
    /**
     * Selects the branch in accept. Type 0 through 7 have their own cases, and every other value
     * falls to the purchase-screen branch.
     */
    public final int type;

    /**
     * Held as Object and cast in each branch, so its runtime class must match what the chosen type
     * expects.
     */
    public final Object target;

    @Override
    public final void accept(Object p1) {
        switch (type) {
            case 0: {
                // BaseActivity.onSaveInstanceState uses type 0 to pass the outgoing Bundle to each
                // i6.b_2 component. DispatchConsumer type 0 is the matching call on restore.
                Bundle outState = (Bundle) target;
                ((i6.b_2) p1).G(outState);
                return;
            }
            case 1: {
                SwitchGroup switchGroup = (SwitchGroup) target;
                ((SwitchGroup.Listener) p1).onChanged(switchGroup, switchGroup.checked);
                return;
            }
            case 2: {
                JSONObject json = (JSONObject) target;
                Map.Entry<String, Object> entry = (Map.Entry<String, Object>) p1;
                // Used per map entry. The JSONException is reported and swallowed, so one bad
                // entry does not stop the rest of a forEach.
                try {
                    json.put(entry.getKey(), entry.getValue());
                }
                catch (JSONException exception) {
                    ExceptionUtil.report(exception);
                }
                return;
            }
            case 3: {
                ((NotificationCompat.Builder) target).addAction((NotificationCompat.Action) p1);
                return;
            }
            case 4: {
                MmkvPreferences.onKeyChanged((MmkvPreferences) target, (String) p1);
                return;
            }
            case 5: {
                // The target may be null. In that case it is still stored on the page, but no
                // package is added to the filter.
                StatusBarNotification statusBarNotification = (StatusBarNotification) target;
                ServiceCountdownPage show = (ServiceCountdownPage) p1;
                String TAG = PendingReportViewModel.TAG;
                show.statusBarNotification = statusBarNotification;
                if (statusBarNotification != null) {
                    show.packageFilter.addPackage(statusBarNotification.getPackageName());
                }

                // Background work goes to the computation scheduler only after the page fields
                // above are set, so the Dispatcher sees the new notification.
                TaskScheduler.run(new Dispatcher(12, show), Schedulers.computation(), null);
                return;
            }
            case 6: {
                NotificationItem notificationItem = (NotificationItem) target;
                FadingFragment fadingFragment = (FadingFragment) p1;
                NotificationRecord record = notificationItem.notification;
                // getClass() serves as a null check. A null fragment throws here, before the
                // dismissed set is changed.
                fadingFragment.getClass();
                DismissedKeys dismissedKeys = DismissedKeys.INSTANCE;
                String key = record.key;
                // Removing a key that is not in the set changes nothing, but the set is still
                // written and the list refreshed.
                dismissedKeys.keys.remove(key);
                // Writes the whole updated set back, so the stored set matches the in-memory keys.
                dismissedKeys.prefs.notifyStringSet("fe5RV", dismissedKeys.keys);
                fadingFragment.adapter.refresh();
                MessageHelper.showMessage(fadingFragment.host, R.string.toast_restore_notification_item);
                // Set after the toast, so it is true once any restore has happened through this
                // path.
                fadingFragment.resumedOnce = true;
                return;
            }
            case 7: {
                FeedbackUtil.requestSendFeedback(((SettingsFragment) p1).host);
                return;
            }
            default: {
                // Default branch: counts visits to the purchase screen and schedules a delayed
                // screen event bound to the page's lifecycle.
                app.notification.history.NotificationItem page = (app.notification.history.NotificationItem) target;
                PurchaseFragment purchaseFragment = (PurchaseFragment) p1;
                String TAG = app.notification.history.NotificationItem.TAG;
                page.getClass();
                // -1 marks "not loaded yet". The value is read from BillingPrefs once and then
                // cached on the fragment, falling back to 0.
                if (purchaseFragment.selectedPage == -1) {
                    purchaseFragment.selectedPage = BillingPrefs.INSTANCE.prefs.getInt(xb.a_2.O(-2828222656932L), 0);
                }

                purchaseFragment.pendingCount++;
                // Every selectedPage-th call posts a refresh event, unless the license state is 3
                if (((ProStatusFragment) purchaseFragment.findComponent(ProStatusFragment.class).get()).licenseState != 3) {
                    int selectedPage = purchaseFragment.selectedPage;
                    // The selectedPage > 0 check avoids a modulo by zero. For example, with
                    // selectedPage 3, the counts 2, 5 and 8 post an event. With 1, every call
                    // posts. With 0, none do.
                    if (selectedPage > 0 && purchaseFragment.pendingCount % selectedPage == selectedPage - 1) {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                        PurchaseFragment.RefreshEvent event = new PurchaseFragment.RefreshEvent();
                        tracker.events.onNext(event);
                    }
                }

                ((MaybeSubscribeProxy) Maybe.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).to(page.bindUntil(LifecycleStep.Destroy))).subscribe(new ScreenEventConsumer(purchaseFragment, 2), new ErrorLoggingConsumer(17));
                return;
            }
        }
    }

    /**
     * No validation happens here. A wrong target class or argument class surfaces later as a
     * ClassCastException inside accept.
     */
    public ActionConsumer(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Every branch calls the default Consumer.andThen, so composition works the same for all type
     * codes.
     */
    @Override
    public final Consumer andThen(Consumer after) {
        switch (type) {
            case 0: {
                return Consumer.super.andThen(after);
            }
            case 1: {
                return Consumer.super.andThen(after);
            }
            case 2: {
                return Consumer.super.andThen(after);
            }
            case 3: {
                return Consumer.super.andThen(after);
            }
            case 4: {
                return Consumer.super.andThen(after);
            }
            case 5: {
                return Consumer.super.andThen(after);
            }
            case 6: {
                return Consumer.super.andThen(after);
            }
            case 7: {
                return Consumer.super.andThen(after);
            }
            default: {
                return Consumer.super.andThen(after);
            }
        }
    }
}
