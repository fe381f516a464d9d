/*
 * Routes an RxJava callback to one of eleven fixed UI or service actions, chosen by the integer
 * type given at construction. The target is the object the action works on, and its class must
 * match the cast in that type's case. The argument passed to accept is read only by some cases: a
 * Drawable for 0, an Integer for 5, a Boolean for 8 and a Throwable for the default case. The
 * other cases ignore it. Each instance has a single purpose, so callers build one per
 * subscription, as IconLoader2 does with type 0.
 */
package app.binding2;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.notification2.BaseActivity;
import app.compat.NotificationFlags;
import app.dialog.DialogController;
import app.extract.NotificationTexts;
import app.ml.spam.NotificationDetailPresenter;
import app.notification.history.NotificationItem;
import app.recycler.ItemAdapter;
import app.model.webhook.RuleActionsPage;
import app.notification4.NotificationService;
import app.settings.ScrollBarFragment;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActionConsumer implements Consumer {

    /**
     * Selects the branch in accept. Values 0 to 9 each have their own case, and any other value
     * falls to the default branch, which reports an error.
     */
    public final int type;

    /**
     * The object the action runs on. Its runtime class has to match the cast in the selected case,
     * or accept throws ClassCastException.
     */
    public final Object target;

    public ActionConsumer(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (type) {
            case 0:
                ((ImageView) target).setImageDrawable((Drawable) arg);
                return;
            case 1: {
                // Keep the last snapshot and start a fresh one.
                ItemAdapter.ItemStreamMapper mapper = (ItemAdapter.ItemStreamMapper) target;
                // The order matters: previousItems must take the map before currentItems is
                // replaced, or the last snapshot would be lost.
                mapper.previousItems = mapper.currentItems;
                mapper.currentItems = new SparseArray<>();
                return;
            }
            case 2: {
                BaseActivity activity = (BaseActivity) target;
                // The activity is recreated only when isDefaultEnabled returns true; otherwise the
                // emission has no effect.
                if (activity.isDefaultEnabled()) {
                    activity.recreate();
                }
                return;
            }
            case 3: {
                NotificationService service = (NotificationService) target;
                // The static connected flag is checked first, so nothing is queried or cancelled
                // while the service is not connected.
                if (NotificationService.connected) {
                    StatusBarNotification[] activeNotifications = service.getActiveNotifications();
                    // Group the active notifications by package.
                    LinkedHashMap<String, List<StatusBarNotification>> map = new LinkedHashMap<>();
                    for (StatusBarNotification notification : activeNotifications) {
                        String packageName = notification.getPackageName();
                        List<StatusBarNotification> list = map.get(packageName);
                        if (list == null) {
                            list = new ArrayList<>();
                            map.put(packageName, list);
                        }
                        list.add(notification);
                    }
                    // Cancel a package's only notification if it has neither title nor text and isClearable() holds.
                    for (Map.Entry<String, List<StatusBarNotification>> entry : map.entrySet()) {
                        List<StatusBarNotification> value = entry.getValue();
                        // Packages with two or more notifications are left alone, even if some of
                        // them are blank. Example: a package whose only notification is clearable
                        // and has empty title and text loses it by key; if the same package also
                        // has a second notification, both are kept.
                        if (value.size() == 1) {
                            if (TextUtils.isEmpty(NotificationTexts.getTitle(value.get(0)))) {
                                if (TextUtils.isEmpty(NotificationTexts.getText(value.get(0)))
                                        && NotificationFlags.isClearable(value.get(0).getNotification())) {
                                    service.cancelNotification(value.get(0).getKey());
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 4:
                ((NotificationDetailPresenter) target).host.finish();
                return;
            case 5:
                ((androidx.databinding.ObservableInt) target).s0((Integer) arg);
                return;
            case 6:
                ((ScrollBarFragment) target).itemAdapter.refresh();
                return;
            case 7:
                ((DialogController) target).dialog.show();
                return;
            case 8: {
                NotificationItem notificationItem = (NotificationItem) target;
                // The argument is the restore result. False shows a failure toast, but
                // finishRestore runs in both cases.
                if (!((Boolean) arg)) {
                    MessageHelper.showMessage(androidx.activity.result.d_2.a(notificationItem),
                            R.string.toast_restore_notification_failure);
                }
                notificationItem.finishRestore();
                return;
            }
            case 9: {
                RuleActionsPage page = (RuleActionsPage) target;
                RecyclerView.SmoothScroller scroller = page.smoothScroller;
                // Scrolls smoothly to adapter position 5, then sets autoScrolled and notifies
                // data-binding property id 342 so that bound views pick up the flag.
                scroller.setTargetPosition(5);
                page.layoutManager.startSmoothScroll(scroller);
                page.autoScrolled = true;
                page.notifyPropertyChanged(342);
                return;
            }
            default: {
                // The default case handles failures: it reports the Throwable, then shows a
                // launch-failure toast on the activity.
                Activity activity = (Activity) target;
                ExceptionUtil.report((Throwable) arg);
                MessageHelper.showMessage(activity, activity.getString(R.string.toast_failure_launch_alipay));
                return;
            }
        }
    }
}
