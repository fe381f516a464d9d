/*
 * A single Predicate class serves three tests chosen by kind. The fields first and second hold the
 * captured context, and test receives the item being checked. Kind 0 keeps a notification only
 * when MlNotificationFilter does not report it as a duplicate in its group. Kind 1 compares an app
 * against a fixed one, and any other kind checks text containment. The and, negate and or
 * overrides delegate to the interface defaults for every kind.
 */
package app.notify;

import android.service.notification.StatusBarNotification;

import app.model.PackageUser;
import app.rule2.Rule;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    /**
     * Selects the branch in test; every value other than 0 and 1 takes the text branch.
     */
    public final int kind;
    public final Object first;
    /**
     * Meaning depends on kind: it is not read for kind 0, it is the fixed PackageUser for kind 1,
     * and it is the text searched in for the other kinds.
     */
    public final Object second;

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0: {
                MlNotificationFilter manager = (MlNotificationFilter) first;
                StatusBarNotification statusBarNotification = (StatusBarNotification) obj;
                // Throws NullPointerException when first is null, even though the duplicate check
                // itself is static.
                manager.getClass();
                return !MlNotificationFilter.isDuplicateInGroup(statusBarNotification);
            }
            case 1: {
                Rule.AppCondition appCondition = (Rule.AppCondition) first;
                PackageUser left = (PackageUser) second;
                PackageUser other = (PackageUser) obj;
                appCondition.getClass();
                // The tested item goes in as the first argument and the captured app as the
                // second.
                return Rule.AppCondition.isSameApp(other, left);
            }
            default: {
                Rule.TextCondition textCondition = (Rule.TextCondition) first;
                // second is the text searched in, and the tested value is what is searched for.
                // With ignoreCase set, text "Mail From Bob" and query "BOB" become "mail from bob"
                // and "bob", so the test passes.
                String text = (String) second;
                String query = (String) obj;
                // 按 ignoreCase 决定是否转小写后判断包含
                return (textCondition.ignoreCase ? text.toLowerCase() : text).contains(textCondition.ignoreCase ? query.toLowerCase() : query);
            }
        }
    }

    /**
     * No argument checks are made here; a wrong type in first or second surfaces only as a
     * ClassCastException when test runs.
     */
    public FilterPredicate(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Predicate and(Predicate other) {
        switch (kind) {
            case 1:
                return Predicate.super.and(other);
            case 0:
                return Predicate.super.and(other);
            default:
                return Predicate.super.and(other);
        }
    }

    @Override
    public final Predicate negate() {
        switch (kind) {
            case 1:
                return Predicate.super.negate();
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        switch (kind) {
            case 1:
                return Predicate.super.or(other);
            case 0:
                return Predicate.super.or(other);
            default:
                return Predicate.super.or(other);
        }
    }
}
