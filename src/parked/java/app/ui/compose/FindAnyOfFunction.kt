/*
 * Serves two roles chosen by kind: kinds 0 and 1 treat p1 as a composer and call ItemIds.ItemList
 * with the delimiters, returning Unit; any other kind searches p1 as text from index p2 for the
 * earliest occurrence of any delimiter and returns Pair(position, delimiter length), or null when
 * nothing matches.
 */
package app.ui.compose

class FindAnyOfFunction(
    @Suppress("UNUSED_PARAMETER") flags: Int,
    private val kind: Int,
    private val delimiters: List<*>
) : Function2<Any?, Any?, Any?> {

    /**
     * The one-argument constructor selects kind 2, the text search.
     */
    constructor(delimiters: List<*>) : this(0, 2, delimiters)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0, 1 -> {
                val composer = p1 as h1.m_2
                ItemIds.ItemList(delimiters, composer, h1.s_2.J(1))
            }
            else -> {
                val text = p1 as CharSequence
                var startIndex = p2 as Int

                // With exactly one delimiter the search is a plain indexOf from startIndex.
                if (delimiters.size == 1) {
                    val delimiter = delimiters.single() as String
                    val foundIndex = text.indexOf(delimiter, startIndex)
                    return if (foundIndex >= 0) Pair(foundIndex, delimiter.length) else null
                }
                // A negative start is treated as 0; an empty delimiter list matches nothing and
                // ends in null.
                startIndex = if (startIndex < 0) 0 else startIndex
                val lastIndex = text.length

                // Tries every delimiter at each position from startIndex through the end of the text
                for (currentIndex in startIndex..lastIndex) {
                    var matchingDelimiter: String? = null
                    // At each position the first delimiter in list order wins, so for "a;;b" with
                    // [";", ";;"] from 0 the result is Pair(1, 1).
                    for (delimiter in delimiters) {
                        delimiter as String
                        val matches = if (text is String) {
                            delimiter.regionMatches(
                                0,
                                text,
                                currentIndex,
                                delimiter.length,
                                false
                            )
                        } else {
                            delimiter.regionMatches(
                                0,
                                text,
                                currentIndex,
                                delimiter.length,
                                false
                            )
                        }
                        if (matches) {
                            matchingDelimiter = delimiter
                            break
                        }
                    }
                    if (matchingDelimiter != null) {
                        return Pair(currentIndex, matchingDelimiter.length)
                    }
                }
                return null
            }
        }

        return Unit
    }
}
