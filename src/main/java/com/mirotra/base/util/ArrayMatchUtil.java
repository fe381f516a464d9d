/*
 * Compares two arrays as unordered collections. arraysEqual checks the lengths first. It then
 * requires each element of the first array to find some element of the second that the checker
 * deems equal, through containsEqual and a kind-0 MatchPredicate.
 */
package com.mirotra.base.util;

import java.util.stream.Stream;

import app.rule2.StringEqualityChecker;
import app.util.BundleUtils;

public final class ArrayMatchUtil {
    public interface EqualityChecker<T> {
        boolean isEqual(T a, T b);
    }

    public static <T> boolean containsEqual(T[] arr, EqualityChecker<T> e, T item) {
        return Stream.of(arr).anyMatch(new MatchPredicate(0, e, item));
    }

    public static boolean arraysEqual(Object[] a, Object[] b, StringEqualityChecker e) {
        final EqualityChecker notNullChecker = (EqualityChecker) BundleUtils.firstNonNull(e, (EqualityChecker<Object>) BundleUtils::matches);
        //noinspection ArrayEquality
        if (a == b) {
            // shortcut if the arrays actually resolve to the same one
            return true;
        }

        // null and empty arrays count as equal
        int lenA = a == null ? 0 : a.length;
        int lenB = b == null ? 0 : b.length;
        if (lenA == 0 && lenB == 0) {
            return true;
        }

        if (a == null || b == null) {
            return false;
        }
        if (a.length != b.length) {
            return false;
        }

        // Multiplicity is not counted: a = [x, x] and b = [x, y] pass when x matches x, because
        // each element of a only needs one match somewhere in b.
        return Stream.of(a).allMatch(felem -> containsEqual(b, notNullChecker, felem));
    }
}
