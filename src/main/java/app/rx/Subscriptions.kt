@file:JvmName("Subscriptions")

package app.rx

import autodispose2.ObservableSubscribeProxy
import autodispose2.SingleSubscribeProxy
import com.mirotra.base.util.ExceptionUtil
import io.reactivex.rxjava3.disposables.Disposable

/** Each value goes to onNext; an error is reported through ExceptionUtil. */
fun <T : Any> ObservableSubscribeProxy<T>.subscribeNext(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { ExceptionUtil.report(it) })

/** The same as [subscribeNext] on the proxy, for callers that pass the proxy first. */
@JvmName("subscribeNextOf")
fun <T : Any> subscribeNext(proxy: ObservableSubscribeProxy<T>, onNext: (T) -> Unit): Disposable =
    proxy.subscribeNext(onNext)

/** The value goes to onSuccess; an error is reported through ExceptionUtil. */
fun <T : Any> SingleSubscribeProxy<T>.subscribeSuccess(onSuccess: (T) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { ExceptionUtil.report(it) })
