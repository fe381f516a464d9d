/*
 * Stand-in for FreeReflection's Reflection (me.weishu.reflection), which no registry serves. The
 * app reads its two cached handles under their R8 names: a, the runtime object (VMRuntime), and
 * b, its setHiddenApiExemptions method, which the app invokes to lift the hidden-API checks on
 * Android 9 and 10. The stand-in looks both up once, by plain reflection; where the platform has
 * no such class or method (as on the JVM), they stay null and the app skips the call.
 */
package me.weishu.reflection;

import java.lang.reflect.Method;

public final class Reflection {
    public static Object a;
    public static Method b;

    static {
        try {
            Class<?> runtimeClass = Class.forName("dalvik.system.VMRuntime");
            Method setExemptions = runtimeClass.getDeclaredMethod("setHiddenApiExemptions", String[].class);
            Object runtime = runtimeClass.getDeclaredMethod("getRuntime").invoke(null);
            a = runtime;
            b = setExemptions;
        } catch (Throwable e) {
            a = null;
            b = null;
        }
    }

    private Reflection() {
    }
}
