/*
 * Dialog button listener that picks one of two actions by its kind code, casting host and item to
 * the types that action needs. Kind 0 treats host as a PurchaseFragment and item as an
 * OrderStatus.DialogInfo: it dismisses the billing dialog, opens the info's button URL and then
 * triggers back navigation if the host activity is a MainActivity. Any other kind treats host as
 * an AppListPage and item as a NotificationItem and snoozes that notification on the IO scheduler.
 */
package app.settings;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;
import app.order.OrderStatus;
import app.holder.BaseActivity;
import app.init.SnoozeManager;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.notification.history.NotificationItem;
import app.ml.spam.ResultCallback;
import app.billing.LinkHandler;
import app.notification2.MainActivity;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final ManagedComponent host;
    public final Object item;

    /**
     * host and item must match the kind given here; a mismatch only shows up as a
     * ClassCastException when the button is clicked.
     */
    public ConfirmClickListener(ManagedComponent a, Object b, int arg) {
        this.kind = arg;
        this.host = a;
        this.item = b;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        switch (this.kind) {
            case 0:
                PurchaseFragment page = (PurchaseFragment) this.host;
                OrderStatus.DialogInfo dialog2 = (OrderStatus.DialogInfo) this.item;
                // The billing dialog is dismissed before the link is handled, and back navigation
                // comes last.
                page.billing.dismiss2();
                LinkHandler.handleLink(page.host, dialog2.btnUrl);
                ComponentActivity page2 = page.host;
                // Only a MainActivity host navigates back; any other activity stays on screen.
                if (page2 instanceof MainActivity) {
                    ((MainActivity) page2).getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            default:
                final AppListPage owner = (AppListPage) this.host;
                NotificationItem notification = (NotificationItem) this.item;
                // The record key identifies the notification to SnoozeManager.
                String c = notification.record.key;
                // Snoozing runs on the IO scheduler. Success goes to ResultCallback and failure to
                // ConnectErrorHandler, and the subscription is dropped if the page reaches Destroy
                // first.
                BaseActivity activity = owner.host;
                ((SingleSubscribeProxy) SnoozeManager.snoozeAsync(activity, c)
                        .subscribeOn(Schedulers.io())
                        .to(owner.bindUntil(LifecycleStep.Destroy)))
                        .subscribe(new ResultCallback(3, owner, notification),
                                new ConnectErrorHandler(owner, notification, activity));
                break;
        }
    }

}
