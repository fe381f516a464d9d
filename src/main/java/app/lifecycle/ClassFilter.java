/*
 * Tests whether a stream element is an instance of a runtime class, so a stream can be narrowed
 * before a cast such as ClassCaster. Kind 0 serves ManagedComponent streams and every other kind
 * serves ItemViewModel streams; only the declared cast differs.
 */
package app.lifecycle;

import app.recycler.ItemViewModel;

import java.util.function.Predicate;

public final class ClassFilter implements Predicate {
    public final int kind;
    public final Class type;

    public ClassFilter(Class cls, int i) {
        this.kind = i;
        this.type = cls;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // All three combinators use the Predicate defaults, whatever the kind.
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // isInstance is false for null, so null elements are dropped.
                return this.type.isInstance((ManagedComponent) obj);
            default:
                return this.type.isInstance((ItemViewModel) obj);
        }
    }
}
