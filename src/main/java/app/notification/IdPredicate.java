/*
 * Predicate whose behaviour depends on kind. Kind 0 keeps rules whose id equals targetId, which is
 * how RuleManager.findRule searches. Any other kind refreshes each element it is given and gives
 * the same answer for every element.
 */
package app.notification;

import app.rule2.Rule;
import app.settings.Refreshable;
import com.mirotra.np.R;

import java.util.function.Predicate;

public final class IdPredicate implements Predicate {
    public final int kind;
    public final int targetId;

    /**
     * Takes the target id first and the kind second.
     */
    public IdPredicate(int i, int i2) {
        this.kind = i2;
        this.targetId = i;
    }

    /**
     * Here, and in negate and or below, both branches delegate to the Predicate default, so
     * combining behaves the same for every kind.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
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
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                if (((Rule) obj).id == this.targetId) {
                    return true;
                }
                return false;
            // Any other kind calls onRefresh on the element on each test, then answers only by
            // whether targetId is the menu_timeline id.
            default:
                ((Refreshable) obj).onRefresh();
                if (R.id.menu_timeline == this.targetId) {
                    return true;
                }
                return false;
        }
    }
}
