/*
 * Renders one row of a lazy video list as a callable that takes the item scope, index, composer
 * and change flags. It passes SyncController.VideoRow whether the video is current, watched and
 * enabled.
 */
package app.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.keys.buildKey
import app.meta.MetaVideo
import app.storage.buildCacheKey
import app.watchprogress.WatchProgressEntry
import java.util.LinkedHashMap

internal class SubtitleTrackListItem(
    private val tracks: List<MetaVideo>,
    private val groupIndex: Int?,
    private val trackIndex: Int?,
    private val sessionId: String,
    private val trackCache: LinkedHashMap<String, WatchProgressEntry>,
    private val watchedKeys: Set<String>,
    private val metaType: String,
    private val enabled: Boolean,
    private val onSelect: (MetaVideo) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val track = tracks[index]
        val isCurrent = track.season == groupIndex && track.episode == trackIndex
        val key = buildKey(track.season, track.episode, sessionId, track.id)
        // Either source marks the row watched: a cached entry completed by progress, or the
        // video's season, episode, metaType and sessionId cache key in watchedKeys.
        val watched = trackCache[key]?.isCompletedByProgress() == true ||
            watchedKeys.contains(buildCacheKey(track.season, track.episode, metaType, sessionId))
        // Keyed on onSelect and track, remember reuses the same click lambda across recompositions
        // until either one changes.
        val clickCb = remember(onSelect, track) { { onSelect(track) } }
        SyncController.VideoRow(
            track = track,
            isCurrent = isCurrent,
            watched = watched,
            enabled = enabled,
            onClick = clickCb
        )
    }
}
