package app.animation;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.layout.LayoutInfo;
import app.player.PictureInPictureHelper;
import app.player.PlayerEventListener;

/**
 * Dispose callbacks for two effects, chosen by [kind].
 */
public final class PlayerDisposableEffect implements h1.c0_2 {
    public final Object owner;
    public final Object listener;
    public final h1.b1 enabledState;
    public final h1.b1 valueState;
    /**
     * Only ever 0 or 1, set by whichever constructor ran. It fixes how owner, listener and both
     * states are cast in dispose.
     */
    public final int kind;

    /**
     * On dispose, if the flag in [enabledState] is set: launches a lambda over the value in
     * [valueState] if there is one, runs the callback while the flag is still set, then
     * clears the flag.
     */
    public PlayerDisposableEffect(yb.a_2 supplier, h1.b1 enabledState, h1.b1 valueState,
                                  df.b0_2 coroutineScope) {
        this.kind = 0;
        this.owner = supplier;
        this.enabledState = enabledState;
        this.valueState = valueState;
        this.listener = coroutineScope;
    }

    /**
     * On dispose: clears the helper's listener and pending callback, removes the player
     * listener, turns keep-screen-on off and cancels the job in [valueState].
     */
    public PlayerDisposableEffect(ExoPlayer exoPlayer, PlayerEventListener playerListener,
                                  h1.b1 keepScreenOnState, h1.b1 subtitlesOnState) {
        this.kind = 1;
        this.owner = exoPlayer;
        this.listener = playerListener;
        this.enabledState = keepScreenOnState;
        this.valueState = subtitlesOnState;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                h1.b1 state = enabledState;
                // When the flag is clear, dispose does nothing at all for this variant.
                if (((Boolean) state.getValue()).booleanValue()) {
                    LayoutInfo param = (LayoutInfo) valueState.getValue();
                    if (param != null) {
                        df.d0_2.C((df.b0_2) listener, null, null, new IndexedSuspendLambda(param, null, 0), 3);
                    }
                    // Read again after the launch, so the callback is skipped if the flag was
                    // cleared in between.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        ((yb.a_2) owner).invoke();
                    }
                    // Cleared last, so the callback above still sees the flag set.
                    state.setValue(Boolean.FALSE);
                }
                break;
            default:
                // These are static, so disposing any instance clears them for every user of
                // PictureInPictureHelper.
                PictureInPictureHelper.listener = null;
                androidx.core.app.a_2 runnable = PictureInPictureHelper.compat;
                if (runnable != null) {
                    PictureInPictureHelper.handler.removeCallbacks(runnable);
                }
                // Nulled even when no callback was pending.
                PictureInPictureHelper.compat = null;
                ((ExoPlayer) owner).removeListener((PlayerEventListener) listener);
                // In this variant enabledState must hold a PlayerView. Keep-screen-on is reset
                // only when a view is present.
                PlayerView playerView = (PlayerView) enabledState.getValue();
                if (playerView != null) {
                    playerView.setKeepScreenOn(false);
                }
                // In this variant valueState must hold a df.h1_2, cancelled with a null cause. A
                // null value is skipped.
                df.h1_2 job = (df.h1_2) valueState.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                break;
        }
    }
}
