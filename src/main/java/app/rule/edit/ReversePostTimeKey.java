/*
 * A sort key that negates postTime, so an ascending comparison orders notification records newest
 * first.
 */
package app.rule.edit;

import java.util.function.ToLongFunction;

import app.rule2.NotificationRecord;

public final class ReversePostTimeKey implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        return -((NotificationRecord) obj).postTime;
    }
}
