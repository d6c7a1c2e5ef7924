package app.player;

public final class DelayedValueAction implements yb.a_2 {
	
   public final int mode;
   public final Integer value;

   public DelayedValueAction(int mode, Integer value) {
      this.mode = mode;
      this.value = value;
   }

   @Override
   public final Object invoke() {
	   // Every mode gives the same result: the stored value passed to h1.s_2.z.
	   switch(mode) {
	      case 0:
	         return h1.s_2.z(this.value);
	      default:
	         return h1.s_2.z(this.value);
	   }
   }
}
