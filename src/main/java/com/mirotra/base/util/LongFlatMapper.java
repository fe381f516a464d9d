package com.mirotra.base.util;

import java.util.function.Function;
import java.util.stream.LongStream;

/**
 * Long stream functions for flatMapToLong, picked by kind. Kind 2 streams the times of a long
 * array, such as the reminder times ReminderScheduler.buildReminderTimes gives for one rule.
 */
public final class LongFlatMapper implements Function<Object, LongStream> {
    public final int kind;

    public LongFlatMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final LongStream apply(Object obj) {
        switch (this.kind) {
            case 2:
            default:
                return LongStream.of((long[]) obj);
        }
    }
}
