/*
 * No-argument action with two behaviours, chosen by which constructor was used. The kind 0
 * constructor stores a callback, a watch-progress session, a scope, four strings and state
 * holders; invoking it reports a playback snapshot through ChartScreen.reportSnapshot and then
 * runs the callback. The kind 1 constructor stores fourteen state holders; invoking it toggles
 * primaryState. Switching it off only sets hiddenState false and visibleState true, while
 * switching it on resets the remaining holders and releases the playback session. The shared
 * fields first to seventh hold different types per kind, so each branch casts them.
 */
package app.player;

import app.watchprogress.WatchProgressPlaybackSession;

public final class PlaybackActionSupplier implements yb.a_2 {

    public final int kind;
    public final h1.b1 primaryState;
    public final h1.b1 hiddenState;
    public final h1.b1 visibleState;
    public final h1.b1 dismissState;
    public final h1.b1 selectedState;
    public final h1.b1 jobState;
    public final h1.b1 errorState;
    /**
     * first to seventh are typed Object because kind 0 stores a callback, a session, a scope and
     * strings here, while kind 1 stores state holders.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 1 maps its parameters in order onto primaryState, hiddenState, visibleState,
     * dismissState, selectedState, jobState and errorState, then onto first to seventh.
     */
    public PlaybackActionSupplier(h1.b1 primaryState, h1.b1 selectionState, h1.b1 qualityState, 
                                          h1.b1 qualityListState, h1.b1 serverState, h1.b1 serverListState, 
                                          h1.b1 speedState, h1.b1 audioState, h1.b1 subtitleState, 
                                          h1.b1 durationState, h1.b1 muestra1, h1.b1 muestra1q, 
                                          h1.b1 seriesState, h1.b1 panelState) {
        this.kind = 1;
        this.primaryState = primaryState;
        this.hiddenState = selectionState;
        this.visibleState = qualityState;
        this.dismissState = qualityListState;
        this.selectedState = serverState;
        this.jobState = serverListState;
        this.errorState = speedState;
        this.first = audioState;
        this.second = subtitleState;
        this.third = durationState;
        this.fourth = muestra1;
        this.fifth = muestra1q;
        this.sixth = seriesState;
        this.seventh = panelState;
    }

    /**
     * Kind 0 puts the callback and session in first and second, the scope in third, and the four
     * strings in fourth to seventh.
     */
    public PlaybackActionSupplier(yb.a_2 function0, WatchProgressPlaybackSession session, h1.b1 mutableState, 
                                          df.b0_2 coroutineScope, h1.b1 mutableState2, String str, 
                                          String str2, String str3, String str4, h1.b1 mutableState3, 
                                          h1.b1 mutableState4, h1.b1 mutableState5, h1.b1 mutableState6, h1.b1 mutableState7) {
        this.kind = 0;
        this.first = function0;
        this.second = session;
        this.primaryState = mutableState;
        this.third = coroutineScope;
        this.hiddenState = mutableState2;
        this.fourth = str;
        this.fifth = str2;
        this.sixth = str3;
        this.seventh = str4;
        this.visibleState = mutableState3;
        this.dismissState = mutableState4;
        this.selectedState = mutableState5;
        this.jobState = mutableState6;
        this.errorState = mutableState7;
    }

    @Override
    public final Object invoke() {
        ib.d0_2 unit = ib.d0_2.a;
        Object obj = this.hiddenState;
        Object obj2 = this.visibleState;
        Object obj3 = this.dismissState;
        Object obj4 = this.selectedState;
        Object obj5 = this.jobState;
        Object obj6 = this.fifth;
        Object obj7 = this.errorState;
        Object obj8 = this.fourth;
        Object obj9 = this.sixth;
        Object obj10 = this.seventh;
        Object obj11 = this.first;
        switch (this.kind) {
            case 0:
                yb.a_2 supplier = (yb.a_2) obj11;
                WatchProgressPlaybackSession watchProgressPlaybackSession = (WatchProgressPlaybackSession) this.second;
                df.b0_2 coroutineScope = (df.b0_2) this.third;
                // The snapshot is reported before the callback runs, with the four strings passed
                // in constructor order.
                ChartScreen.reportSnapshot(watchProgressPlaybackSession, this.primaryState, coroutineScope, (h1.b1) obj, (String) obj8, (String) obj6, (String) obj9, (String) obj10, (h1.b1) obj2, (h1.b1) obj3, (h1.b1) obj4, (h1.b1) obj5, (h1.b1) obj7);
                supplier.invoke();
                return unit;
            default:
                h1.b1 mutableState = (h1.b1) obj11;
                h1.b1 mutableState2 = (h1.b1) this.second;
                h1.b1 mutableState3 = (h1.b1) this.third;
                h1.b1 mutableState4 = (h1.b1) obj8;
                h1.b1 mutableState5 = (h1.b1) obj6;
                h1.b1 mutableState6 = (h1.b1) obj9;
                h1.b1 mutableState7 = (h1.b1) obj10;
                h1.b1 mutableState8 = this.primaryState;
                // When primaryState is true, it is switched off and only the two visibility
                // holders change; nothing is released.
                if (((Boolean) mutableState8.getValue()).booleanValue()) {
                    mutableState8.setValue(Boolean.FALSE);
                    this.hiddenState.setValue(Boolean.FALSE);
                    this.visibleState.setValue(Boolean.TRUE);
                } else {
                    // Otherwise primaryState is switched on and the other holders are reset: the
                    // selection is cleared, any running job is cancelled, the flags are lowered
                    // and a fresh EpisodeStreamsPanelState is installed.
                    mutableState8.setValue(Boolean.TRUE);
                    this.visibleState.setValue(Boolean.FALSE);
                    this.hiddenState.setValue(Boolean.FALSE);
                    this.dismissState.setValue(Boolean.FALSE);
                    this.selectedState.setValue(null);
                    df.h1_2 job = (df.h1_2) this.jobState.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                    this.errorState.setValue(null);
                    mutableState.setValue(null);
                    mutableState2.setValue(null);
                    // first and second are set to null while third and fourth are set to false, so
                    // the first pair holds objects and the second pair holds booleans.
                    mutableState3.setValue(Boolean.FALSE);
                    mutableState4.setValue(Boolean.FALSE);
                    ChartScreen.setLoadingFlag(mutableState5, false);
                    ChartScreen.setErrorFlag(mutableState6, false);
                    mutableState7.setValue(new EpisodeStreamsPanelState(null, 7));
                    u6.h_2 logger = PlaybackSession.logger;
                    // The release comes last, after every holder has been reset.
                    PlaybackSession.release();
                }
                return unit;
        }
    }
}
