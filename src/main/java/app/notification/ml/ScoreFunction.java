/*
 * Mapping function for HashMap.computeIfAbsent: it scores a text with
 * NotificationScorer.inferScore, using the stored PackageUser's package name and the stored
 * service as context.
 */
package app.notification.ml;

import java.util.function.Function;

import app.model.PackageUser;
import app.notification4.NotificationService;

public final class ScoreFunction implements Function {
  public final NotificationService service;
  public final PackageUser appUid;

  public ScoreFunction(NotificationService notificationService, PackageUser packageUser) {
    this.service = notificationService;
    this.appUid = packageUser;
  }

  @Override
  public final Object apply(Object object) {
    NotificationService notificationService = this.service;
    PackageUser packageUser = this.appUid;
    String string = (String)object;
    String packageName = packageUser.packageName;
    Float score = NotificationScorer.inferScore(notificationService, packageName, string);
    // A failed inference yields -1 instead of null, so computeIfAbsent still stores an entry and
    // the same text is not scored again.
    return score != null ? score.floatValue() : -1.0f;
  }
}
