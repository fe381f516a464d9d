package app.purchase;

import android.app.Activity;

import app.billing.PurchaseHandler;

import com.android.billingclient.api.Purchase;

/**
 * The end of a purchase started from an activity: the purchase goes to the billing store.
 */
public final class PurchaseFlow {

    public static void complete(Activity activity, Purchase purchase) {
        PurchaseHandler.onPurchase(activity, purchase);
    }
}
