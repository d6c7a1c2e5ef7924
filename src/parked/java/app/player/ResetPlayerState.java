/*
 * Puts a whole set of player states back to their starting values when run: most holders are
 * cleared to null, the boolean-like ones set to false, the duration to 0 and the loading holder to
 * a new PlayerPlaybackSnapshot. It cancels any job held in jobState before clearing that holder,
 * sets the session holder to a fresh ErrorState, and ends by resetting PlaybackSession and
 * FlingOwner and reloading WatchProgressStore. invoke builds a copy through create with the given
 * completion and runs invokeSuspend on it directly.
 */
package app.player;

import app.watchprogress.WatchProgressStore;

public final class ResetPlayerState extends ob.j_2 implements yb.n_2 {
   public final h1.b1 titleState;
   public final h1.b1 subtitleState;
   public final h1.b1 positionState;
   public final h1.b1 loadingState;
   public final h1.b1 errorState;
   public final h1.b1 bufferState;
   public final h1.b1 seekState;
   public final h1.b1 volumeState;
   public final h1.b1 muteState;
   public final h1.b1 durationState;
   public final h1.b1 speedState;
   public final h1.b1 jobState;
   public final h1.b1 chapterState;
   public final h1.b1 trackState;
   public final h1.b1 rateState;
   public final h1.b1 fullscreenState;
   public final h1.b1 lockState;
   public final h1.b1 orientationState;
   public final h1.b1 sessionState;

   public ResetPlayerState(h1.b1 titleState, h1.b1 subtitleState, h1.b1 positionState, h1.b1 loadingState, h1.b1 errorState, h1.b1 bufferState, h1.b1 seekState, h1.b1 volumeState, h1.b1 muteState, h1.b1 durationState, h1.b1 speedState, h1.b1 jobState, h1.b1 chapterState, h1.b1 trackState, h1.b1 rateState, h1.b1 fullscreenState, h1.b1 lockState, h1.b1 orientationState, h1.b1 sessionState, mb.c_2 completion) {
      super(2, completion);
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.positionState = positionState;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.bufferState = bufferState;
      this.seekState = seekState;
      this.volumeState = volumeState;
      this.muteState = muteState;
      this.durationState = durationState;
      this.speedState = speedState;
      this.jobState = jobState;
      this.chapterState = chapterState;
      this.trackState = trackState;
      this.rateState = rateState;
      this.fullscreenState = fullscreenState;
      this.lockState = lockState;
      this.orientationState = orientationState;
      this.sessionState = sessionState;
   }

   @Override
   public final mb.c_2 create(Object value, mb.c_2 completion) {
      // All nineteen holders are passed in constructor order, so the copy writes to exactly the
      // same state objects as the receiver.
      return new ResetPlayerState(this.titleState, this.subtitleState, this.positionState, this.loadingState, this.errorState, this.bufferState, this.seekState, this.volumeState, this.muteState, this.durationState, this.speedState, this.jobState, this.chapterState, this.trackState, this.rateState, this.fullscreenState, this.lockState, this.orientationState, this.sessionState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ResetPlayerState state = (ResetPlayerState) this.create((df.b0_2) scope, (mb.c_2) completion);
      ib.d0_2 unit = ib.d0_2.a;
      state.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      nb.a_2 suspended = nb.a_2.COROUTINE_SUSPENDED;
      p6.f_2.J(result);
      float smallSize = ChartScreen.SMALL_SIZE;
      this.titleState.setValue(null);
      this.subtitleState.setValue(null);
      this.positionState.setValue(null);
      PlayerPlaybackSnapshot snapshot = new PlayerPlaybackSnapshot();
      this.loadingState.setValue(snapshot);
      this.errorState.setValue(null);
      this.bufferState.setValue(null);
      this.seekState.setValue(null);
      // The volume, lock and orientation holders are set through ChartScreen helpers with false
      // instead of a direct setValue.
      ChartScreen.setVisible(this.volumeState, false);
      // One Boolean.FALSE is written to the mute, speed, rate and fullscreen holders.
      Boolean off = Boolean.FALSE;
      this.muteState.setValue(off);
      // Duration is reset to a boxed Long 0 rather than null, so readers still get a number after
      // a reset.
      Long zero = 0L;
      this.durationState.setValue(zero);
      this.speedState.setValue(off);
      h1.b1 jobHolder = this.jobState;
      // The job is cancelled before its holder is cleared; clearing first would drop the only
      // reference held here and leave the job running.
      df.h1_2 job = (df.h1_2) jobHolder.getValue();
      if (job != null) {
         job.cancel(null);
      }

      jobHolder.setValue(null);
      this.chapterState.setValue(null);
      this.trackState.setValue(null);
      this.rateState.setValue(off);
      this.fullscreenState.setValue(off);
      ChartScreen.setLoadingFlag(this.lockState, false);
      ChartScreen.setErrorFlag(this.orientationState, false);
      ErrorState initialError = new ErrorState(null, 7);
      // The session holder gets a new ErrorState rather than null, unlike most other holders here.
      this.sessionState.setValue(initialError);
      u6.h_2 logger = PlaybackSession.logger;
      // These global resets run only after every local holder is written, in the order
      // PlaybackSession, FlingOwner, then WatchProgressStore.reload.
      PlaybackSession.reset();
      FlingOwner.reset();
      WatchProgressStore store = WatchProgressStore.INSTANCE;
      WatchProgressStore.reload();
      return ib.d0_2.a;
   }
}
