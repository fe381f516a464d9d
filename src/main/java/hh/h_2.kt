/*
 * Creates an asynchronous Handler through reflection: Handler.createAsync on API 28 and later,
 * otherwise the three-argument constructor with async set to true. The main-looper result is
 * passed to f_2 and kept as fromField.
 */
@file:JvmName("h_2")

package hh

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@JvmField
val a: Int = 0

@Volatile
private var choreographer: Choreographer? = null

private val fromField: g? = runCatching { f_2(Looper.getMainLooper().createHandler()) }.getOrNull()

fun Looper.createHandler(): Handler {
    if (Build.VERSION.SDK_INT >= 28) return Handler::class.java
        .getDeclaredMethod("createAsync", Looper::class.java)
        .invoke(null, this) as Handler

    try {
        val ctor = Handler::class.java
            .getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        return ctor.newInstance(this, null, true)
    } catch (e: NoSuchMethodException) {
        return Handler(this)
    }
}
