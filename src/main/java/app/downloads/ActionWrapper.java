/*
 * Binds a MediaRequestItem to a one-argument callback so the pair can run as a no-argument
 * function; invoking it passes the item to the callback and returns Unit, and every kind value
 * takes this same path.
 */
package app.downloads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
   public final int kind;
   public final Function1 action;
   public final MediaRequestItem item;

   public ActionWrapper(Function1 action, MediaRequestItem item, int kind) {
      this.kind = kind;
      this.action = action;
      this.item = item;
   }

   public Object invoke() {
      switch (this.kind) {
         case 0: {
            this.action.invoke(this.item);
            return Unit.INSTANCE;
         }
         case 1: {
            this.action.invoke(this.item);
            return Unit.INSTANCE;
         }
         default: {
            this.action.invoke(this.item);
            return Unit.INSTANCE;
         }
      }
   }
}
