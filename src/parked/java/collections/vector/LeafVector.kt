/*
 * Immutable list stored in one array; every change copies the array into a new LeafVector, and the
 * operations here keep it at 32 elements or fewer. Results that would pass 32 become a TrieVector,
 * whose first array is a full 32-element leaf and whose second is a fresh 32-slot array holding
 * the overflow, or are built by a VectorBuilder seeded with this array.
 */
package collections.vector

import collections.ListSource
import collectionutil.ListFactory
import preconditions.IndexChecks

class LeafVector(@JvmField val elements: Array<Any?>) : AbstractPersistentList() {

    override val size: Int get() = elements.size

    /**
     * Example: 32 elements plus one gives a TrieVector of size 33 with the new element in slot 0
     * of the second array.
     */
    override fun append(element: Any?): ListSource {
        val e = elements
        return if (e.size < 32) {
            LeafVector(e.copyOf(e.size + 1) .also { it[e.size] = element })
        } else {
            val newRoot = arrayOfNulls<Any?>(32)
            newRoot[0] = element
            TrieVector(e, newRoot, e.size + 1, 0)
        }
    }

    override fun get(index: Int): Any? {
        IndexChecks.checkElementIndex(index, size)
        return elements[index]
    }

    override fun add(index: Int, element: Any?): ListSource {
        val e = elements
        IndexChecks.checkPositionIndex(index, e.size)
        if (index == e.size) return append(element)
        if (e.size < 32) {
            val n = arrayOfNulls<Any?>(e.size + 1)
            ListFactory.copyRangeDefault(0, index, 6, e, n)
            // Elements from index onward move one slot right, freeing slot index for the new
            // element.
            ListFactory.copyRange(index + 1, index, e.size, e, n)
            n[index] = element
            return LeafVector(n)
        }
        val n = e.copyOf(e.size)
        // Full leaf: e[index..30] shift right within the 32 slots, so the old e[31] drops out here
        // and becomes slot 0 of the second array.
        ListFactory.copyRange(index + 1, index, e.size - 1, e, n)
        n[index] = element
        return TrieVector(n, arrayOfNulls<Any?>(32) .also { it[0] = e[31] }, e.size + 1, 0)
    }

    override fun set(index: Int, element: Any?): ListSource {
        val e = elements
        IndexChecks.checkElementIndex(index, e.size)
        return LeafVector(e.copyOf(e.size) .also { it[index] = element })
    }

    override fun removeAt(index: Int): ListSource {
        val e = elements
        IndexChecks.checkElementIndex(index, e.size)
        // Removing the only element returns the shared EMPTY instead of a zero-length copy.
        if (e.size == 1) return EMPTY
        val n = e.copyOf(e.size - 1)
        ListFactory.copyRange(index, index + 1, e.size, e, n)
        return LeafVector(n)
    }

    override fun removeMatching(predicate: (Any?) -> Boolean): ListSource {
        val e = elements
        // bit i of rc is set when element i is removed
        var rc = 0; var removed = 0
        // One bit of an Int per element is enough because a leaf here holds at most 32 elements.
        for (i in e.indices) { if (predicate(e[i])) { removed++; rc = rc or (1 shl i) } }
        if (removed == 0) return this
        if (removed == e.size) return EMPTY
        val n = e.copyOf(e.size - removed)
        // The prefix before the first removed index is already in place from copyOf. Example:
        // removing indices 1 and 3 of five gives rc 0b01010, init 1; i=2 writes n[1], i=4 writes
        // n[2], leaving e0, e2, e4.
        var init = rc.countTrailingZeroBits(); var leading = init + 1
        for (i in leading until e.size) if ((rc ushr i) and 1 == 0) n[init++] = e[i]
        return LeafVector(n)
    }

    override fun addAll(elements: Collection<Any?>): ListSource {
        if (elements.isEmpty()) return this
        val e = this.elements
        // Up to 32 combined elements stay in one leaf with the collection appended in its
        // iteration order; larger results go through the builder.
        if (e.size + elements.size <= 32) {
            val n = e.copyOf(e.size + elements.size)
            var i = e.size
            for (el in elements) { n[i] = el; i++ }
            return LeafVector(n)
        }
        val b = builder()
        b.addAll(elements)
        return b.build()
    }

    override fun addAll(index: Int, collection: Collection<Any?>): ListSource {
        val e = elements
        IndexChecks.checkPositionIndex(index, e.size)
        if (collection.isEmpty()) return this
        if (e.size + collection.size <= 32) {
            val n = arrayOfNulls<Any?>(e.size + collection.size)
            ListFactory.copyRangeDefault(0, index, 6, e, n)
            ListFactory.copyRange(index + collection.size, index, e.size, e, n)
            var i = index
            for (el in collection) { n[i] = el; i++ }
            return LeafVector(n)
        }
        val b = builder()
        b.addAll(index, collection)
        return b.build()
    }

    override fun indexOf(element: Any?): Int = ListFactory.indexOf(elements, element)

    override fun lastIndexOf(element: Any?): Int = ListFactory.lastIndexOf(elements, element)

    override fun listIterator(index: Int): ListIterator<Any?> {
        IndexChecks.checkPositionIndex(index, elements.size)
        return VectorListIterator(elements, index, elements.size)
    }

    override fun builder(): VectorBuilder = VectorBuilder(this, null, elements, 0)

    companion object {
        @JvmField
        val EMPTY = LeafVector(arrayOfNulls(0))
    }
}
