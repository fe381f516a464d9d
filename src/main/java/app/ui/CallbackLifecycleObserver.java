package app.ui;

/**
 * Keeps a back callback in the dispatcher while the owner is at or above state. fallback runs
 * after each change to the list, and ON_DESTROY also detaches the observer.
 */
public final class CallbackLifecycleObserver implements androidx.lifecycle.k_2 {
    public final BackPressedDispatcher dispatcher;
    public final androidx.lifecycle.h_2.b_2 state;
    public final BackCallback callback;

    public CallbackLifecycleObserver(BackPressedDispatcher dispatcher, androidx.lifecycle.h_2.b_2 state, BackCallback backCallback) {
        this.dispatcher = dispatcher;
        this.state = state;
        this.callback = backCallback;
    }

    @Override
    public final void a(androidx.lifecycle.m_2 owner, androidx.lifecycle.h_2.a_2 event) {
        BackPressedDispatcher dispatcher = this.dispatcher;
        androidx.lifecycle.h_2.b_2 state = this.state;
        BackCallback backCallback = this.callback;
        // Checks are ordered, so the first matching event wins.
        if (event == androidx.lifecycle.h_2.a_2.a_3.c(state)) {
            dispatcher.callbacks.add(backCallback);
            dispatcher.fallback.run();
        } else if (event == androidx.lifecycle.h_2.a_2.ON_DESTROY) {
            dispatcher.removeCallback(backCallback);
        } else if (event == androidx.lifecycle.h_2.a_2.a_3.a(state)) {
            dispatcher.callbacks.remove(backCallback);
            dispatcher.fallback.run();
        }
    }
}
