/*
 * Holds the streams panel state: visibility, chosen episode and streams UI state, defaulting to
 * hidden with nothing selected.
 */
package app.player

import app.meta.MetaVideo
import app.streams.StreamsUiState

data class EpisodeStreamsPanelState(
    val showStreams: Boolean = false,
    val selectedEpisode: MetaVideo? = null,
    val streamsUiState: StreamsUiState = StreamsUiState()
)
