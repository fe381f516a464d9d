/*
 * Predicate tied to one PackageUser: mode 0 asks a notification source whether it handles that
 * package, and any other mode tests the given PackageUser for equality with the stored one.
 */
package app.notify.source;

import app.model.PackageUser;

import java.util.function.Predicate;

public final class MatchPredicate implements java.util.function.Predicate {
    public final int mode;
    public final PackageUser key;

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return ((NotificationSource) obj).matchesPackage(this.key);
            default:
                // equals is called on the stored key, so key must be non-null here, while the
                // tested object may be null.
                return this.key.equals((PackageUser) obj);
        }
    }

    /**
     * Unlike the other predicates here, the package comes first and the mode second.
     */
    public MatchPredicate(PackageUser packageUser, int i) {
        this.mode = i;
        this.key = packageUser;
    }

    /**
     * Each branch of and, negate and or calls the interface default.
     */
    @Override // java.util.function.Predicate
    public final java.util.function.Predicate and(
            java.util.function.Predicate predicate) {
        switch (this.mode) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final java.util.function.Predicate negate() {
        switch (this.mode) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final java.util.function.Predicate or(
            java.util.function.Predicate predicate) {
        switch (this.mode) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }
}
