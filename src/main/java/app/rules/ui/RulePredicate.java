/*
 * Tests an item against a held PackageUser, with the test chosen by tag: tag 0 checks equality
 * with that user, and every other tag asks a NotificationSource whether it is special for that
 * user.
 */
package app.rules.ui;

import app.model.PackageUser;
import app.notify.source.NotificationSource;

import java.util.function.Predicate;

public final class RulePredicate implements Predicate {
  public final int tag;
  public final PackageUser rule;

  public RulePredicate(PackageUser rule, int tag) {
    this.tag = tag;
    this.rule = rule;
  }

  @Override
  public final boolean test(Object t) {
    switch (tag) {
      default:
        PackageUser user = rule;
        NotificationSource source = (NotificationSource) t;
        return source.isSpecial(user);
      case 0:
        return rule.equals((PackageUser) t);
    }
  }

  /**
   * The and, negate and or overrides only forward to Predicate's defaults.
   */
  @Override
  public final Predicate and(Predicate predicate) {
    return Predicate.super.and(predicate);
  }

  @Override
  public final Predicate negate() {
    return Predicate.super.negate();
  }

  @Override
  public final Predicate or(Predicate predicate) {
    return Predicate.super.or(predicate);
  }
}
