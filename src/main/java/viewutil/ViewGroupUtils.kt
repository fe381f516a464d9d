@file:JvmName("ViewGroupUtils")

package viewutil

import android.os.Build
import android.view.ViewGroup
import androidx.annotation.RequiresApi

/** Holds (true) or releases (false) this group's layout passes, e.g. while the IME is moved by hand. */
@RequiresApi(Build.VERSION_CODES.Q)
fun ViewGroup.suppressLayoutCompat(suppress: Boolean) {
    suppressLayout(suppress)
}
