/*
 * Callback for the first purchase found by queryPurchases. It passes the purchase and its paired
 * string to verifyPurchase; on success it starts syncPurchase with the dialog flag, otherwise it
 * posts a type-1 message carrying the purchase-failure text on the manager's messagesSubject.
 */
package app.billing;

import app.billing.model.BillingMessage;

import com.android.billingclient.api.Purchase;
import com.mirotra.np.R;
import java.util.function.BiConsumer;

public final class PurchaseResultHandler implements BiConsumer {
    public final BillingManager store;
    /**
     * Always true, so syncs started here count toward the network-failure warning.
     */
    public final boolean notifyOnSuccess = true;

    public PurchaseResultHandler(BillingManager billingManager) {
        this.store = billingManager;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        BillingManager billingManager = this.store;
        boolean z = this.notifyOnSuccess;
        Purchase purchase = (Purchase) obj;
        if (billingManager.verifyPurchase(purchase, (String) obj2)) {
            billingManager.syncPurchase(z);
            return;
        }
        BillingMessage message = new BillingMessage();
        message.type = 1;
        message.message = billingManager.context.getString(R.string.toast_purchase_failure);
        billingManager.messagesSubject.onNext(message);
    }
}
