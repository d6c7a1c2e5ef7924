/*
 * Captures every argument of one ComponentsKt.PillButton call and, when invoked with a composer,
 * calls PillButton again with the same values.
 */
package app.ui;

import app.callbacks.Function2;
import app.callbacks.Supplier;
import app.common.UnitValue;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.graphics.Shape;
import app.modifier.Modifier2;

public final class ForwardLambda implements Function2 {
   public final Supplier onClick;
   public final Modifier2 modifier;
   public final Shape shape;
   /**
    * Both colors are kept as raw long values and passed back as they are, with no conversion
    * between capture and the repeated call.
    */
   public final long backgroundColor;
   public final long contentColor;
   public final float minWidth;
   public final float minHeight;
   public final String label;
   public final int key1;
   public final int defaultFlags;

   public ForwardLambda(Supplier onClick, Modifier2 modifier, Shape shape, long backgroundColor, long contentColor, float minWidth, float minHeight, String label, int key1, int defaultFlags) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.shape = shape;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.label = label;
      this.key1 = key1;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Composer composer = (Composer)arg0;
      ((Integer)arg1).intValue();
      // key1 is passed with bit 0 set through updateChangedFlags, while defaultFlags keeps its
      // captured value. The Integer argument is only unboxed, and its value is not used.
      ComponentsKt.PillButton(this.onClick, this.modifier, this.shape, this.backgroundColor, this.contentColor, this.minWidth, this.minHeight, this.label, composer, ComposeEffect.updateChangedFlags(this.key1 | 1), this.defaultFlags);
      return UnitValue.INSTANCE;
   }
}
