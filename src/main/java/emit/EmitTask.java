package emit;

import animation2.Animation;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Feeds an animation's progress into a stream: each progress value (0 closed to 1 open) goes to
 * the emitter while it is open, and disposing the stream takes this listener off the animation.
 */
public final class EmitTask extends Animation.AnimationListener {
    public final Animation animation;
    public final ObservableEmitter emitter;

    public EmitTask(Animation animation, ObservableEmitter emitter) {
        this.animation = animation;
        this.emitter = emitter;
        // The stream is often disposed from inside onProgress (a first element taken), while the animation walks its
        // listener set: the removal waits for the main thread's next message, and onProgress sends nothing meanwhile.
        emitter.setCancellable(() -> new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> animation.removeListener(this)));
    }

    @Override
    public void onProgress(float progress) {
        if (!emitter.isDisposed()) {
            emitter.onNext(progress);
        }
    }
}
