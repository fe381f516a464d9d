package androidx.transition;

import app.filter.ActionTask;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Queries the product details for one purchase request on the given billing client; ActionTask
 * turns the answer into a SelectOfferResponse for the base plan (null: the one-time offer) or a
 * SelectOfferError.
 */
public final class e_2 implements SingleOnSubscribe {
    public final com.android.billingclient.api.BillingClient billingClient;
    public final com.android.billingclient.api.QueryProductDetailsParams params;
    public final String basePlanId;

    public e_2(com.android.billingclient.api.BillingClient billingClient, com.android.billingclient.api.QueryProductDetailsParams params, String basePlanId) {
        this.billingClient = billingClient;
        this.params = params;
        this.basePlanId = basePlanId;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        this.billingClient.queryProductDetailsAsync(this.params, new ActionTask(6, this.basePlanId, emitter));
    }
}
