package app.common;

import java.util.Objects;

/**
 * Null-handling helpers for the rule model: a fallback for a missing value, and an equality
 * check that treats two nulls as equal.
 */
public final class ValueUtils {

    private ValueUtils() {
    }

    /** The value itself, or the fallback when the value is null. */
    public static <T> T defaultIfNull(T value, T fallback) {
        return value != null ? value : fallback;
    }

    /** Equal when both are null, or when a.equals(b). */
    public static boolean objectEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
