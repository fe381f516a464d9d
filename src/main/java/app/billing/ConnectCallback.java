package app.billing;

import billing.BillingException;

/**
 * Ends a connection attempt of the ConnectionManager: a client set up with response code 0 is
 * posted to the waiting queries, any other outcome posts the BillingException of its code.
 */
public final class ConnectCallback implements com.android.billingclient.api.BillingClientStateListener {
    public final ConnectionManager manager;

    public ConnectCallback(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
        manager.connecting.set(false);
        if (billingResult.a == 0) {
            manager.clientEvents.post(manager.billingClient);
        } else {
            manager.clientEvents.post(new BillingException(billingResult.a));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        manager.connecting.set(false);
        manager.clientEvents.post(new BillingException(com.android.billingclient.api.BillingClient.SERVICE_DISCONNECTED));
    }
}
