package app.util

/** A value or none, for streams that cannot carry null (RxJava): [EMPTY] holds none. */
class Optional<out T : Any>(private val value: T?) {
    val isPresent: Boolean
        get() = value != null

    fun get(): T = value ?: throw NoSuchElementException("No value present")

    companion object {
        @JvmField
        val EMPTY: Optional<Nothing> = Optional(null)
    }
}
