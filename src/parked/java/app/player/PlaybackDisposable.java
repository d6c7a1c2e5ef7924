/*
 * Disposal hook that reports a final playback snapshot. It captures a session, a scope, four
 * strings and seven state holders, and on dispose passes them to ChartScreen.reportSnapshot in the
 * same argument order that the kind 0 PlaybackActionSupplier uses.
 */
package app.player;

import app.watchprogress.WatchProgressPlaybackSession;

public final class PlaybackDisposable implements h1.c0_2 {

    public final WatchProgressPlaybackSession session;
    public final h1.b1 positionState;
    public final df.b0_2 scope;
    public final h1.b1 durationState;
    public final String titleText;
    public final String subtitleText;
    public final String urlText;
    public final String providerText;
    public final h1.b1 loadingState;
    public final h1.b1 errorState;
    public final h1.b1 bufferState;
    public final h1.b1 seekState;
    public final h1.b1 speedState;

    /**
     * Arguments are stored by position: the second and fourth holders become positionState and
     * durationState, and the last five become loadingState through speedState in order.
     */
    public PlaybackDisposable(WatchProgressPlaybackSession watchProgressPlaybackSession, h1.b1 playbackPositionLambda, df.b0_2 coroutineScope, h1.b1 bufferedPositionLambda, String str, String str2, String str3, String str4, h1.b1 playbackStateLambda, h1.b1 playWhenReadyLambda, h1.b1 videoLambda, h1.b1 audioLambda, h1.b1 isPlayingLambda) {
        this.session = watchProgressPlaybackSession;
        this.positionState = playbackPositionLambda;
        this.scope = coroutineScope;
        this.durationState = bufferedPositionLambda;
        this.titleText = str;
        this.subtitleText = str2;
        this.urlText = str3;
        this.providerText = str4;
        this.loadingState = playbackStateLambda;
        this.errorState = playWhenReadyLambda;
        this.bufferState = videoLambda;
        this.seekState = audioLambda;
        this.speedState = isPlayingLambda;
    }

    @Override
    public final void dispose() {
        // Nothing is cancelled or cleared here; dispose only reports the snapshot.
        ChartScreen.reportSnapshot(this.session, this.positionState, this.scope, this.durationState, this.titleText, this.subtitleText, this.urlText, this.providerText, this.loadingState, this.errorState, this.bufferState, this.seekState, this.speedState);
    }
}
