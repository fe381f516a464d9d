package app.cancel;

import android.app.Application;

import io.reactivex.rxjava3.functions.Cancellable;

/**
 * The cancel step of an emitter (ObservableEmitter.setCancellable). Kind 1 (ColorSupplier, the
 * top-activity source) unregisters the activity lifecycle callbacks from the application once the
 * subscriber is gone.
 */
public final class CancelAction implements Cancellable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CancelAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void cancel() {
        ((Application) this.target).unregisterActivityLifecycleCallbacks(
                (Application.ActivityLifecycleCallbacks) this.argument);
    }
}
