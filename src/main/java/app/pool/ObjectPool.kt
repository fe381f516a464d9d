/*
 * Keeps a fixed-capacity stack of released instances: release pushes onto the top after an
 * identity check and returns false when full, and acquire pops the most recently released one,
 * returning null when empty.
 */
package app.pool

import androidx.core.util.Pools.Pool

open class ObjectPool<T : Any>(poolSize: Int) : Pool<T> {
    val items: Array<Any?>
    init {
        require(poolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(poolSize)
    }
    var count = 0

    override fun release(instance: T): Boolean {
        // Linear identity scan, so releasing the same object twice throws.
        if ((0 until count).any { items[it] === instance }) {
            throw IllegalStateException("Already in the pool!")
        }
        if (count < items.count()) {
            items[count++] = instance
            return true
        }
        return false
    }

    override fun acquire(): T? {
        if (count == 0) {
            return null
        }
        val index = count - 1
        val item = items[index] as T
        items[index] = null
        count--
        return item
    }

}
