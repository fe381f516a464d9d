package collections.trie

import java.util.NoSuchElementException

/**
 * Iterator over a trie that keeps track of the path it is currently visiting.
 */
class TrieIterator<out E>(root: Array<Any?>, index: Int, size: Int, levels: Int) : TrieIteratorBase<E>(index, size) {
    /**
     * Stores the ``path'' on which the iterator is currently positioned:
     * the leaf in this array has the next element.
     */
    private var path = arrayOfNulls<Any>(levels)
    private var levels = levels
    /**
     * Set while the iterator stands past the last element.
     */
    private var atTail = index == size

    init {
        path[0] = root
        // when starting at the end, build the path to the last element
        rebuildPath((index - if (atTail) 1 else 0), 1)
    }

    /**
     * The leaf at the bottom of the path holds up to 32 elements, and the low five bits of the
     * index pick the slot.
     */
    private val currentElement: E get () = getElementFromLeaf(index, path[levels - 1] as Array<E>)

    private fun getElementFromLeaf(index: Int, leaf: Array<E>) = leaf[index and 0x1f]

    override fun next(): E {
        if (!hasNext())
            throw NoSuchElementException()
        var element = currentElement
        index++
        if (index == size) atTail = true // reached the end
        else {
            // Find out how far we have to rebuild the current path
            var currTrailingZeros = 0
            // Each level uses five bits of the index. Count the zero five-bit groups at the low
            // end to learn how many levels were crossed. Index is at least 1 here, so the loop
            // ends. Example: index 1024 has two zero groups, so the last two levels are rebuilt.
            while ((((index) shr currTrailingZeros) and 0x1f) == 0) {
                currTrailingZeros += 5
            }
            if (currTrailingZeros > 0) {
                rebuildPath(index, levels - 1 - (currTrailingZeros / 5) + 1)
            }
        }
        return element
    }

    override fun previous(): E {
        if (!hasPrevious())
            throw NoSuchElementException()
        index--

        // coming back from the end, the path already points at the last element
        if (!atTail) {
            var currTrailingOnes = 0
            // This mirrors next(). For example, index 31 has an all-ones low group, meaning we
            // just stepped back into the previous leaf, so only the leaf is rebuilt.
            while (((index shr currTrailingOnes) and 0x1f) == 0x1f) { // trailing ones
                currTrailingOnes += 5
            }
            if (currTrailingOnes > 0) {
                rebuildPath(index, levels - 1 - (currTrailingOnes / 5) + 1)
            }
        } else {
            atTail = false
        }
        return currentElement
    }

    /**
     * Rebuilds the path for [index] from [startLevel] down to the leaf level.
     */
    private fun rebuildPath(index: Int, startLevel: Int) {
        // Bits 0-4 select the element inside the leaf, so the leaf entry is chosen with index shr
        // 5. Each level above adds five bits. path[startLevel - 1] must already be correct.
        var shift = (levels - startLevel) * 5
        for (i in startLevel..  levels - 1) {
            @Suppress("UNCHECKED_CAST")
            path[i] = (path[i - 1] as Array<Any?>)[index shr shift and 0x1f]
            shift -= 5
        }
    }
}
