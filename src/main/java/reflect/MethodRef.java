package reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

/**
 * A method or constructor found by reflection, made accessible. invoke calls the method on the
 * target, or builds a new instance when it holds a constructor (the target is then ignored).
 */
public final class MethodRef {
    public final Member member;

    public MethodRef(Member member) {
        this.member = member;
    }

    public final Object invoke(Object target, Object[] args)
            throws IllegalAccessException, InstantiationException, InvocationTargetException {
        if (member instanceof Constructor) {
            return ((Constructor<?>) member).newInstance(args);
        }
        return ((Method) member).invoke(target, args);
    }
}
