/*
 * On each activity resume, emits TopState.ON_TOP or NOT_TOP to an Rx emitter, depending on whether
 * the resumed activity's hashCode equals the stored hash. ColorSupplier.subscribe registers it
 * with the Application.
 */
package app.task;

import android.app.Activity;

import app.lifecycle.SimpleActivityCallbacks;
import io.reactivex.rxjava3.core.ObservableEmitter;

public final class TopActivityCallbacks extends SimpleActivityCallbacks {
    public final ObservableEmitter emitter;
    public final int topActivityHash;

    @Override // app.listeners.ActivityLifecycleAdapter
    public final void onActivityResumed(Activity activity) {
        // Resumes that happen after disposal are ignored instead of emitted.
        if (((io.reactivex.rxjava3.core.ObservableEmitter) this.emitter).isDisposed()) {
            return;
        }
        ((io.reactivex.rxjava3.core.ObservableEmitter) this.emitter).onNext(activity.hashCode() == this.topActivityHash ? TopState.ON_TOP : TopState.NOT_TOP);
    }

    public TopActivityCallbacks(io.reactivex.rxjava3.core.ObservableEmitter emitter, int topActivityHash) {
        this.emitter = emitter;
        this.topActivityHash = topActivityHash;
    }
}
