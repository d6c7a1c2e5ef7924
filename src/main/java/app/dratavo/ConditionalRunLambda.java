/*
 * Wraps an action so that invoking it runs that action only when the flag captured at construction
 * is true, and returns Unit either way.
 */
package app.dratavo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalRunLambda implements Function0 {
      // runs the action only when the condition holds
      public final boolean condition;
      public final Function0 action;
      public final int kind;

      public ConditionalRunLambda(final boolean condition, final Function0 action, final int kind) {
         this.kind = kind;
         this.condition = condition;
         this.action = action;
      }

      @Override
      public final Object invoke() {
         // Both branches do identical work, so the value of kind never changes what invoke does.
         switch (kind) {
            case 0:
               if (condition) {
                  action.invoke();
               }
               return Unit.INSTANCE;
            default:
               if (condition) {
                  action.invoke();
               }
               return Unit.INSTANCE;
         }
      }
   }
