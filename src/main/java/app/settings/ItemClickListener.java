/*
 * Click listener whose kind code picks one of two actions on its two stored objects. Kind 0 closes
 * a bottom sheet and clears the owning PurchaseFragment's dismissed flag. Any other kind handles a
 * notification item on an AppListPage. An ongoing notification gets a dialog whose content depends
 * on the SDK level; any other notification is restored through NotificationCanceller on the IO
 * scheduler, with results handled until the page reaches Destroy.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.dismiss.DismissErrorHandler;
import app.init.NotificationCanceller;
import app.lifecycle.LifecycleStep;
import app.notification.history.NotificationItem;
import app.observe.ActionConsumer;
import app.rule2.NotificationRecord;
import app.widget.BlurAlertDialogBuilder;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemClickListener(int k, Object a, Object b) {
        this.kind = k;
        this.first = a;
        this.second = b;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PurchaseFragment.MessageProvider listener = (PurchaseFragment.MessageProvider) first;
                BottomSheetDialog dialog = (BottomSheetDialog) second;

                dialog.dismiss();
                PurchaseFragment page = listener.owner;
                // The property change must follow the assignment, or bound views would read the
                // old value.
                page.dismissed = false;
                page.notifyPropertyChanged(334);
                break;
            default:
                AppListPage page2 = (AppListPage) this.first;
                NotificationItem notification = (NotificationItem) this.second;
                NotificationRecord r4 = notification.record;

                // isOnGoing decides between asking the user first and restoring the notification
                // at once.
                if (r4.isOnGoing) {
                    AlertDialog.Builder dialog3;
                    // Below API 26 only an explanatory message is shown; its OK button runs
                    // DialogClickAction kind 1 for this page and notification.
                    if (SdkVersion.isBelow(26)) {
                        dialog3 = new BlurAlertDialogBuilder(page2.host);
                        dialog3.setMessage(R.string.dismiss_ongoing_only_26);
                        dialog3.setPositiveButton(android.R.string.ok, new DialogClickAction(1, page2, notification));
                    } else {
                        dialog3 = new BlurAlertDialogBuilder(page2.host);
                        dialog3.setTitle(R.string.dialog_title_dismiss_notification);
                        dialog3.setMessage(R.string.dialog_message_dismiss_notification);
                        // Because the dialog can't be cancelled, the user must choose. Dismiss
                        // runs ConfirmClickListener kind 1, which is its snooze path, and cancel
                        // runs RemoveItemClickListener.
                        dialog3.setCancelable(false);
                        dialog3.setPositiveButton(R.string.btn_action_dismiss, new ConfirmClickListener(page2, notification, 1));
                        dialog3.setNegativeButton(android.R.string.cancel, new RemoveItemClickListener(page2, notification));
                    }
                    dialog3.show();
                } else {
                    ((SingleSubscribeProxy) NotificationCanceller.restoreNotification(page2.host, r4)
                            .subscribeOn(Schedulers.io())
                            .to(page2.bindUntil(LifecycleStep.Destroy)))
                            .subscribe(new ActionConsumer(page2, notification, 2),
                                    new DismissErrorHandler(2, page2, notification));
                }
                break;
        }
    }

}
