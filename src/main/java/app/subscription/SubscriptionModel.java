package app.subscription;

import app.billing.model.PurchaseResult;
import app.license.PurchaseConfig;
import app.license.response.TimeResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The subscription server's API, built by ApiClient: the first-start purchase settings, the
 * server time, and the purchase sync of this device.
 */
public interface SubscriptionModel {

    @GET("subscription/init")
    Observable<PurchaseConfig> initialRequest();

    @GET("subscription/time")
    Observable<TimeResponse> statusRequest();

    @GET("subscription/purchase")
    Observable<PurchaseResult> purchaseRequest(@Query("restore") boolean restore,
            @Query("device_id") String deviceId, @Query("purchase_state") int purchaseState);
}
