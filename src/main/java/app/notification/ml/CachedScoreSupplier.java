/*
 * Lazily scores one notification text and memoizes the score. invoke looks the text up in the
 * shared ScoreCache map; on a miss it runs ScoreFunction with the stored service and package, and
 * computeIfAbsent stores the result under the text.
 */
package app.notification.ml;

import androidx.annotation.NonNull;


import java.util.HashMap;

import com.mirotra.base.util.ExceptionUtil;

import app.model.PackageUser;
import app.notification4.NotificationService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CachedScoreSupplier extends Lambda<Object> implements Function0<Object> {
  @NonNull public final String text;
  @NonNull public final NotificationService service;
  @NonNull public final PackageUser appUid;

  public CachedScoreSupplier(@NonNull PackageUser packageUser, @NonNull NotificationService notificationService, @NonNull String string) {
    super(0);
    this.text = string;
    this.service = notificationService;
    this.appUid = packageUser;
  }

  @Override
  public final Object invoke() {
    try {
      HashMap<String, Float> hashMap = ScoreCache.getScoreCache();
      String string = this.text;
      NotificationService notificationService = this.service;
      PackageUser packageUser = this.appUid;
      // The cache is keyed only by text, so once a text is scored for one package, every other
      // package reuses that score; a failed inference comes back from ScoreFunction as -1 and is
      // cached too.
      return hashMap.computeIfAbsent(string, new ScoreFunction(notificationService,  packageUser));
    }
    catch (Exception exception) {
      ExceptionUtil.report(exception);
      // Any exception is reported and Unit is returned in place of a Float, so the result is not
      // always numeric.
      return Unit.INSTANCE;
    }
  }
}
