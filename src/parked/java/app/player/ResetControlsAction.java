package app.player;

/**
 * Mode 0 writes fixed defaults. Any other mode clears holders only when visibleState is false.
 */
public final class ResetControlsAction implements yb.a_2 {
	
   public final int mode;
   public final h1.b1 visibleState;
   public final h1.b1 timeState;
   public final h1.b1 labelState;
   public final h1.b1 enabledState;

   public ResetControlsAction(h1.b1 visibleState, h1.b1 timeState, h1.b1 labelState, h1.b1 enabledState, int mode) {
	  this.mode = mode;
      this.visibleState = visibleState;
      this.timeState = timeState;
      this.labelState = labelState;
      this.enabledState = enabledState;
   }

   @Override
   public final Object invoke() {
	   switch(this.mode) {
	      case 0: {
	         this.visibleState.setValue("00:00");
	         this.timeState.setValue("00:00");
	         this.labelState.setValue("intro");
	         Boolean off = Boolean.FALSE;
	         this.enabledState.setValue(off);
	         return ib.d0_2.a;
	      }
	      default:
	         // visibleState must hold a non-null Boolean here, or unboxing throws.
	         if (!(Boolean) this.visibleState.getValue()) {
	            Boolean off = Boolean.FALSE;
	            this.timeState.setValue(off);
	            this.labelState.setValue(null);
	            this.enabledState.setValue(null);
	         }

	         return ib.d0_2.a;
	   }
   }
}
