/*
 * No-argument function that saves a track selection through PlaybackSession.saveTrackSelection
 * when titleState holds a non-null string, using the startState and endState values as the range
 * and a title that prefers titleOverride over defaultTitle.
 */
package app.player;

public final class SyncTrackAction implements yb.a_2 {
   public final int mode;
   public final String titleOverride;
   public final String defaultTitle;
   public final h1.b1 titleState;
   public final h1.b1 startState;
   public final h1.b1 endState;

   public SyncTrackAction(String titleOverride, String defaultTitle, h1.b1 titleState, h1.b1 startState, h1.b1 endState, int mode) {
      this.mode = mode;
      this.titleOverride = titleOverride;
      this.defaultTitle = defaultTitle;
      this.titleState = titleState;
      this.startState = startState;
      this.endState = endState;
   }

   @Override
   public final Object invoke() {
	  // Both branches run the same steps, so mode does not change the outcome.
	  switch(this.mode) {
	      case 0: {
	         ib.d0_2 unit = ib.d0_2.a;
	         h1.r2_2 end = this.endState;
	         h1.r2_2 start = this.startState;
	         h1.r2_2 titleHolder = this.titleState;
	         String title = this.defaultTitle;
	         String override = this.titleOverride;
	         // A non-null override always wins; with override null and default "Episode" the saved
	         // title is "Episode".
	         if (override != null) {
	            title = override;
	         }

	         // A null selection skips saving, so nothing is recorded until titleState holds a
	         // value.
	         String selected = (String) titleHolder.getValue();
	         if (selected != null) {
	            u6.h_2 logger = PlaybackSession.logger;
	            // start and end are passed boxed exactly as read from their holders, and the final
	            // argument is always true.
	            PlaybackSession.saveTrackSelection((Integer) start.getValue(), (Integer) end.getValue(), title, selected, true);
	         }

	         return unit;
	      }
	      default: {
	         ib.d0_2 unit = ib.d0_2.a;
	         h1.r2_2 end = this.endState;
	         h1.r2_2 start = this.startState;
	         h1.r2_2 titleHolder = this.titleState;
	         String title = this.defaultTitle;
	         String override = this.titleOverride;
	         if (override != null) {
	            title = override;
	         }

	         String selected = (String) titleHolder.getValue();
	         if (selected != null) {
	            u6.h_2 logger = PlaybackSession.logger;
	            PlaybackSession.saveTrackSelection((Integer) start.getValue(), (Integer) end.getValue(), title, selected, true);
	         }

	         return unit;
	      }
	   }
   }
}
