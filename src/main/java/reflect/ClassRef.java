package reflect;

/** A class found by name, the owner that later method lookups run against. */
public final class ClassRef<T> {
    public final Class<T> type;

    public ClassRef(Class<T> type) {
        this.type = type;
    }
}
