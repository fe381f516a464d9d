/*
 * Per-name cache state for proxies: instances keyed by class, and method results keyed by Method,
 * the latter filled by CachingHandler.
 */
package app.proxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class ProxyCache {
    public final HashMap<Class, Object> classInstances = new HashMap<>();
    public final HashMap<Method, Object> methodResults = new HashMap<>();
    public final String name;

    /**
     * Runtime retention lets the annotation and its value be read from methods by reflection.
     */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface MethodKey {
        String value();
    }

    public ProxyCache(String str) {
        this.name = str;
    }
}
