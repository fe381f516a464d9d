/*
 * Callback for an ML network response: when the response carries a positive noMoreDuration, that
 * duration is added to the current time and the sum is saved under a fixed settings key. It always
 * returns Unit.
 */
package app.notification.ml;

import app.notification.NotifySettings;
import app.state.AppUtils;

import com.mirotra.ml.network.model.MlResponse;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MlResponseHandler extends Lambda implements Function1 {
  public static final MlResponseHandler INSTANCE = new MlResponseHandler();

  // Stores the time at which the returned noMoreDuration ends
  @Override
  public final Object invoke(Object object) {
    MlResponse response = (MlResponse) object;
    // Zero or negative durations leave the stored value unchanged. The duration is added to
    // currentTimeMillis and so is taken as milliseconds: 3600000 at time T stores T + 3600000.
    if (response.noMoreDuration > 0L) {
      long until = System.currentTimeMillis() + response.noMoreDuration;
      NotifySettings.prefs().notifyLong(until, AppUtils.longToString(-12084332096440L));
    }
    return Unit.INSTANCE;
  }

  public MlResponseHandler() {
    super(1);
  }
}
