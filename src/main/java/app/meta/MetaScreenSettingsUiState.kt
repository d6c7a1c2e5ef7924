/*
 * Immutable snapshot of the meta screen's settings: a section list plus display options, each with
 * a default value.
 */
package app.meta

data class MetaScreenSettingsUiState(
    val items: List<MetaScreenSectionPreference> = emptyList(),
    val cinematicBackground: Boolean = false,
    val tabLayout: Boolean = false,
    val episodeCardStyle: EpisodeCardStyle = EpisodeCardStyle.Horizontal,
    val blurUnwatchedEpisodes: Boolean = false
)
