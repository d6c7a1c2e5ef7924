package map

/**
 * A live view of the backing set: each element is unwrapped as it is read, and removals and clears
 * (through the set or its iterator) reach the backing set.
 */
internal class UnwrappedSet<W, E>(private val original: MutableSet<W>, private val unwrap: (W) -> E) :
    AbstractMutableSet<E>() {
    override val size: Int
        get() = original.size

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<E> = original.iterator().let { inner ->
        object : MutableIterator<E> {
            override fun hasNext(): Boolean = inner.hasNext()

            override fun next(): E = unwrap(inner.next())

            override fun remove() = inner.remove()
        }
    }
}
