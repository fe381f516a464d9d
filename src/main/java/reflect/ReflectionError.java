package reflect;

/** A failed reflective lookup, kept as a value: the cause says what was missing. */
public final class ReflectionError {
    public final Throwable cause;

    public ReflectionError(Throwable cause) {
        this.cause = cause;
    }
}
