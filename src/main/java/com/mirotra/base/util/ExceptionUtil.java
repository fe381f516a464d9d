/*
 * Filters throwables and passes the rest to every registered listener. Silent runtime exceptions,
 * timeouts and instances of any filter class are dropped, and report always adds IgnoredException
 * as a filter.
 */
package com.mirotra.base.util;


import java.util.function.Consumer;

import java.util.HashSet;
import java.util.concurrent.TimeoutException;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class ExceptionUtil {
    public static void report(final Throwable throwable) {
        reportUnless(throwable, IgnoredException.class);
    }

    @SafeVarargs
    public static void reportUnless(final Throwable throwable, final Class<? extends Throwable>... filters) {
        // 这种不需要报告
        if (throwable instanceof SilentRuntimeException) {
            return;
        }
        // instanceof also matches subclasses of TimeoutException.
        if (throwable instanceof TimeoutException) {
            return;
        }

        // 过滤的异常类型也不需要报告

        for (Class<? extends Throwable> filter : filters) {
            if (filter.isInstance(throwable)) {
                return;
            }
        }
        // Listeners run in HashSet iteration order, which is unspecified; with no listeners the
        // throwable is simply dropped.
        listeners.stream().forEach(consumer -> consumer.accept(throwable));
    }

    public final static class IgnoredException extends Exception{

    }

    public static final class SilentRuntimeException extends RuntimeException{
        public SilentRuntimeException(final String msg){
            super(msg);
        }
    }

    public static final AbstractCoroutineContextElement handler = ExceptionHandlerHolder.handler;

    public static final HashSet<Consumer<Throwable>>  listeners = new HashSet<Consumer<Throwable>>();

}
