/*
 * Contract that BillingManager implements: persisted purchase state and timing getters, calls that
 * start Play queries and server syncs, and two Observables for purchase results and user-facing
 * messages. In that implementation init supplies the Context and SubscriptionModel the other calls
 * rely on, so it must run first.
 */
package app.billing;

import android.content.Context;

import app.billing.model.BillingMessage;
import app.billing.model.PurchaseResult;
import app.main.MainApplication;
import app.subscription.SubscriptionModel;

import com.android.billingclient.api.Purchase;

import io.reactivex.rxjava3.core.Observable;

public interface BillingStore {
    void setAccountId(String str);

    long getExpiryTime();

    String getCachedName();

    long getRemainingTime();

    String getUserId();

    boolean isPremium();

    boolean isValidAt(long j);

    Observable<PurchaseResult> observePurchases();

    Observable<BillingMessage> observeMessages();

    void queryPurchases();

    void restorePurchases(MainApplication host);

    void syncPurchase(boolean z);

    void setPurchaseState(int i);

    int getPurchaseState();

    void init(Context context, SubscriptionModel subscriptionModel);

    boolean verifyPurchase(Purchase purchase, String str);
}
