/*
 * Checks whether every int in an array stays within a bit mask; an empty array passes.
 */
package com.mirotra.base.util;

import java.util.function.IntPredicate;
import java.util.stream.IntStream;

public final class IntArrayUtils {

    public static boolean allHaveBits(int[] data, final int mask) {
        IntPredicate predicate = new IntMaskPredicate(mask, IntMaskPredicate.KIND_TEST);

        return IntStream.of(data).allMatch(predicate);
    }

}
