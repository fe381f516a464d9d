/*
 * Predicate that keeps Timed items whose timestamp in milliseconds equals the stored id. Input
 * that is not Timed throws ClassCastException.
 */
package app.settings;

import java.util.function.Predicate;
import app.notification.history.Timed;

public final class IdPredicate implements Predicate {
    public final long targetId;

    public IdPredicate(long id) {
        this.targetId = id;
    }

    @Override
    public final boolean test(Object o) {
        Timed item = (Timed) o;
        return (item.timestampMillis() == this.targetId);
    }

}
