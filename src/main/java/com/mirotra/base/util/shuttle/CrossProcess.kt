package com.mirotra.base.util.shuttle

import android.content.Context
import androidx.annotation.Keep
import pf.d_2
import pf.f_2
import tf.t_2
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

        fun send(
            action: Function1<Context, *>?
        ): f_2<*>? {
            val scheduled = tf.b_2(
                ShuttleAction(
                    0,
                    action,
                    this
                )
            ).p(cg.a_2.c)
            val handler = Dispatcher(8, this)
            val converted = if (scheduled is mf.a_2) scheduled.e() else t_2(scheduled)
            return f_2(d_2(converted, handler))
        }
    }
}
