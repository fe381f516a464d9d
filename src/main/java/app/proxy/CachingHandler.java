/*
 * Invocation handler for a dynamic proxy. It memoizes each method's result in the shared
 * ProxyCache and computes a missing value through a NotificationTask built from this handler and
 * the call's arguments.
 */
package app.proxy;

import app.filter.NotificationTask;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class CachingHandler implements InvocationHandler {
    public final ProxyCache cache;

    public CachingHandler(ProxyCache proxyCache) {
        this.cache = proxyCache;
    }

    @Override
    public final Object invoke(final Object obj, final Method method, final Object[] objArr) throws IllegalAccessException,
            InvocationTargetException {
        HashMap<Method, Object> hashMap = this.cache.methodResults;
        NotificationTask notificationTask = new NotificationTask(2, this, objArr);
        Object obj2 = hashMap.get(method);
        // Results are keyed by method alone, so later calls get the first value whatever their
        // arguments. A null result is not stored and is recomputed on the next call.
        if (obj2 == null) {
            Object apply = notificationTask.apply(method);
            if (apply != null) {
                hashMap.put(method, apply);
                obj2 = apply;
            }
        }
        return obj2;
    }
}
