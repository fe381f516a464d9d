/*
 * Takes a cause from o(l()) and either installs it in the h field of e's DispatchedContinuation or
 * passes it to e.R; z gives the same handling to an untyped argument.
 */
package gh

import h3.a_2
import kotlinx.coroutines.internal.DispatchedContinuation

class j_2(
    @JvmField val e: h_2<*>
) : b1_2() {
    override fun k(cause: Throwable?) {
        val child = this.e
        val cancellationCause = child.o(l())
        // A reusable continuation that is claimed or already holds a cause postpones the cancellation
        var postponed = false
        if (child.u()) {
            val dispatched = child.d as DispatchedContinuation<*>
            // The loop retries only when h changed between its read and the compare-and-set.
            // Clearing a non-Throwable state to null lets R run below, while finding a Throwable
            // or putting the cause in place of a_2.I postpones it.
            while (true) {
                val state = DispatchedContinuation.h.get(dispatched)
                val claimed = a_2.I
                if (state == claimed) {
                    if (!DispatchedContinuation.h.compareAndSet(dispatched, claimed, cancellationCause)) {
                        continue
                    }
                } else if (state !is Throwable) {
                    if (DispatchedContinuation.h.compareAndSet(dispatched, state, null)) {
                        break
                    }
                    continue
                }
                postponed = true
                break
            }
        }
        if (!postponed) {
            child.R(cancellationCause)
            if (!child.u()) {
                child.m()
            }
        }
    }

    override fun z(o: Any?): Any? {
        k(o as Throwable?)
        return Unit
    }
}
