/*
 * Defers turning a captured number of seconds into text: invoking it formats the seconds with
 * SegmentDialogsKt.formatSeconds, hands the string to the captured callback and returns Unit.
 */
package app.dratavo;

import app.common.Unit;
import app.lambdas.Function1;
import app.lambdas.Supplier;

public final class FormatSecondsLambda implements Supplier {

      public final int kind;
      public final double seconds;
      public final Function1 callback;

      public FormatSecondsLambda(final Function1 callback, final double seconds, final int kind) {
         this.kind = kind;
         this.callback = callback;
         this.seconds = seconds;
      }

      @Override
      public final Object invoke() {
         // Both branches format and deliver the text the same way, so the value of kind never
         // changes the outcome.
         switch (kind) {
            case 0: {
               // Formatting happens at each invoke, not at construction, so every call builds a
               // fresh string from the same seconds.
               String formatted = SegmentDialogsKt.formatSeconds(seconds);
               callback.invoke(formatted);
               break;
            }
            default: {
               String formatted = SegmentDialogsKt.formatSeconds(seconds);
               callback.invoke(formatted);
               break;
            }
         }
         return Unit.INSTANCE;
      }
   }
