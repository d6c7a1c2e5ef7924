/*
 * Holds the parameters for opening the player and keeps them in a registry under numeric ids, so a
 * route only needs to carry the id.
 */
package app.player

internal data class PlayerLaunch(
    val title: String,
    val sourceUrl: String,
    val sourceAudioUrl: String? = null,
    val sourceHeaders: Map<String, String>,
    val sourceResponseHeaders: Map<String, String>,
    val logo: String?,
    val poster: String?,
    val background: String?,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val episodeTitle: String?,
    val episodeThumbnail: String?,
    val streamTitle: String,
    val streamSubtitle: String?,
    val bingeGroup: String? = null,
    val pauseDescription: String? = null,
    val providerName: String,
    val providerAddonId: String?,
    val contentType: String?,
    val videoId: String?,
    val parentMetaId: String,
    val parentMetaType: String,
    val initialPositionMs: Long,
    val initialProgressFraction: Float?,
)

/** The launches waiting for the player route, under the id that the route carries. */
internal object PlayerLaunchRegistry {
    val launches = java.util.concurrent.ConcurrentHashMap<Long, PlayerLaunch>()
    private val nextId = java.util.concurrent.atomic.AtomicLong(1L)

    /**
     * getAndIncrement hands out 1, 2, 3 and so on atomically, so concurrent calls never share an
     * id. The launch is stored before the id is returned, so a lookup with that id finds it.
     */
    fun register(launch: PlayerLaunch): Long = nextId.getAndIncrement().also { launches[it] = launch }
}
