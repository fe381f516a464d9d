/*
 * Holds a mutable count and value, and sums hash codes, counting null as zero.
 */
package app.binding2;

import java.util.stream.Stream;

public final class HashSumHolder<T> {
    public int count;
    public T value;
    
    public static int sumHashCodes(Object... objArray) {
        return Stream.of(objArray).mapToInt(new ObjectHashFunction()).sum();
    }
}
