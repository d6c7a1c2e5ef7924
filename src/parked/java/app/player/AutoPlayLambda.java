/*
 * Coroutine body that fires the auto-play flow once playback has ended and a next episode is
 * known. create copies every captured state holder, string and list into a fresh instance bound to
 * a new continuation, and invoke builds that instance and runs invokeSuspend straight away.
 * invokeSuspend reads the snapshot, next-episode, trigger and settings holders before handing
 * everything to ChartScreen.launchAutoPlayFlow. triggeredState is also passed to that flow and
 * acts as a latch that blocks any further launch while it stays true.
 */
package app.player;

import app.dratavo.NextEpisodeInfo;
import app.core2.MiscUtilsKt;
import app.watchprogress.WatchProgressPlaybackSession;
import java.util.List;

public final class AutoPlayLambda extends ob.j_2 implements yb.n_2 {

    /**
     * Read for the ended flag of the current PlayerPlaybackSnapshot, and also forwarded to the
     * auto-play flow.
     */
    public final h1.b1 snapshotState;

    /**
     * Holds a NextEpisodeInfo or null; null means there is nothing to auto-play.
     */
    public final h1.b1 nextEpisodeState;

    /**
     * Boolean latch set to true the first time an ended playback with a next episode is seen, so
     * later runs do nothing until something resets it.
     */
    public final h1.b1 triggeredState;

    /**
     * Yields PlayerSettings, whose autoPlayNext flag decides whether the flow is launched.
     */
    public final h1.r2_2 settingsState;

    public final List sourceList;

    public final String requestTitle;

    public final String requestSubtitle;

    public final String requestUrl;

    /**
     * Scope handed to the auto-play flow.
     */
    public final df.b0_2 scope;

    public final h1.b1 positionState;

    public final h1.b1 durationState;

    public final h1.b1 playingState;

    public final h1.b1 endedState;

    public final h1.b1 bufferState;

    public final h1.b1 speedState;

    public final h1.b1 errorState;

    /**
     * Playback session passed through unchanged to the auto-play flow.
     */
    public final WatchProgressPlaybackSession session;

    public final h1.b1 loadingState;

    public final h1.b1 titleState;

    public final h1.b1 streamState;

    public final h1.b1 selectedState;

    public final String providerId;

    public final h1.b1 sourceState;

    public final h1.b1 qualityState;

    public final String languageTag;

    public final h1.b1 seekState;

    public final h1.b1 volumeState;

    public final h1.b1 muteState;

    public final h1.b1 fullscreenState;

    public final h1.b1 lockState;

    public final h1.b1 orientationState;

    public final h1.b1 chapterState;

    public final h1.b1 trackState;

    public final h1.b1 rateState;

    public final h1.b1 sessionState;

    public final h1.b1 jobState;

    public final h1.b1 controlsState;

    public final h1.b1 menuState;

    /**
     * Only stores its arguments; the 2 given to the superclass matches the two arguments invoke
     * accepts.
     */
    public AutoPlayLambda(h1.b1 mutableState, h1.b1 mutableState2, h1.b1 mutableState3, h1.r2_2 booleanState, 
                                 List list, String str, String str2, String str3, df.b0_2 coroutineScope, h1.b1 mutableState4, 
                                 h1.b1 mutableState5, h1.b1 mutableState6, h1.b1 mutableState7, h1.b1 mutableState8, 
                                 h1.b1 mutableState9, h1.b1 mutableState10, WatchProgressPlaybackSession watchProgressPlaybackSession, 
                                 h1.b1 mutableState11, h1.b1 mutableState12, h1.b1 mutableState13, h1.b1 mutableState14, 
                                 String str4, h1.b1 mutableState15, h1.b1 mutableState16, String str5, h1.b1 mutableState17, 
                                 h1.b1 mutableState18, h1.b1 mutableState19, h1.b1 mutableState20, h1.b1 mutableState21, 
                                 h1.b1 mutableState22, h1.b1 mutableState23, h1.b1 mutableState24, h1.b1 mutableState25, 
                                 h1.b1 mutableState26, h1.b1 mutableState27, h1.b1 mutableState28, h1.b1 mutableState29, 
                                 mb.c_2 continuation) {
        super(2, continuation);
        this.snapshotState = mutableState;
        this.nextEpisodeState = mutableState2;
        this.triggeredState = mutableState3;
        this.settingsState = booleanState;
        this.sourceList = list;
        this.requestTitle = str;
        this.requestSubtitle = str2;
        this.requestUrl = str3;
        this.scope = coroutineScope;
        this.positionState = mutableState4;
        this.durationState = mutableState5;
        this.playingState = mutableState6;
        this.endedState = mutableState7;
        this.bufferState = mutableState8;
        this.speedState = mutableState9;
        this.errorState = mutableState10;
        this.session = watchProgressPlaybackSession;
        this.loadingState = mutableState11;
        this.titleState = mutableState12;
        this.streamState = mutableState13;
        this.selectedState = mutableState14;
        this.providerId = str4;
        this.sourceState = mutableState15;
        this.qualityState = mutableState16;
        this.languageTag = str5;
        this.seekState = mutableState17;
        this.volumeState = mutableState18;
        this.muteState = mutableState19;
        this.fullscreenState = mutableState20;
        this.lockState = mutableState21;
        this.orientationState = mutableState22;
        this.chapterState = mutableState23;
        this.trackState = mutableState24;
        this.rateState = mutableState25;
        this.sessionState = mutableState26;
        this.jobState = mutableState27;
        this.controlsState = mutableState28;
        this.menuState = mutableState29;
    }

    @Override
    public final mb.c_2 create(Object obj, mb.c_2 continuation) {
        AutoPlayLambda atomicCounter = new AutoPlayLambda(this.snapshotState, this.nextEpisodeState, this.triggeredState, this.settingsState, 
                                                                   this.sourceList, this.requestTitle, this.requestSubtitle, this.requestUrl, this.scope, this.positionState, 
                                                                   this.durationState, this.playingState, this.endedState, this.bufferState, this.speedState, 
                                                                   this.errorState, this.session, this.loadingState, this.titleState, this.streamState, this.selectedState, 
                                                                   this.providerId, this.sourceState, this.qualityState, this.languageTag, this.seekState, this.volumeState, 
                                                                   this.muteState, this.fullscreenState, this.lockState, this.orientationState, this.chapterState, this.trackState, 
                                                                   this.rateState, this.sessionState, this.jobState, this.controlsState, this.menuState, continuation);
        return atomicCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AutoPlayLambda autoPlayLambda = (AutoPlayLambda) create((df.b0_2) obj, (mb.c_2) obj2);
        ib.d0_2 unit = ib.d0_2.a;
        autoPlayLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        nb.a_2 coroutineSingletons = nb.a_2.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(object);
        float smallSize = ChartScreen.SMALL_SIZE;
        // Three guards must hold in turn: playback ended, a next episode exists and the latch is
        // still false. If any of them fails, all state is left untouched.
        if (((PlayerPlaybackSnapshot) this.snapshotState.getValue()).ended) {
            if ((NextEpisodeInfo) this.nextEpisodeState.getValue() != null) {
                if (!((Boolean) this.triggeredState.getValue()).booleanValue()) {
                    // The latch is set before the settings are checked. With autoPlayNext off, the
                    // end of playback is still consumed and is not examined again while the latch
                    // stays true.
                    this.triggeredState.setValue(Boolean.TRUE);
                    PlayerSettings settings = (PlayerSettings) this.settingsState.getValue();
                    if (settings.autoPlayNext) {
                        // The next episode is read again rather than reused from the guard above.
                        // A null or not-yet-aired episode ends the run with the latch already set.
                        NextEpisodeInfo nextEpisodeInfo = (NextEpisodeInfo) this.nextEpisodeState.getValue();
                        if (nextEpisodeInfo != null) {
                            if (nextEpisodeInfo.hasAired) {
                                // Hands every captured holder and string to the shared auto-play
                                // routine, including the latch and the snapshot holder.
                                ChartScreen.launchAutoPlayFlow(this.scope, this.nextEpisodeState, this.triggeredState, this.positionState, this.durationState, this.playingState, this.endedState, this.bufferState, this.speedState, this.errorState, this.loadingState, this.titleState, this.streamState, this.selectedState, this.sourceState, this.qualityState, this.seekState, this.volumeState, this.muteState, this.fullscreenState, this.lockState, this.orientationState, this.chapterState, this.trackState, this.rateState, this.sessionState, this.jobState, this.snapshotState, this.controlsState, this.menuState, this.settingsState, this.session, this.requestTitle, this.requestSubtitle, this.requestUrl, this.providerId, this.languageTag, this.sourceList);
                            }
                        }
                    }
                }
            }
        }
        // Completes with unit whichever guard stopped it.
        return ib.d0_2.a;
    }
}
