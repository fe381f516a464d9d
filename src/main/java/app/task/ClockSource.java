package app.task;

import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;

/**
 * Emits the wall-clock time, in milliseconds, at the moment of subscription, so the work that
 * follows runs on whichever scheduler the Maybe is subscribed on.
 */
public final class ClockSource implements MaybeOnSubscribe<Long> {
    @Override
    public final void subscribe(MaybeEmitter<Long> emitter) {
        emitter.onSuccess(System.currentTimeMillis());
    }
}
