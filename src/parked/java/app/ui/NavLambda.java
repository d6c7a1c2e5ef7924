/*
 * Repeats either ComponentsKt.SmallLabel (kind 0) or ScreenComposables.showSubtitle (kind 1) with
 * a captured title and modifier. Which constructor overload is used fixes kind.
 */
package app.ui;

import app.callbacks.Function2;
import app.common.UnitValue;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.modifier.Modifier2;
import app.profiles.ScreenComposables;

public final class NavLambda implements Function2 {
   public final String title;
   public final Modifier2 modifier;
   public final int key2;
   public final int kind;

   public NavLambda(String title, Modifier2 modifier, int key2) {
      this.kind = 0;
      this.title = title;
      this.modifier = modifier;
      this.key2 = key2;
   }

   /**
    * changed is discarded. The last argument is stored in key2, which showSubtitle receives as its
    * final argument rather than as a mask.
    */
   public NavLambda(String title, Modifier2 modifier, int changed, int key2) {
      this.kind = 1;
      this.title = title;
      this.modifier = modifier;
      this.key2 = key2;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Composer composer = (Composer)arg0;
      ((Integer)arg1).intValue();
      switch (this.kind) {
         case 0:
            // SmallLabel gets key2 with bit 0 set, while showSubtitle below gets the fixed
            // updateChangedFlags(1).
            ComponentsKt.SmallLabel(this.title, this.modifier, composer, ComposeEffect.updateChangedFlags(this.key2 | 1));
            break;
         default:
            ScreenComposables.showSubtitle(this.title, this.modifier, composer, ComposeEffect.updateChangedFlags(1), this.key2);
      }

      return UnitValue.INSTANCE;
   }
}
