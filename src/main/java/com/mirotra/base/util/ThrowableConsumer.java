/*
 * Holds one Throwable and delivers it to each Consumer passed to accept.
 */
package com.mirotra.base.util;

import java.util.function.Consumer;

public final class ThrowableConsumer implements Consumer {
    public final Throwable throwable;

    public ThrowableConsumer(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final void accept(Object eVar) {
        ((Consumer) eVar).accept(throwable);
    }
}
