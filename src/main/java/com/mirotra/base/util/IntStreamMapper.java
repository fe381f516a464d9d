package com.mirotra.base.util;

import java.util.function.Function;
import java.util.stream.IntStream;

/**
 * Int stream functions for flatMapToInt, picked by kind. Kind 6 streams the values of an int
 * array (a null array throws).
 */
public final class IntStreamMapper implements Function<Object, IntStream> {
    public final int kind;

    public IntStreamMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final IntStream apply(Object obj) {
        switch (this.kind) {
            case 6:
            default:
                return IntStream.of((int[]) obj);
        }
    }
}
