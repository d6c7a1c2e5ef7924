package app.player

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.subtitles.resolveSubtitleMimeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets a new sidecar subtitle URI on the current media item and re-prepares
 * the player so the subtitle is picked up, keeping the playback position and
 * the play state.
 */
private suspend fun setSubtitleUri(
    player: ExoPlayer,
    uri: String,
) {
    // Position and play state are read before the MIME lookup suspends, so playback resumes from
    // where it was at the start.
    val startPosition = player.currentPosition
    val wasPlaying = player.playWhenReady
    // With no current item there is nothing to attach the subtitle to, and the player is left as
    // it was.
    val currentMediaItem = player.currentMediaItem ?: run {
        android.util.Log.e("AuroraPlayer", "setSubtitleUri: currentMediaItem is null, aborting")
        return
    }

    // The lookup runs on the IO dispatcher. withContext then resumes on the caller's dispatcher,
    // so the player calls below stay on the caller's thread.
    val mimeType = withContext(Dispatchers.IO) {
        resolveSubtitleMimeType(uri)
    }
    android.util.Log.d(
        "AuroraPlayer",
        "setSubtitleUri: currentPosition=$startPosition, wasPlaying=$wasPlaying",
    )

    // Sidecar subtitle selected by default, with the subtitle role.
    val subtitleConfig = MediaItem.SubtitleConfiguration.Builder(Uri.parse(uri))
        .setMimeType(mimeType)
        .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
        .setRoleFlags(C.ROLE_FLAG_SUBTITLE)
        .build()

    android.util.Log.d("AuroraPlayer", "setSubtitleUri: subtitleConfig built, uri=${subtitleConfig.uri}, mime=${subtitleConfig.mimeType}, selectionFlags=${subtitleConfig.selectionFlags}")

    // The list passed here replaces any earlier sidecar subtitles on the item, so only this URI
    // remains.
    val newMediaItem = currentMediaItem.buildUpon()
        .setSubtitleConfigurations(listOf(subtitleConfig))
        .build()

    android.util.Log.d("AuroraPlayer", "setSubtitleUri: newMediaItem subtitleConfigs count=${newMediaItem.localConfiguration?.subtitleConfigurations?.size}")

    // Set track selection BEFORE setMediaItem/prepare:
    // enable text tracks, clear their overrides and prefer the subtitle role.
    player.trackSelectionParameters = player.trackSelectionParameters
        .buildUpon()
        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
        .clearOverridesOfType(C.TRACK_TYPE_TEXT)
        .setPreferredTextRoleFlags(C.ROLE_FLAG_SUBTITLE)
        .build()

    android.util.Log.d("AuroraPlayer", "setSubtitleUri: track params set before prepare, textDisabled=${player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT)}")

    // Replace the item at the saved position, then prepare to re-initialise.
    player.setMediaItem(newMediaItem, startPosition)
    // Re-preparing is needed for the new subtitle configuration to be loaded.
    player.prepare()
    // A player that was paused stays paused after the reload.
    player.playWhenReady = wasPlaying
    android.util.Log.d("AuroraPlayer", "setSubtitleUri: prepare() called, waiting for STATE_READY")
}
