package app.billing;

import android.content.Context;

import com.android.billingclient.api.Purchase;

/**
 * A purchase that Play Billing hands back: the billing store verifies it as a subscription and
 * asks the server for the purchase state, as it does for the purchases it queries. The server's
 * answer decides; the stand-ins here never hand one over, and the server refuses.
 */
public final class PurchaseHandler {

    public static void onPurchase(Context context, Purchase purchase) {
        new PurchaseResultHandler(BillingManager.INSTANCE).accept(purchase, "subs");
    }
}
