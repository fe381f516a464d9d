package app.rx;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.ScopeProvider;

import app.task.EventSource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Single;

import java.util.function.IntConsumer;

/** Scopes for streams that belong to no screen. */
public final class RxTransformers {

    private RxTransformers() {
    }

    /**
     * The transformer that announces the keyed event (id, owner) of EventSource as the Single is
     * subscribed, then runs it: whatever waits on that key (scopeOf, next) learns a new load began.
     */
    public static Keyed showLoading(int id, Object owner) {
        return new Keyed(id, owner);
    }

    /** See {@link #showLoading}: apply keeps the type of the Single it is given. */
    public static final class Keyed {
        public final int id;
        public final Object owner;

        public Keyed(int id, Object owner) {
            this.id = id;
            this.owner = owner;
        }

        public final <T> Single<T> apply(Single<T> upstream) {
            return EventSource.create(this.id, this.owner).andThen(upstream);
        }
    }

    /**
     * Passes every item on and tells counter how many items each subscription has passed so far
     * (1, 2, ...), so the last count is the number of items.
     */
    public static <T> ObservableTransformer<T, T> wrap(IntConsumer counter) {
        return upstream -> Observable.defer(() -> {
            int[] seen = {0};
            return upstream.doOnNext(item -> counter.accept(++seen[0]));
        });
    }

    /** The process scope: the stream lives until it ends by itself. */
    public static <T> AutoDisposeConverter<T> unbound() {
        return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
    }
}
