package app.player

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer

/** Track helpers of the player controller; an index counts the groups of one track type, as the track lists do. */
object Alignment {
    @JvmStatic
    fun selectTextTrack(player: ExoPlayer, trackType: Int, index: Int) {
        val group = player.currentTracks.groups.filter { it.type == trackType }.getOrNull(index)
        if (group == null) {
            Log.w("AuroraPlayer", "selectTrack: no track $index of type $trackType")
            return
        }
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, 0))
            .build()
    }

    @JvmStatic
    fun logTrackState(player: ExoPlayer, label: String) {
        player.currentTracks.groups.filter { it.type == C.TRACK_TYPE_TEXT }.forEachIndexed { i, group ->
            Log.d("AuroraPlayer", "$label: text track $i lang=${group.mediaTrackGroup.getFormat(0).language} selected=${group.isSelected}")
        }
    }
}

/** The track-language sync's name of [Alignment.selectTextTrack]: the index-th track of a type. */
fun selectPlayerTrack(player: ExoPlayer, trackType: Int, index: Int) = Alignment.selectTextTrack(player, trackType, index)
