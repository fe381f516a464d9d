/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves.
 * There is no Play Store here, so nothing can be bought: every answer is unpaid. Members keep the
 * names the app calls them by (R8 names, each with the real member named beside it).
 * BillingClient never connects: setup finishes with BILLING_UNAVAILABLE, it is never ready, and
 * every request answers SERVICE_DISCONNECTED with nothing bought or consumed.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BillingClient {
    /** Play Billing's response codes that the stand-in answers with. */
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int BILLING_UNAVAILABLE = 3;

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** isReady() */
    public boolean e() {
        return false;
    }

    /** startConnection(listener): answers on the main thread that billing is unavailable. */
    public void f(BillingClientStateListener stateListener) {
        BillingResult result = new BillingResult(BILLING_UNAVAILABLE, "Billing service unavailable on device.");
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result));
    }

    /** launchBillingFlow(activity, params): no flow starts. */
    public BillingResult b(Activity activity, BillingFlowParams params) {
        return new BillingResult(SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    /** consumeAsync(params, listener): nothing is consumed. */
    public void a(ConsumeParams consumeParams, ConsumeResponseListener consumeListener) {
        BillingResult result = new BillingResult(SERVICE_DISCONNECTED, "Billing service is not connected.");
        mainHandler.post(() -> consumeListener.onConsumeResponse(result, consumeParams.a));
    }

    /** queryProductDetailsAsync(params, listener): no product is known, the list is empty. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        BillingResult result = new BillingResult(SERVICE_DISCONNECTED, "Billing service is not connected.");
        mainHandler.post(() -> detailsListener.a(result, new java.util.ArrayList()));
    }

    /** queryPurchasesAsync(productType, listener): nothing was bought, the list is empty. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        BillingResult result = new BillingResult(SERVICE_DISCONNECTED, "Billing service is not connected.");
        mainHandler.post(() -> responseListener.onPurchasesUpdated(result, new java.util.ArrayList()));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }
}
