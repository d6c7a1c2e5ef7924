package app.watchprogress

/**
 * What the player knows about the video it plays, handed to the watch-progress store on each save:
 * the item, its episode and the stream it was resolved to (`WatchProgressStore.saveProgress`).
 */
data class WatchProgressPlaybackSession(
    val contentType: String,
    val contentId: String,
    val metaType: String = contentType,
    val videoId: String,
    val name: String = "",
    val description: String? = null,
    val poster: String? = null,
    val backdrop: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val releaseInfo: String? = null,
    val imdbRating: String? = null,
    val providerAddonId: String? = null,
    val providerAddonName: String? = null,
    val providerName: String? = null,
    val resolvedStreamUrl: String? = null,
    val resolvedFileName: String? = null,
    val resolvedVideoHash: String? = null,
)
