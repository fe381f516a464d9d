package reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Looks a method up by name and parameter types on a class and its superclasses, declared ones
 * included (kind 0), or a constructor by parameter types (any other kind). With returnType set,
 * only a method of that return type (Void.class for void) is taken. find answers null when nothing
 * fits.
 */
public final class MethodFinder<T> {
    public final int kind;
    public final Class<T> owner;
    public final String name;
    public Class<?> returnType;

    public MethodFinder(int kind, Class<T> owner, String name) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
    }

    public final MethodRef find(Class<?>... parameterTypes) {
        if (kind != 0) {
            try {
                Constructor<T> constructor = owner.getDeclaredConstructor(parameterTypes);
                constructor.setAccessible(true);
                return new MethodRef(constructor);
            } catch (NoSuchMethodException | SecurityException e) {
                return null;
            }
        }
        for (Class<?> cls = owner; cls != null; cls = cls.getSuperclass()) {
            try {
                Method method = cls.getDeclaredMethod(name, parameterTypes);
                if (returnType != null && !returnMatches(method.getReturnType())) {
                    continue;
                }
                method.setAccessible(true);
                return new MethodRef(method);
            } catch (NoSuchMethodException | SecurityException e) {
                // try the superclass
            }
        }
        return null;
    }

    private boolean returnMatches(Class<?> actual) {
        if (returnType == Void.class) {
            return actual == void.class || actual == Void.class;
        }
        return returnType.isAssignableFrom(actual);
    }
}
