package app.rx;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.ScopeProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableConverter;

/** Rx helpers for streams that are not bound to a screen. */
public final class RxUtil {

    private RxUtil() {
    }

    /**
     * Delivers the stream on the main thread, in the process scope (it lives until it ends by
     * itself, e.g. by its own timeout).
     */
    public static <T> ObservableConverter<T, ObservableSubscribeProxy<T>> schedulers() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.<T>autoDisposable(ScopeProvider.UNBOUND));
    }
}
