/*
 * Handles submitting a typed start and end time for a segment. Both strings are parsed, and only
 * when both parse and the end is strictly after the start does it set the shared visible state to
 * true and launch a SkipStatusCheck coroutine in the captured scope. That coroutine carries the
 * show details, the parsed times, the callback and the same state; on any other input nothing
 * happens.
 */
package app.dratavo;

import app.common.Unit;
import app.coroutines.CoroutineLaunchKt;
import app.coroutines.CoroutineScope;
import app.functions.MutableState;
import app.lambdas.Supplier;

public final class SkipTimeLambda implements Supplier {

      public final String startInput;
      public final String endInput;
      public final CoroutineScope scope;
      public final MutableState visibleState;
      public final String title;
      public final int seasonNumber;
      public final int episodeNumber;
      public final String imdbId;
      public final Supplier onComplete;

      public SkipTimeLambda(
         final String startInput, final String endInput, final CoroutineScope scope,
         final MutableState visibleState, final String title, final int seasonNumber, final int episodeNumber, final String imdbId,
         final Supplier onComplete) {
         this.startInput = startInput;
         this.endInput = endInput;
         this.scope = scope;
         this.visibleState = visibleState;
         this.title = title;
         this.seasonNumber = seasonNumber;
         this.episodeNumber = episodeNumber;
         this.imdbId = imdbId;
         this.onComplete = onComplete;
      }

      @Override
      public final Object invoke() {
         // A null from parseTimestamp means the text could not be read as a time, and the check
         // below treats that as a refusal.
         Double start = SegmentDialogsKt.parseTimestamp(startInput);
         Double end = SegmentDialogsKt.parseTimestamp(endInput);
         // only a well-formed, non-empty range is submitted
         if (start != null && end != null && end > start) {
            // The state is flipped before launching, and the same MutableState goes into the
            // coroutine, which can then change it again.
            visibleState.setValue(Boolean.TRUE);
            CoroutineLaunchKt.launch(scope, null, null, new SkipStatusCheck(title, seasonNumber, episodeNumber, start, end, imdbId, onComplete, visibleState, null), 3);
         }
         return Unit.INSTANCE;
      }
   }
