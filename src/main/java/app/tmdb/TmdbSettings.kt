package app.tmdb

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted

/**
 * A snapshot of the TMDB settings, in the order TmdbSettingsManager builds it from TmdbSettingsStore.
 * The enrichment code reads some flags under other names (below).
 */
data class TmdbSettings(
    val enabled: Boolean,
    val apiKey: String,
    val language: String,
    val useTrailers: Boolean,
    val useArtwork: Boolean,
    val useBasicInfo: Boolean,
    val useDetails: Boolean,
    val useCredits: Boolean,
    val useProductions: Boolean,
    val useNetworks: Boolean,
    val useEpisodes: Boolean,
    val useSeasonPosters: Boolean,
    val useMoreLikeThis: Boolean,
    val useCollections: Boolean,
) {
    val hasApiKey: Boolean get() = apiKey.isNotBlank()
    val useEpisodeInfo: Boolean get() = useEpisodes
    val useEpisodeThumbnails: Boolean get() = useEpisodes
    val useKeywords: Boolean get() = useDetails
    val useCompanies: Boolean get() = useProductions
    val useCollection: Boolean get() = useCollections
    val useRecommendations: Boolean get() = useMoreLikeThis
    val loadCollections: Boolean get() = useCollections

    companion object {
        /** The current settings, loaded from the store on first use. */
        fun getSettings(): TmdbSettings = TmdbSettingsManager.getSettings()

        fun current(): TmdbSettings = getSettings()

        /** The API key as it changes. */
        @Suppress("UNCHECKED_CAST")
        val apiKey: StateFlow<String> by lazy {
            getSettings()
            (TmdbSettingsManager.settingsFlow as StateFlow<TmdbSettings>).map { it.apiKey }
                .stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.Eagerly, getSettings().apiKey)
        }
    }
}
