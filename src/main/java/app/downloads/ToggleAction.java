/*
 * Combines a callback with a Compose MutableState into a no-argument function whose kind decides
 * how the state is read or reset around the callback.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
   // Selects which of the three behaviours this instance performs.
   public final int kind;
   public final Function0 action;
   public final MutableState state;

   public ToggleAction(Function0 action, MutableState state, int kind) {
      this.kind = kind;
      this.action = action;
      this.state = state;
   }

   public Object invoke() {
      switch (this.kind) {
         // Kind 0 treats the state as a nullable String: a non-null value is cleared and the
         // action skipped, and only a null value lets the action run.
         case 0: {
            MutableState current = this.state;
            if ((String)current.getValue() != null) {
               current.setValue(null);
            } else {
               this.action.invoke();
            }

            return Unit.INSTANCE;
         }
         // Kind 1 resets the Boolean state to false before running the action.
         case 1: {
            this.state.setValue(Boolean.FALSE);
            this.action.invoke();
            return Unit.INSTANCE;
         }
         // Any other kind runs the action only while the Boolean state is false and never changes
         // the state.
         default:
            if (!(Boolean)this.state.getValue()) {
               this.action.invoke();
            }

            return Unit.INSTANCE;
      }
   }
}
