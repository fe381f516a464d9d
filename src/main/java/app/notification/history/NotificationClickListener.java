package app.notification.history;

import android.text.TextUtils;
import android.view.View;

import app.binding2.ActionConsumer;
import app.binding2.ErrorConsumer;
import app.init.NotificationChecker;
import app.lifecycle.LifecycleStep;
import app.widget.TextPopup;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class NotificationClickListener implements View.OnClickListener {
    public final int mode;
    public final NotificationItem item;

    public NotificationClickListener(NotificationItem notificationItem, int i) {
        mode = i;
        item = notificationItem;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    String detailText = this.item.iconText;
                    // No popup is shown for null or empty detail text.
                    if (!TextUtils.isEmpty(detailText)) {
                        new TextPopup(view, detailText).show(true);
                    }
                    return;
                }
            default:
                {
                    NotificationItem notificationItem = item;
                    // Restoring needs the live StatusBarNotification, so clicks do nothing without
                    // one. The subscription is bound to the item's Destroy step, and errors go to
                    // ErrorConsumer.
                    if (notificationItem.sbn != null) {
                        ((SingleSubscribeProxy) NotificationChecker.isRestored(androidx.activity.result.d_2.a(notificationItem), notificationItem.sbn)
                                .observeOn(AndroidSchedulers.mainThread())
                                .to(notificationItem.bindUntil(LifecycleStep.Destroy)))
                                .subscribe(new ActionConsumer(8, notificationItem), new ErrorConsumer(15));
                    }
                    return;
                }
        }
    }
}
