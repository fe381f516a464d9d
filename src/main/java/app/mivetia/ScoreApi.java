/*
 * Retrofit interface with one POST call that sends a text, a machine score, a user score and a
 * visible reason as query parameters and emits the MlResponse as an Observable.
 */
package app.mivetia;

import com.mirotra.ml.network.model.MlResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ScoreApi {
    @POST("10008d38")
    Observable<MlResponse> score(@Query("text") String str, @Query("machine_score") float f, @Query("user_score") float f2, @Query("visible_reason") String str2);
}
