package app.collection

/** Maps a free-form value onto a known sort key or order, falling back to the default. */
object SortResolver {

    fun resolveSortKey(value: String?): String {
        // Input is trimmed and lowercased, so entry values must be lowercase to ever match.
        val normalized = value?.trim()?.lowercase() ?: ""
        for (entry in ServiceNames.entries) {
            if (entry.value == normalized) {
                return entry.value
            }
        }
        // This is the fallback for null or unmatched input.
        return "rank"
    }

    fun resolveSortOrder(value: String?): String {
        val normalized = value?.trim()?.lowercase() ?: ""
        for (entry in ListNames.entries) {
            if (entry.value == normalized) {
                return entry.value
            }
        }
        return "asc"
    }
}
