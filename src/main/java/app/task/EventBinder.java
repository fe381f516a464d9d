package app.task;

import com.mirotra.base.util.ExceptionUtil;

import autodispose2.CompletableSubscribeProxy;
import autodispose2.MaybeSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Subscribes a scoped stream to a Kotlin callback: each value goes to onNext; an error goes to
 * onError when one is given, else it is reported through ExceptionUtil.
 */
public final class EventBinder {

    private EventBinder() {
    }

    public static <T> void subscribe(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext) {
        proxy.subscribe(onNext::invoke, ExceptionUtil::report);
    }

    public static <T> void subscribe(ObservableSubscribeProxy<T> proxy, Function1<? super T, Unit> onNext,
            Function1<? super Throwable, Unit> onError) {
        proxy.subscribe(onNext::invoke, onError::invoke);
    }

    public static <T> void subscribe(MaybeSubscribeProxy<T> proxy, Function1<? super T, Unit> onSuccess) {
        proxy.subscribe(onSuccess::invoke, ExceptionUtil::report);
    }

    public static <T> void subscribe(MaybeSubscribeProxy<T> proxy, Function1<? super T, Unit> onSuccess,
            Function1<? super Throwable, Unit> onError) {
        proxy.subscribe(onSuccess::invoke, onError::invoke);
    }

    public static <T> void subscribe(SingleSubscribeProxy<T> proxy, Function1<? super T, Unit> onSuccess) {
        proxy.subscribe(onSuccess::invoke, ExceptionUtil::report);
    }

    public static <T> void subscribe(SingleSubscribeProxy<T> proxy, Function1<? super T, Unit> onSuccess,
            Function1<? super Throwable, Unit> onError) {
        proxy.subscribe(onSuccess::invoke, onError::invoke);
    }

    /** A scoped Completable: onComplete gets Unit when it completes, onError its error. */
    public static void subscribe(CompletableSubscribeProxy proxy, Function1<? super Throwable, Unit> onError,
            Function1<Object, Unit> onComplete) {
        proxy.subscribe(() -> onComplete.invoke(Unit.INSTANCE), onError::invoke);
    }
}
