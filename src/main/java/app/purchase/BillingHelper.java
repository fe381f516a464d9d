package app.purchase;

import android.content.Context;

import app.billing.ConnectionManager;
import com.mirotra.base.util.shuttle.ShuttleAction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/** Play Billing queries made on the app's one client. */
public final class BillingHelper {

    /**
     * The purchases the store reports for productType ("inapp" or "subs"): one list, or the
     * BillingException of the response code when billing cannot answer.
     */
    public static Observable queryPurchases(Context context, String productType) {
        return ConnectionManager.INSTANCE.client(context).flatMapSingle(client -> Single.create(new ShuttleAction(5, client, productType)));
    }
}
