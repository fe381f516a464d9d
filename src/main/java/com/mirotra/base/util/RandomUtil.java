/*
 * Picks a random int in [start, end) from one shared Random; for example, start 5 and end 8 give
 * 5, 6 or 7, and end <= start throws.
 */
package com.mirotra.base.util;

import java.util.Random;

public final class RandomUtil {
    public static int nextIntInRange(int startIncluded, int endExcluded) {
        if (endExcluded <= startIncluded) {
            throw new IllegalStateException("end " + endExcluded + " is smaller than start " + startIncluded + "!");
        }
        return startIncluded + RANDOM.nextInt(endExcluded - startIncluded);
    }

    public final static Random RANDOM = new Random();
}
