package reflect;

import java.lang.reflect.InvocationTargetException;

/** A found method ready to be called on any target with the argument array given. */
public final class BoundMethod<T> extends ReflectiveCall {

    public BoundMethod(MethodRef method) {
        super(method);
    }

    @SuppressWarnings("unchecked")
    public final T call(Object target, Object... args)
            throws IllegalAccessException, InstantiationException, InvocationTargetException {
        return (T) method.invoke(target, args);
    }
}
