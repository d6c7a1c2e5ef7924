/*
 * A no-argument function whose invoke writes to four mutable states, in a way chosen by mode, and
 * returns Unit.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetControlsAction implements Function0 {
	
   public final int mode;
   public final MutableState visibleState;
   public final MutableState timeState;
   public final MutableState labelState;
   public final MutableState enabledState;

   public ResetControlsAction(MutableState visibleState, MutableState timeState, MutableState labelState, MutableState enabledState, int mode) {
	  this.mode = mode;
      this.visibleState = visibleState;
      this.timeState = timeState;
      this.labelState = labelState;
      this.enabledState = enabledState;
   }

   @Override
   public final Object invoke() {
	   switch(this.mode) {
	      // Mode 0 resets unconditionally: the visible and time states get "00:00", the label gets
	      // "intro" and the enabled state gets false.
	      case 0: {
	         this.visibleState.setValue("00:00");
	         this.timeState.setValue("00:00");
	         this.labelState.setValue("intro");
	         Boolean off = Boolean.FALSE;
	         this.enabledState.setValue(off);
	         return Unit.INSTANCE;
	      }
	      // Any other mode acts only while visibleState holds false, then writes false to
	      // timeState and null to the label and enabled states; this mode expects visibleState to
	      // hold a non-null Boolean.
	      default:
	         if (!(Boolean) this.visibleState.getValue()) {
	            Boolean off = Boolean.FALSE;
	            this.timeState.setValue(off);
	            this.labelState.setValue(null);
	            this.enabledState.setValue(null);
	         }

	         return Unit.INSTANCE;
	   }
   }
}
