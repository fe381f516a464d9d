package app.lifecycle;

import j$.util.function.Predicate;

import app.recycler.ItemViewModel;

/**
 * The test is true when the input is an instance of the configured class. Null always yields
 * false, because isInstance is false for null. The kinds differ only in the input type they cast
 * to.
 */
public final class InstancePredicate implements Predicate {
    public final int kind;
    public final Class type;

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return this.type.isInstance((ManagedComponent) obj);
            default:
                return this.type.isInstance((ItemViewModel) obj);
        }
    }

    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.CC.$default$and(this, predicate);
            default:
                return Predicate.CC.$default$and(this, predicate);
        }
    }

    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.CC.$default$negate(this);
            default:
                return Predicate.CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.CC.$default$or(this, predicate);
            default:
                return Predicate.CC.$default$or(this, predicate);
        }
    }

    public InstancePredicate(Class cls, int i) {
        this.kind = i;
        this.type = cls;
    }
}
