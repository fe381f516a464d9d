/*
 * Returns the largest argument, or 0 when no values are passed.
 */
package com.mirotra.base.util;

import java.util.stream.IntStream;

public final class IntMaxUtils {
    public static int max2(int... values) {
        return IntStream.of(values)
            .max()
            .orElse(0);
    }
}
