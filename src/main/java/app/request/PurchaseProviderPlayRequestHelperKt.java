package app.request;

import android.content.Context;

import app.billing.model.PurchaseResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.coroutines.Continuation;

/**
 * The purchase-sync answers as the app keeps them: each answer of the subscription server is
 * converted before it is stored. Play Billing is not reachable here (its stand-in answers unpaid).
 */
public final class PurchaseProviderPlayRequestHelperKt {

    /** Converts every answer of request in turn, on the thread the answer arrives on. */
    public static ObservableSource convertAll(Context context, Observable<PurchaseResult> request) {
        return request.map(result -> (PurchaseResult) convert(context, result, null));
    }

    /**
     * One answer. The Play side of the conversion (matching the server's orders to store purchases)
     * has no store to ask here, so the answer passes unchanged. Runs to the end without suspending,
     * so the continuation is not used.
     */
    public static Object convert(Context context, PurchaseResult input, Continuation continuation) {
        return input;
    }
}
