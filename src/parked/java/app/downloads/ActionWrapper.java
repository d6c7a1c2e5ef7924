package app.downloads;

import app.common.Unit;
import lambdas.Function1;
import lambdas.Supplier;

public final class ActionWrapper implements Supplier {
   public final int kind;
   public final Function1 action;
   public final MediaRequestItem item;

   public ActionWrapper(Function1 action, MediaRequestItem item, int kind) {
      this.kind = kind;
      this.action = action;
      this.item = item;
   }

   /**
    * All three kinds pass the stored item to the action the same way, so kind changes nothing in
    * the result.
    */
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
