@file:JvmName("TempArrays")

package shared

/**
 * Scratch array for main-thread view code (window locations, consumed scroll amounts): its
 * contents hold only until the next use.
 */
val tempIntArray = IntArray(2)
