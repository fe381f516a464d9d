package app.task;

import android.os.Looper;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.ScopeProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The process-wide event bus of keyed events (an id, mostly an R.id.func_* value, the time and the
 * owner that raised it), and the AutoDispose scopes built on it: a keyed scope ends at the next
 * event of the same id and owner, so a newer call with the same key replaces the older one.
 */
public final class EventSource {

    /** Every keyed event of the process, in the order raised. */
    public static final PublishSubject<Event> events = PublishSubject.create();

    private EventSource() {
    }

    /** An event raised under id by owner at time (milliseconds). */
    public static final class Event {
        public final int id;
        public final long time;
        public final Object owner;

        public Event(int id, long time, Object owner) {
            this.id = id;
            this.time = time;
            this.owner = owner;
        }

        public final boolean matches(int id, Object owner) {
            return this.id == id && this.owner == owner;
        }
    }

    /** The process scope: the stream lives until it ends by itself. */
    public static <T> AutoDisposeConverter<T> converter() {
        return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
    }

    /**
     * A scope that ends at the next event of this id and owner. With replace, an event of this key
     * is raised first, which ends every earlier scope of the same key.
     */
    public static <T> AutoDisposeConverter<T> scopeOf(int id, Object owner, boolean replace) {
        if (replace) {
            events.onNext(new Event(id, System.currentTimeMillis(), owner));
        }
        return AutoDispose.autoDisposable(next(id, owner));
    }

    /** Completes once an event of this id and owner is raised after the subscription. */
    public static Completable next(int id, Object owner) {
        return events.filter(event -> event.matches(id, owner)).firstElement().ignoreElement();
    }

    /** Raises an event of this id and owner when subscribed, then completes. */
    public static Completable create(int id, Object owner) {
        return Completable.fromAction(() -> events.onNext(new Event(id, System.currentTimeMillis(), owner)));
    }

    /**
     * Raises an event of this key, then lets the stream run until the next event of the same key,
     * so a later call with the same key stops the earlier stream.
     */
    public static <T> ObservableTransformer<T, T> disposeOn(int id, Object owner) {
        return upstream -> {
            events.onNext(new Event(id, System.currentTimeMillis(), owner));
            return upstream.takeUntil(next(id, owner).toObservable());
        };
    }

    /**
     * The main thread, where the lifecycle steps are delivered: asked for on the main thread, it runs
     * work at once (a component added in onCreate has its scope before the next line runs); from
     * another thread it posts to the main thread.
     */
    public static Scheduler scheduler() {
        return Looper.myLooper() == Looper.getMainLooper() ? Schedulers.trampoline() : AndroidSchedulers.mainThread();
    }
}
