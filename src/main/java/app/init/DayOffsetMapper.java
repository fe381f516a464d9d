package app.init;

import java.util.concurrent.TimeUnit;
import java.util.function.IntToLongFunction;

/** A day offset from today (-1 yesterday, 7 a week on) as milliseconds. */
public final class DayOffsetMapper implements IntToLongFunction {

    @Override
    public final long applyAsLong(int dayOffset) {
        return TimeUnit.DAYS.toMillis(dayOffset);
    }
}
