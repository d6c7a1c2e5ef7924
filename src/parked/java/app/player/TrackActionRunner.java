/*
 * Function of two arguments that forwards its stored enabled flag and position to
 * SyncController.trackIndicator, with the first argument cast to h1.m_2 and h1.s_2.J(1) as the
 * last argument.
 */
package app.player;

public final class TrackActionRunner implements yb.n_2 {
	
   public final int mode;
   public final boolean enabled;
   public final long position;

   public TrackActionRunner(int placeholder, int mode, long position, boolean enabled) {
      this.mode = mode;
      this.enabled = enabled;
      this.position = position;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
	   h1.m_2 currentComposer = (h1.m_2) composer;
	   ((Integer) changed).intValue();
	   // Each mode makes the same call, so mode does not change the result.
	   switch(this.mode) {
	      case 0: {
	         int updatedChanged = h1.s_2.J(1);
	         SyncController.trackIndicator(this.enabled, this.position, currentComposer, updatedChanged);
	         break;
	      }
	      default: {
	         int updatedChanged = h1.s_2.J(1);
	         SyncController.trackIndicator(this.enabled, this.position, currentComposer, updatedChanged);
	         break;
	      }
	   }
	   return ib.d0_2.a;
   }
}
