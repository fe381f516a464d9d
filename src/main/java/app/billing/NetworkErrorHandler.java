/*
 * Error consumer for the server sync started by syncPurchase. It reports the failure and refreshes
 * BillingPrefs; when a stored counter is 3 or more while a grant is still held, it zeroes start
 * time and duration and posts the repeated-failure message. When showDialog is set it then
 * advances the manager's failureCount and posts the network-failure message on the counts the
 * inline comment lists. The manager's init must have run so its context is set.
 */
package app.billing;

import app.billing.model.BillingMessage;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.np.R;
import io.reactivex.rxjava3.functions.Consumer;

public final class NetworkErrorHandler implements Consumer {
    public final BillingManager store;
    public final boolean showDialog;

    public NetworkErrorHandler(BillingManager billingManager, boolean z) {
        this.store = billingManager;
        this.showDialog = z;
    }

    @Override
    public final void accept(Object obj) {
        BillingManager billingManager = this.store;
        boolean z = this.showDialog;
        Throwable th = (Throwable) obj;
        billingManager.getClass();
        ExceptionUtil.report(th);
        BillingPrefs baseBinding2 = BillingPrefs.INSTANCE;
        baseBinding2.refresh();
        // Zeroing start and duration makes isValidAt(0) false, so this warning fires once per
        // grant rather than on every failure.
        if (baseBinding2.prefs.getInt(xb.a_2.O(-2617769259428L), 0) >= 3 && billingManager.isValidAt(0L)) {
            baseBinding2.setStartTime(0L);
            baseBinding2.setDuration(0L);
            BillingMessage message = new BillingMessage();
            message.title = billingManager.context.getText(R.string.dialog_title_network_failure_many_times);
            message.message = billingManager.context.getText(R.string.dialog_message_network_failure_many_times);
            billingManager.messagesSubject.onNext(message);
        }
        if (z) {
            // failureCount lives on the manager and is also advanced by ErrorHandler's non-zero
            // mode, so failures from both paths add up.
            int i = billingManager.failureCount + 1;
            billingManager.failureCount = i;
            // Shown on the 3rd, 7th, 11th ... failure
            if (i % 4 == 3) {
                BillingMessage message2 = new BillingMessage();
                message2.title = billingManager.context.getText(R.string.dialog_title_network_failure);
                message2.message = billingManager.context.getText(R.string.dialog_message_network_failure);
                billingManager.messagesSubject.onNext(message2);
            }
        }
    }
}
