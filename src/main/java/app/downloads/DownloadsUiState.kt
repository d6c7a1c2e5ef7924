/*
 * Holds the download items the UI shows; getCompletedItems builds a fresh list of just the
 * Completed items in their original order, while allItems and entries hand back items itself.
 */
package app.downloads

data class DownloadsUiState(
    val items: List<MediaRequestItem> = emptyList()
) {
    fun getCompletedItems(): ArrayList<MediaRequestItem> {
        val ls = ArrayList<MediaRequestItem>()
        for (o in items) {
            val download = o
            if (download.status == PlaybackStatus.Completed) {
                ls.add(download)
            }
        }
        return ls
    }

    fun allItems(): List<MediaRequestItem> = items

    val entries: List<MediaRequestItem> get() = items
}
