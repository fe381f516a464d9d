package app.rx;

import android.view.View;

import app.task.EventSource;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import io.reactivex.rxjava3.core.Completable;

/**
 * Scopes a stream to a view: the stream ends when the view leaves its window, or when a newer
 * stream is bound to the same view under the same id (keyed the same way as EventSource.scopeOf).
 */
public final class ViewDisposables {

    private ViewDisposables() {
    }

    /**
     * A scope that ends when view is detached or at the next bind of this id on view. With replace,
     * binding now ends the earlier stream of the same id on view (e.g. an older icon load).
     */
    public static <T> AutoDisposeConverter<T> bindToView(int id, View view, boolean replace) {
        if (replace) {
            EventSource.events.onNext(new EventSource.Event(id, System.currentTimeMillis(), view));
        }
        return AutoDispose.autoDisposable(() -> Completable.ambArray(EventSource.next(id, view), detached(view)));
    }

    /** Completes once view is detached from its window (at once when it is not attached now). */
    private static Completable detached(View view) {
        return Completable.create(emitter -> {
            if (!view.isAttachedToWindow()) {
                emitter.onComplete();
                return;
            }
            View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    emitter.onComplete();
                }
            };
            view.addOnAttachStateChangeListener(listener);
            emitter.setCancellable(() -> view.removeOnAttachStateChangeListener(listener));
        });
    }
}
