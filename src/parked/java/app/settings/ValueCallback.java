/*
 * Runs a stored action with a stored Orientation when invoked, and the constructor used decides
 * how null is handled. Value first means a null value skips the call. Action first means the
 * action is always called, even with null.
 */
package app.settings;

import app.callbacks.Function1;
import app.callbacks.Supplier;
import app.common.Unit;

public final class ValueCallback implements Supplier {
   public final int tag;
   public final Orientation value;
   public final Function1 action;

   public ValueCallback(Orientation value, Function1 action) {
      this.tag = 0;
      this.value = value;
      this.action = action;
   }

   public ValueCallback(Function1 action, Orientation value) {
      this.tag = 1;
      this.action = action;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch (this.tag) {
         case 0 -> {
            Orientation value = this.value;
            if (value != null) {
               this.action.invoke(value);
            }

            return Unit.INSTANCE;
         }
         default -> {
            this.action.invoke(this.value);
            return Unit.INSTANCE;
         }
      }
   }
}
