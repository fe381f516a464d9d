package reflect;

/** A lookup that found its method. */
public final class PresentMethod<T> extends MaybeMethod<T> {

    public PresentMethod(MethodRef method) {
        super(method);
    }
}
