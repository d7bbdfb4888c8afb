/*
 * Walks a trie of 32-slot arrays forwards and backwards by index. It keeps in path the node at
 * each level from root to leaf, so each step reloads only the levels whose index digits changed.
 */
package app.collections

import app.dispatch2.extractBits

internal class TrieIterator(root: Array<Any?>, start: Int, end: Int, levels: Int) :
    IndexedIteratorBase(start, end) {

    var levelCount = levels
    var path = arrayOfNulls<Any?>(levels)
    var pathAtEnd = start == end

    init {
        path[0] = root
        // For an empty range the path is built for start - 1, so previous() can read that element
        // without reloading.
        fillPath(start - (if (pathAtEnd) 1 else 0), 1)
    }

    /**
     * The low five bits of index select the slot in the leaf held at the last level.
     */
    private fun currentValue(): Any? = (path[levelCount - 1] as Array<Any?>)[index and 0x1F]
    private fun fillPath(n: Int, level: Int) {
        var shift = (levelCount - level) * 5
        var i = level
        while (i < levelCount) {
            path[i] = (path[i - 1] as Array<Any?>)[n.extractBits(shift)]
            shift -= 5
            i++
        }
    }
    private fun resetPath(start: Int) {
        var i = 0
        // Counts the 5-bit groups of index, from shift 0 upward, that equal start (0 after an
        // increment, 31 after a decrement). These are the groups that wrapped, and the refill
        // starts at the first level below them.
        while (index.extractBits(i * 5) == start) {
            i++
        }
        if (i > 0) {
            val p = levelCount - 1 - i
            fillPath(index, p + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return currentValue().also {
            index++
            if (index == end) pathAtEnd = true else resetPath(0)
        }
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        return if (pathAtEnd) {
            pathAtEnd = false
            currentValue()
        } else {
            resetPath(31)
            currentValue()
        }
    }
}
