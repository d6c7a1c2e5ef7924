/*
 * Repeats one of the three NavGlyphs.navGlyphWithState functions, picked by kind, with the
 * captured selection state and modifier. NavGlyphs stores an instance as the restart block of each
 * of those functions.
 */
package app.ui;

import app.callbacks.Function2;
import app.common.UnitValue;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.modifier.Modifier2;

public final class GlyphLambda implements Function2 {
   public final boolean selected;
   public final Modifier2 modifier;
   public final int kind;

   /**
    * changed is accepted but not stored, so a repeated call never sees the caller's original mask.
    */
   public GlyphLambda(boolean selected, Modifier2 modifier, int changed, int kind) {
      this.kind = kind;
      this.selected = selected;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Composer composer;
      switch (this.kind) {
         case 0:
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            // The call passes updateChangedFlags(1), which is bit 0 alone, not a captured mask.
            // Kinds 1 and 2 do the same below.
            NavGlyphs.navGlyphWithState0(this.selected, this.modifier, composer, ComposeEffect.updateChangedFlags(1));
            break;
         case 1:
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            NavGlyphs.navGlyphWithState1(this.selected, this.modifier, composer, ComposeEffect.updateChangedFlags(1));
            break;
         default:
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            NavGlyphs.navGlyphWithState2(this.selected, this.modifier, composer, ComposeEffect.updateChangedFlags(1));
      }

      return UnitValue.INSTANCE;
   }
}
