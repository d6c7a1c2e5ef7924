package app.dratavo;

import app.common.Unit;
import app.lambdas.Supplier;

/**
 * Defers action behind a condition fixed at construction. A false condition makes invoke a no-op
 * that still returns Unit, and both kind branches behave the same.
 */
public final class ConditionalRunLambda implements Supplier {
      // runs the action only when the condition holds
      public final boolean condition;
      public final Supplier action;
      public final int kind;

      public ConditionalRunLambda(final boolean condition, final Supplier action, final int kind) {
         this.kind = kind;
         this.condition = condition;
         this.action = action;
      }

      @Override
      public final Object invoke() {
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
