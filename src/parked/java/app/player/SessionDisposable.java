/*
 * Disposal hook that, for kind 0, tears down the shared PlaybackSession state; any other kind
 * disposes with no effect.
 */
package app.player;

import app.streams.StreamsUiState;

public final class SessionDisposable implements h1.c0_2 {

    public final int kind;

    public SessionDisposable(int i) {
        this.kind = i;
    }

    private final void doNothing() {
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                u6.h_2 logger = PlaybackSession.logger;
                df.h1_2 job = PlaybackSession.refreshJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The refresh job is cancelled and the current request dropped, then uiState is
                // replaced with a fresh StreamsUiState; only after that is the session released.
                PlaybackSession.currentRequest = null;
                gf.a1 mm = PlaybackSession.uiState;
                StreamsUiState streamsUiState = new StreamsUiState(null, null, null, false, null, false, false, 511);
                mm.getClass();
                mm.j(null, streamsUiState);
                PlaybackSession.release();
                return;
            default:
                return;
        }
    }
}
