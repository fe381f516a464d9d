package reflect;

import java.lang.reflect.Field;

/**
 * Reads a field, declared or inherited, by name. typed gives the same accessor for a value type;
 * get answers null when the class has no such field or the value is of another type.
 */
public final class FieldAccessor<T> {
    public final Class<?> owner;
    public final String name;
    public final Class<T> type;

    public FieldAccessor(Class<?> owner, String name) {
        this(owner, name, null);
    }

    private FieldAccessor(Class<?> owner, String name, Class<T> type) {
        this.owner = owner;
        this.name = name;
        this.type = type;
    }

    public final <R> FieldAccessor<R> typed(Class<R> type) {
        return new FieldAccessor<>(owner, name, type);
    }

    /**
     * Writes the field, declared or inherited, on the target; answers whether it was written (false
     * when the class has no such field or it cannot be set).
     */
    public final boolean set(Object target, T value) {
        for (Class<?> cls = owner; cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
                return true;
            } catch (NoSuchFieldException e) {
                // try the superclass
            } catch (IllegalAccessException | IllegalArgumentException | SecurityException e) {
                return false;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public final T get(Object target) {
        for (Class<?> cls = owner; cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(target);
                return type == null || type.isInstance(value) ? (T) value : null;
            } catch (NoSuchFieldException e) {
                // try the superclass
            } catch (IllegalAccessException | SecurityException e) {
                return null;
            }
        }
        return null;
    }
}
