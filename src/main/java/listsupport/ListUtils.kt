package listsupport

/** List helpers that `serialization.impl.MissingFieldException` and `collections.vector.TrieIterator` call. */
object ListUtils {
    /** A read-only list of the one [element]. */
    @JvmStatic
    fun <T> listOfSingle(element: T): List<T> = listOf(element)

    /** The five-bit segment of [index] that a trie level at [shift] picks its child by. */
    @JvmStatic
    fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 31
}
