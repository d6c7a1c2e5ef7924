/*
 * Holds eleven state references and, when run, calls ChartScreen.syncTrackSelection with most of
 * them, but only if titleState's PlayerPlaybackSnapshot is not loading and subtitleState holds a
 * non-null value. invoke builds a fresh instance through create with the given completion and runs
 * invokeSuspend on it directly, so every run reads the same state holders.
 */
package app.player;

public final class PositionSaveAction extends ob.j_2 implements yb.n_2 {
   public final h1.b1 titleState;
   public final h1.b1 subtitleState;
   public final h1.b1 positionState;
   public final h1.b1 loadingState;
   public final h1.b1 errorState;
   public final h1.b1 bufferState;
   public final h1.b1 seekState;
   public final h1.b1 volumeState;
   public final h1.r2_2 sessionState;
   public final h1.b1 jobState;
   public final h1.b1 chapterState;

   /**
    * The constructor takes sessionState after jobState and chapterState while the fields list it
    * earlier; create follows the constructor's order so each copy keeps the same bindings.
    */
   public PositionSaveAction(h1.b1 titleState, h1.b1 subtitleState, h1.b1 positionState, h1.b1 loadingState, h1.b1 errorState, h1.b1 bufferState, h1.b1 seekState, h1.b1 volumeState, h1.b1 jobState, h1.b1 chapterState, h1.r2_2 sessionState, mb.c_2 completion) {
      super(2, completion);
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.positionState = positionState;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.bufferState = bufferState;
      this.seekState = seekState;
      this.volumeState = volumeState;
      this.sessionState = sessionState;
      this.jobState = jobState;
      this.chapterState = chapterState;
   }

   @Override
   public final mb.c_2 create(Object value, mb.c_2 completion) {
      return new PositionSaveAction(this.titleState, this.subtitleState, this.positionState, this.loadingState, this.errorState, this.bufferState, this.seekState, this.volumeState, this.jobState, this.chapterState, this.sessionState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke runs on a new instance from create; the receiver itself is only a template and
      // its fields are never changed.
      PositionSaveAction action = (PositionSaveAction) this.create((df.b0_2) scope, (mb.c_2) completion);
      ib.d0_2 unit = ib.d0_2.a;
      // The result of invokeSuspend is not used; invoke returns ib.d0_2.a regardless.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      nb.a_2 suspended = nb.a_2.COROUTINE_SUSPENDED;
      p6.f_2.J(result);
      float smallSize = ChartScreen.SMALL_SIZE;
      // titleState must hold a non-null PlayerPlaybackSnapshot for this cast; while its isLoading
      // is true nothing is synced.
      if (!((PlayerPlaybackSnapshot) this.titleState.getValue()).isLoading) {
         h1.b1 subtitle = this.subtitleState;
         // The subtitle value is cast to Battery, and a null value skips the sync entirely.
         if ((Battery) subtitle.getValue() != null) {
            ChartScreen.syncTrackSelection(subtitle, this.positionState, this.loadingState, this.errorState, this.bufferState, this.seekState, this.volumeState, this.sessionState, this.jobState, this.chapterState);
         }
      }

      return ib.d0_2.a;
   }
}
