/*
 * Shuts down and clears the shared engine; the Long is ignored.
 */
package app.init

object ShutdownCallback : (Long) -> Unit {
    override fun invoke(it: Long) {
        TtsAction.engine?.shutdown()
        TtsAction.engine = null
    }
}
