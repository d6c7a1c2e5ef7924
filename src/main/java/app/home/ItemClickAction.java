/*
 * Binds one continue-watching item to a click callback, giving a no-argument action that passes
 * the item to the callback and returns Unit.
 */
package app.home;

import app.watchprogress.ContinueWatchingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {

   /**
    * Tag 0 does nothing when the callback is null. Any other tag calls the callback with no check,
    * so it must be non-null.
    */
   public final int index;
   public final Function1 onclick;
   public final ContinueWatchingItem item;

   public ItemClickAction(Function1 onclick, ContinueWatchingItem item, int index) {
      this.index = index;
      this.onclick = onclick;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      switch (index) {
         case 0: {
            Function1 callback = onclick;
            if (callback != null) {
               callback.invoke(this.item);
            }

            return Unit.INSTANCE;
         }
         default: {
            this.onclick.invoke(this.item);
            return Unit.INSTANCE;
         }
      }
   }
}
