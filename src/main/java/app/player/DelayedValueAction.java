package app.player;

public final class DelayedValueAction implements kotlin.jvm.functions.Function0 {
	
   public final int mode;
   public final Integer value;

   public DelayedValueAction(int mode, Integer value) {
      this.mode = mode;
      this.value = value;
   }

   @Override
   public final Object invoke() {
	   // Every mode gives the same result: the stored value wrapped in a new mutable state.
	   switch(mode) {
	      case 0:
	         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
	      default:
	         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
	   }
   }
}
