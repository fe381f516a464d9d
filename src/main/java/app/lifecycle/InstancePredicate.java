/*
 * Wraps Class.isInstance as a Predicate for filtering pipelines. Kind 0 requires ManagedComponent
 * elements, and any other kind requires ItemViewModel elements; the stored class then decides the
 * result. and, negate and or defer to the Predicate defaults in every branch.
 */
package app.lifecycle;

import java.util.function.Predicate;

import app.recycler.ItemViewModel;

public final class InstancePredicate implements Predicate {
    public final int kind;
    public final Class type;

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // A null element passes the cast and isInstance returns false, so nulls are
                // filtered out rather than throwing.
                return this.type.isInstance((ManagedComponent) obj);
            default:
                // A non-ItemViewModel element throws ClassCastException here instead of returning
                // false.
                return this.type.isInstance((ItemViewModel) obj);
        }
    }

    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    public InstancePredicate(Class cls, int i) {
        this.kind = i;
        this.type = cls;
    }
}
