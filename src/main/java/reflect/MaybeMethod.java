package reflect;

/** The outcome of a method lookup: the method found (PresentMethod), or none. */
public class MaybeMethod<T> {
    public final MethodRef method;

    public MaybeMethod(MethodRef method) {
        this.method = method;
    }
}
