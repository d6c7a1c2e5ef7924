package app.streams

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

data class StreamItem(
    val name: String?,
    val title: String? = null,
    val description: String?,
    val url: String?,
    val infoHash: String?,
    val fileIdx: Int? = null,
    val externalUrl: String? = null,
    val sources: List<String> = emptyList(),
    val sourceName: String? = null,
    val addonName: String,
    val addonId: String,
    val behaviorHints: StreamBehaviorHints,
    val clientResolve: StreamClientResolve? = null
) {
    /** Best-effort playback URL (addon may provide either `url` or `externalUrl`). */
    fun getStreamUrl(): String? = url ?: externalUrl

    /**
     * When name is null, this blocks the calling thread until the fallback text is read.
     */
    fun getDisplayName(): String = name ?: runBlocking(EmptyCoroutineContext) { app.i18n.L.reader }

    /**
     * True only for type "bellebex" in any case, a non-blank service, and isCached exactly true.
     */
    fun isBellebex(): Boolean {
        val cr = clientResolve
        return cr != null &&
            cr.type.equals("bellebex", ignoreCase = true) &&
            !cr.service.isNullOrBlank() &&
            cr.isCached == true
    }

    fun isMagnet(): Boolean {
        // A bellebex stream is never a magnet, even with an infoHash.
        if (isBellebex()) return false
        return !infoHash.isNullOrBlank() ||
            url?.trim()?.startsWith("magnet:", ignoreCase = true) == true ||
            externalUrl?.trim()?.startsWith("magnet:", ignoreCase = true) == true
    }
}
