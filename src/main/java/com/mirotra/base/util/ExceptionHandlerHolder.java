/*
 * Provides one shared coroutine exception handler that forwards each uncaught coroutine throwable
 * to ExceptionUtil.report.
 */
package com.mirotra.base.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerHolder {
    public static final AbstractCoroutineContextElement handler = new Handler();

    private static final class Handler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

        public Handler() {
            // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
            // element as its handler.
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public final void handleException(CoroutineContext context, final Throwable throwable) {
            ExceptionUtil.report(throwable);
        }

    }

}
