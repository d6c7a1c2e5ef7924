/*
 * Bidirectional iterator over a 32-way trie that keeps path, the chain of arrays from the root at
 * path[0] down to the current leaf at path[depth-1], and reads each element at index and 31.
 * Crossing a leaf boundary rebuilds only the levels whose 5-bit index segment wrapped, and atRoot
 * marks the position after the last element, where path still points at the last element's leaf.
 */
package collections.vector

import listsupport.ListUtils
import java.util.NoSuchElementException

class TrieIterator(
    root: Array<Any?>,
    index: Int,
    size: Int,
    shift: Int,
) : VectorIteratorBase(index, size, 0) {

    @JvmField
    var atRoot: Boolean
    @JvmField
    var depth: Int
    @JvmField
    var path: Array<Any?>

    init {
        depth = shift
        path = arrayOfNulls(shift)
        // when starting past the last element, the path is built for the element before it
        val offset = if (index == size) 1 else 0
        atRoot = offset != 0
        path[0] = root
        fillPath(index - offset, 1)
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val el = currentElement(); index++
        if (index == size) atRoot = true else skipFullLevels(0)
        return el
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (atRoot) { atRoot = false; return currentElement() }
        skipFullLevels(31)
        return currentElement()
    }

    fun currentElement(): Any? = (path[depth - 1] as Array<*>)[index and 31]

    fun fillPath(index: Int, level: Int) {
        var shift = (depth - level) * 5
        for (i in level until depth) {
            val parent = path[i - 1] as Array<*>
            path[i] = parent[ListUtils.indexSegment(index, shift)]
            shift -= 5
        }
    }

    // rebuilds only the levels whose index segment has just wrapped to the given value
    fun skipFullLevels(last: Int) {
        var shift = 0
        // Example: depth 2, next moving from 31 to 32: the segment at shift 0 is 0 and at shift 5
        // is 1, so shift stops at 5 and fillPath rebuilds only path[1] from root slot 1.
        while (ListUtils.indexSegment(this.index, shift) == last) shift += 5
        if (shift > 0) {
            val levelUp = depth - 1 - (shift / 5)
            fillPath(this.index, levelUp + 1)
        }
    }
}
