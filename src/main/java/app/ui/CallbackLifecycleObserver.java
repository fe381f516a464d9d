/*
 * Ties one BackCallback to a lifecycle. The event that raises the lifecycle to state adds the
 * callback to the dispatcher's list, and the event that drops it below state removes it.
 * ON_DESTROY removes it through removeCallback. fallback runs after every change; for example,
 * with state STARTED, ON_START adds and ON_STOP removes.
 */
package app.ui;

public final class CallbackLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final BackPressedDispatcher dispatcher;
    public final androidx.lifecycle.Lifecycle.State state;
    public final BackCallback callback;

    public CallbackLifecycleObserver(BackPressedDispatcher dispatcher, androidx.lifecycle.Lifecycle.State state, BackCallback backCallback) {
        this.dispatcher = dispatcher;
        this.state = state;
        this.callback = backCallback;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        BackPressedDispatcher dispatcher = this.dispatcher;
        androidx.lifecycle.Lifecycle.State state = this.state;
        BackCallback backCallback = this.callback;
        if (event == androidx.lifecycle.Lifecycle.Event.Companion.upTo(state)) {
            dispatcher.callbacks.add(backCallback);
            dispatcher.fallback.run();
        } else if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            // This is checked before downFrom, so with state CREATED, where downFrom also yields
            // ON_DESTROY, the fuller removeCallback path is the one that runs.
            dispatcher.removeCallback(backCallback);
        } else if (event == androidx.lifecycle.Lifecycle.Event.Companion.downFrom(state)) {
            dispatcher.callbacks.remove(backCallback);
            dispatcher.fallback.run();
        }
    }
}
