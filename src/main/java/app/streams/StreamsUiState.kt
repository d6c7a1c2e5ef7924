package app.streams

data class StreamsUiState(
    val requestToken: String? = null,
    val groups: List<AddonStreamGroup> = emptyList(),
    val activeAddonIds: Set<String> = emptySet(),
    /** When set, only groups with this addon id are shown. */
    val selectedFilter: String? = null,
    val isAnyLoading: Boolean = false,
    /**
     * Why the stream list is empty; null when no reason applies.
     */
    val emptyStateReason: EmptyStateReason? = null,
    val autoPlayStream: StreamItem? = null,
    val isDirectAutoPlayFlow: Boolean = false,
    val showDirectAutoPlayOverlay: Boolean = false
) {
    /**
     * Builds a new list on every read, with streams in filtered-group order.
     */
    val allStreams: List<StreamItem>
        get() {
            val out = ArrayList<StreamItem>()
            for (g in getFilteredGroups()) out.addAll(g.streams)
            return out
        }

    fun getFilteredGroups(): List<AddonStreamGroup> {
        // A null filter keeps all groups. An id matching no group gives an empty list.
        val selected = selectedFilter ?: return groups
        return groups.filter { it.addonId == selected }
    }
}
