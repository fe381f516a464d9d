/*
 * Compares arrays by membership under a pluggable equality. arraysEqual treats null and empty
 * arrays alike, checks lengths, then requires each element of the first array to be found in the
 * second through containsElement.
 */
package com.mirotra.base.util;

import app.actioninfo.TextEqualsComparator;
import app.actioninfo.TextPredicate;

import java.util.stream.Stream;

public final class ArrayUtil {
    public static boolean containsElement(final Object[] array, Equality equality, final Object value) {
        return Stream.of(array).anyMatch(new TextPredicate(3, equality, value));
    }

    public interface Equality<T> {
        boolean areEqual(T lvalue, T rvalue);
    }

    public static boolean arraysEqual(final Object[] array1, final Object[] array2, TextEqualsComparator comparator) {
        Equality test = (Equality) androidx.compose.ui.platform.q_2.y0(comparator, (Equality<Object>) androidx.compose.ui.platform.q_2::I);

        if(array1 == array2){
            return true;
        }

        int len1 = array1 == null ? 0 : array1.length;
        int len2 = array2 == null ? 0 : array2.length;
        // A null and an empty array count as equal, so arraysEqual(null, new Object[0], c) returns
        // true.
        if (len1 == 0 && len2 == 0) {
            return true;
        }
        if(array1==null || array2 == null){
            return false;
        }

        if (array1.length != array2.length) {
            return false;
        }

        // PredicateSwitch kind 0 runs containsElement on array2 with test, once for each array1
        // element.
        return Stream.of(array1).allMatch(new PredicateSwitch(0, array2, test));
    }
}
