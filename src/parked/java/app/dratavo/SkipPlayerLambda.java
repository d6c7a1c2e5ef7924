/*
 * Captures every input of the segment editor dialog, meaning the label, season and episode
 * numbers, start seconds, title, description and imdbId with their change callbacks, and the
 * dismiss and confirm suppliers. Invoked with a composer, it forwards all of them unchanged to
 * SegmentDialogsKt.showSegmentEditorDialog and returns Unit.
 */
package app.dratavo;

import app.common.Unit;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.lambdas.Function1;
import app.lambdas.Function2;
import app.lambdas.Supplier;

public final class SkipPlayerLambda implements Function2 {
   public final String label;
   public final int seasonNumber;
   public final int episodeNumber;
   public final double startSeconds;
   public final String title;
   public final Function1 onTitleChange;
   public final String description;
   public final Function1 onDescriptionChange;
   public final String imdbId;
   public final Function1 onImdbIdChange;
   public final Supplier onDismiss;
   public final Supplier onConfirm;

   /**
    * The final int is not stored or used.
    */
   public SkipPlayerLambda(String label,
                    int seasonNumber,
                    int episodeNumber,
                    double startSeconds,
                    String title,
                    Function1 onTitleChange,
                    String description,
                    Function1 onDescriptionChange,
                    String imdbId,
                    Function1 onImdbIdChange,
                    Supplier onDismiss,
                    Supplier onConfirm,
                    int ignored) {
      this.label = label;
      this.seasonNumber = seasonNumber;
      this.episodeNumber = episodeNumber;
      this.startSeconds = startSeconds;
      this.title = title;
      this.onTitleChange = onTitleChange;
      this.description = description;
      this.onDescriptionChange = onDescriptionChange;
      this.imdbId = imdbId;
      this.onImdbIdChange = onImdbIdChange;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
   }

   /**
    * The incoming mask is unboxed and discarded; the flags passed on always come from
    * updateChangedFlags(1), so the result is the same whatever mask the caller gives.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Integer) p2).intValue();
      int changed = ComposeEffect.updateChangedFlags(1);
      // Arguments go out in the same order as the fields, each change callback right after the
      // value it belongs to.
      SegmentDialogsKt.showSegmentEditorDialog(label, seasonNumber, episodeNumber, startSeconds, title, onTitleChange, description, onDescriptionChange, imdbId, onImdbIdChange, onDismiss, onConfirm, composer, changed);
      return Unit.INSTANCE;
   }
}
