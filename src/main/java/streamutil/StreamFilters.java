package streamutil;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/** Stateful stream filters. */
public final class StreamFilters {
    private StreamFilters() {
    }

    /**
     * Passes the first element of each key (as keyOf gives it) and drops the later ones. The
     * predicate remembers what it has seen, so one predicate serves one stream.
     */
    public static <T> Predicate<T> distinctBy(Function<? super T, ?> keyOf) {
        Set<Object> seen = new HashSet<>();
        return element -> seen.add(keyOf.apply(element));
    }
}
