@file:JvmName("AppInstance")

package app.holder

import android.app.Application

/**
 * The running application ([App.instance], set when the process starts), as the type the caller
 * names, e.g. `$<MainApplication>()`.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Application> `$`(): T = App.instance as T
