/*
 * Fills a Compose state with an item's videos from MetaResolver, using cached details first and a
 * fetch when those give nothing.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.meta.MetaResolver
import app.meta.MetaVideo

internal object LoadSubtitleTracksCoroutine {

    suspend fun loadCached(
        addonId: String,
        imdbId: String,
        videosState: MutableState<List<MetaVideo>>,
    ) {
        val cached = MetaResolver.getCachedDetails(addonId, imdbId)?.videos ?: emptyList()
        videosState.value = cached
        // Null details and an empty video list both count as empty here, so either one triggers
        // the fetch.
        if (videosState.value.isEmpty()) {
            val fetched = MetaResolver.fetchDetails(addonId, imdbId)?.videos ?: emptyList()
            videosState.value = fetched
        }
    }

    suspend fun fetch(addonId: String, imdbId: String, videosState: MutableState<List<MetaVideo>>) {
        val fetched = MetaResolver.fetchDetails(addonId, imdbId)?.videos ?: emptyList()
        videosState.value = fetched
    }
}
