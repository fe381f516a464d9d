/*
 * Keeps TimeData rows whose bucket's absHour2 exactly equals the hour fixed at construction; for
 * hour 5, only rows with absHour2 5 pass.
 */
package app.settings;

import app.timeline.TimeData;
import java.util.function.Predicate;

public final class SameHourFilter implements Predicate {

    public final long hour;

    @Override
    public final boolean test(Object item) {
        long hour = this.hour;
        return ((TimeData) item).bucket.absHour2 == hour;
    }

    public SameHourFilter(long hour) {
        this.hour = hour;
    }
}
