/*
 * Walks a trie depth-first, using path as a stack with one entry per level. In each entry, a is
 * the node's buffer, b is how many leading slots are data and c is the current slot. Slots from b
 * up to the buffer's end are child nodes, which findNextIndex descends into. advance moves index
 * to the level that yields next, resets spent levels and clears hasNextFlag once level 0 is spent.
 * The constructor seeds level 0 and calls advance, so hasNext is correct before the first next.
 */
package h0

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode

@Suppress("UNCHECKED_CAST")
abstract class d_2<K, V, T>(
    node: TrieNode<K, V>,
    @JvmField val path: Array<t_2<K, V, T>>
) : Iterator<T> {

    @JvmField
    var hasNextFlag = true

    @JvmField
    var index = -1

    init {
        val first = path[0]
        first.a = node.d
        // A mask with 3 bits set gives b = 6, so slots 0 to 5 are data and slots from 6 onward are
        // read as child nodes.
        first.b = Integer.bitCount(node.a) * 2
        first.c = 0
        index = 0
        advance()
    }

    fun advance() {
        var j = index
        val current = path[j]
        if (current.c < current.b) return

        while (j > -1) {
            var jj = findNextIndex(j)
            if (jj == -1) {
                // step over the exhausted child node at this level and look again
                val iterator = path[j]
                if (iterator.c < iterator.a.size) {
                    iterator.c++
                    jj = findNextIndex(j)
                }
            }

            if (jj != -1) {
                index = jj
                return
            }

            // When a level is spent, the parent's c moves past the child slot, and the level is
            // reset to the empty node's buffer so that it reads as spent.
            if (j > 0) path[j - 1].c++
            val emptied = path[j]
            emptied.a = TrieNode.e.d
            emptied.b = 0
            emptied.c = 0
            j--
        }
        hasNextFlag = false
    }

    fun findNextIndex(idx: Int): Int {
        val iter = path[idx]
        val position = iter.c
        if (position < iter.b) return idx
        val buffer = iter.a
        if (position < buffer.size) {
            val node = buffer[position] as TrieNode<K, V>
            val child = path[idx + 1]
            if (idx == 6) {
                // the deepest level holds a collision node whose whole buffer is data
                child.a = node.d
                child.b = node.d.size
            } else {
                child.a = node.d
                child.b = Integer.bitCount(node.a) * 2
            }
            child.c = 0
            return findNextIndex(idx + 1)
        }
        return -1
    }

    override fun next(): T {
        if (!hasNextFlag) throw NoSuchElementException()
        // Advancing after taking the element positions index for the next call; once hasNextFlag
        // is false, next throws NoSuchElementException.
        val result = path[index].next()
        advance()
        return result
    }

    final override fun hasNext(): Boolean {
        return hasNextFlag
    }
}
