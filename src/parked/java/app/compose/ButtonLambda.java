/*
 * Captures every argument of an alert dialog so the call can be replayed later as a two-argument
 * composable function. invoke casts its first argument to the Composer and forwards all thirteen
 * stored values plus that composer to HistoryRemoveRequest.alertDialog, then returns Unit.
 */
package app.compose;

import app.common.Unit;
import app.functions.ComposeEffect;
import app.functions.Composer;
import composable.ComposableLambda;
import dialogs.Shape;
import graphics.ClipShape;
import lambdas.Function2;
import lambdas.Supplier;
import modifier.Modifier2;

public final class ButtonLambda implements Function2 {
   public final Supplier onDismissRequest;
   public final ComposableLambda confirmButton;
   public final Modifier2 modifier;
   public final Function2 dismissButton;
   public final Function2 icon;
   public final Function2 title;
   public final ClipShape shape;
   public final long containerColor;
   public final long iconColor;
   public final long titleColor;
   public final long textColor;
   public final float elevation;
   public final Shape windowShape;

   public ButtonLambda(Supplier onDismissRequest, ComposableLambda confirmButton, Modifier2 modifier, Function2 dismissButton, Function2 icon, Function2 title, ClipShape shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation, Shape windowShape, int flags) {
      this.onDismissRequest = onDismissRequest;
      this.confirmButton = confirmButton;
      this.modifier = modifier;
      this.dismissButton = dismissButton;
      this.icon = icon;
      this.title = title;
      this.shape = shape;
      this.containerColor = containerColor;
      this.iconColor = iconColor;
      this.titleColor = titleColor;
      this.textColor = textColor;
      this.elevation = elevation;
      this.windowShape = windowShape;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // The cast throws ClassCastException if the caller passes anything other than a Composer as
      // the first argument.
      Composer composer = (Composer)composerObject;
      // The flags handed on are a fixed constant run through ComposeEffect.updateChangedFlags, so
      // every replay gives the dialog the same flags.
      HistoryRemoveRequest.alertDialog(this.onDismissRequest, this.confirmButton, this.modifier, this.dismissButton, this.icon, this.title, this.shape, this.containerColor, this.iconColor, this.titleColor, this.textColor, this.elevation, this.windowShape, composer, ComposeEffect.updateChangedFlags(1794103));
      return Unit.INSTANCE;
   }
}
