package app.billing;

import android.content.Context;

import app.filter.NotificationTask;
import app.task.AnalyticsTracker;
import billing.BillingException;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * Holds the one Play Billing client of the app. A connected client is posted to clientEvents; a
 * failed setup posts the BillingException of its response code instead, so waiting queries end.
 * Purchase updates from the client are posted to purchaseUpdates.
 */
public final class ConnectionManager implements com.android.billingclient.api.PurchasesUpdatedListener {
    public static final ConnectionManager INSTANCE = new ConnectionManager();

    public com.android.billingclient.api.BillingClient billingClient;
    public final AnalyticsTracker clientEvents = new AnalyticsTracker();
    public final AnalyticsTracker purchaseUpdates = new AnalyticsTracker();
    /** Set while a connection is being started, so a second caller does not start another. */
    public final AtomicBoolean connecting = new AtomicBoolean(false);

    /**
     * The connected client, once: listens to clientEvents first and then connects (NotificationTask's
     * billing-connect body), so a client that is already ready is not missed.
     */
    public final Observable<com.android.billingclient.api.BillingClient> client(Context context) {
        NotificationTask connect = new NotificationTask(6, context, this);
        return clientEvents.events.mergeWith(Completable.fromAction(connect::run)).take(1).flatMap(event -> {
            if (event instanceof Throwable) {
                return Observable.error((Throwable) event);
            }
            return Observable.just((com.android.billingclient.api.BillingClient) event);
        });
    }

    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchases) {
        if (billingResult.a == 0 && purchases != null) {
            purchaseUpdates.post(purchases);
        } else {
            purchaseUpdates.post(new BillingException(billingResult.a));
        }
    }
}
