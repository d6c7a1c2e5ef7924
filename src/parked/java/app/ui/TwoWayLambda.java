/*
 * Repeats either ComponentsKt.ClickableText (kind 0) or ContentBuilder.textAction (kind 1) with a
 * captured text, modifier and click handler. The two constructors differ only in argument order,
 * and that order alone selects kind.
 */
package app.ui;

import app.callbacks.Function2;
import app.callbacks.Supplier;
import app.common.UnitValue;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.modifier.Modifier2;
import app.settings.ContentBuilder;

public final class TwoWayLambda implements Function2 {
   public final String text;
   public final Modifier2 modifier;
   public final Supplier onClick;
   public final int kind;

   /**
    * Both constructors discard changed, and invoke always passes updateChangedFlags(1) instead.
    */
   public TwoWayLambda(String text, Modifier2 modifier, Supplier onClick, int changed) {
      this.kind = 0;
      this.text = text;
      this.modifier = modifier;
      this.onClick = onClick;
   }

   public TwoWayLambda(String text, Supplier onClick, Modifier2 modifier, int changed) {
      this.kind = 1;
      this.text = text;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Composer composer = (Composer)arg0;
      ((Integer)arg1).intValue();
      switch (this.kind) {
         case 0:
            // Both targets take the flags and composer before the captured values.
            ComponentsKt.ClickableText(ComposeEffect.updateChangedFlags(1), composer, this.text, this.modifier, this.onClick);
            break;
         default:
            ContentBuilder.textAction(ComposeEffect.updateChangedFlags(1), composer, this.text, this.modifier, this.onClick);
      }

      return UnitValue.INSTANCE;
   }
}
