/*
 * Wraps an ExoPlayer together with the context, coroutine scope, track list and three mutable
 * states handed in at construction, and exposes seeking and subtitle-track selection on that
 * player. Seeks clamp negative positions to zero before reaching the player. Subtitle selection
 * works through the player's track selection parameters: a negative index disables the text track
 * type, while any other index re-enables that type and then hands the pick to
 * Alignment.selectTextTrack, logging the resulting state.
 */
package app.player;

import android.content.Context;
import android.util.Log;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class AuroraPlayerController implements Battery {
    public final ExoPlayer player;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final List tracks;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState subtitleState;

    public AuroraPlayerController(ExoPlayer player, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState stateHolder, List tracks, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState subtitleState) {
        this.player = player;
        this.context = context;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.tracks = tracks;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    // The hold-to-speed action reads the player under this name.
    public final ExoPlayer getMediaPlayer() {
        return player;
    }

    public final void seekTo(long position) {
        // A negative position such as -500 becomes 0; zero and positive values pass through
        // unchanged.
        long target = position < 0L ? 0L : position;
        player.seekTo(target);
    }

    public final void selectSubtitleTrack(int index) {
        Log.d("AuroraPlayer", "selectSubtitleTrack: index=" + index);
        ExoPlayer player = this.player;
        if (index < 0) {
            Log.d("AuroraPlayer", "selectSubtitleTrack: disabling text tracks");
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build());
            return;
        }
        // Re-enabling the text type before the pick undoes an earlier disable made by the
        // negative-index branch, so a later index takes effect again.
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false).build());
        Alignment.selectTextTrack(player, C.TRACK_TYPE_TEXT, index);
        Log.d("AuroraPlayer", "selectSubtitleTrack: after selection, textDisabled="
                + player.getTrackSelectionParameters().disabledTrackTypes.contains(Integer.valueOf(C.TRACK_TYPE_TEXT)));
        Alignment.logTrackState(player, "after selectSubtitleTrack");
    }
}
