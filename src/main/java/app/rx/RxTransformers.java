package app.rx;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.ScopeProvider;

/** Scopes for streams that belong to no screen. */
public final class RxTransformers {

    private RxTransformers() {
    }

    /** The process scope: the stream lives until it ends by itself. */
    public static <T> AutoDisposeConverter<T> unbound() {
        return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
    }
}
