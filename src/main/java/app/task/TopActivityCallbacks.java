package app.task;

import android.app.Activity;

import app.listeners.ActivityLifecycleAdapter;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * On each resume, emits ON_TOP if the activity's hashCode equals the stored hash and NOT_TOP
 * otherwise. A colliding hash also counts as ON_TOP.
 */
public final class TopActivityCallbacks extends ActivityLifecycleAdapter {
    public final ObservableEmitter emitter;
    public final int topActivityHash;

    @Override // app.listeners.ActivityLifecycleAdapter
    public final void onActivityResumed(Activity activity) {
        // Emits nothing once the subscriber has disposed.
        if (((sf.d_2.a_2) this.emitter).a()) {
            return;
        }
        ((sf.d_2.a_2) this.emitter).d(activity.hashCode() == this.topActivityHash ? TopState.ON_TOP : TopState.NOT_TOP);
    }

    public TopActivityCallbacks(sf.d_2.a_2 emitter, int topActivityHash) {
        this.emitter = emitter;
        this.topActivityHash = topActivityHash;
    }
}
