package com.mirotra.base.util;

import j$.util.stream.IntStream;

public final class IntMaxUtils {
    public static int max2(int... values) {
        return IntStream.of(values)
            .max()
            .orElse(0);
    }
}
