package com.mirotra.base.util.shuttle

import android.content.Context
import androidx.annotation.Keep
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.Dispatcher

@Keep
class CrossProcess(
    private val authorities: String
){

    companion object {
        @JvmStatic
        fun on(
            processAuthorities: String
        ): CrossProcess {
            return CrossProcess(processAuthorities)
        }

        private const val ACTION_PROVIDER = "com.mirotra.CROSS_PROCESS"
    }

    fun with(
        context: Context
    ): Request {
        return Request(context = context, authorities = authorities)
    }

    class Request(
        context: Context,
        val authorities: String
    ) {
        val appContext: Context = context.applicationContext

        fun <T : Any> send(
            action: Function1<Context, T?>?
        ): Single<T> {
            val scheduled = Single.create(
                ShuttleAction(
                    0,
                    action,
                    this
                )
            ).subscribeOn(Schedulers.io())
            val handler = Dispatcher(8, this)
            val converted = if (scheduled is FuseToFlowable<*>) (scheduled as FuseToFlowable<*>).fuseToFlowable() else scheduled.toFlowable()
            return converted.retry(handler).singleOrError() as Single<T>
        }
    }
}
