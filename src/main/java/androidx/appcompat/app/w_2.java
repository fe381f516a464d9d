package androidx.appcompat.app;

import java.util.Arrays;

import app.lifecycle.BindingCollection;
import app.lifecycle.ManagedComponent;

/**
 * Deferred work of the component registry. kind picks the body; kind 1 queues components added
 * before a layout is bound, so bindLayout hands them the binding later.
 */
public final class w_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public w_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((BindingCollection<?>) this.first).pending.addAll(Arrays.asList((ManagedComponent[]) this.second));
                return;
        }
    }
}
