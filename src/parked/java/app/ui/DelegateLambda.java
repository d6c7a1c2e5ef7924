/*
 * Holds the arguments of one of four composable calls and makes that call again when invoked with
 * a composer. Each constructor fixes kind from 0 to 3 and puts its arguments in shared Object
 * fields. invoke switches on kind and casts the fields back to the types that call needs. It
 * forwards key2 with bit 0 set, and passes defaultFlags unchanged.
 */
package app.ui;

import app.callbacks.Function2;
import app.callbacks.Function3;
import app.callbacks.Supplier;
import app.common.UnitValue;
import app.compose.AlertDialogComponent;
import app.compose.DialogLabel;
import app.data.DataModel;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.graphics.Shape;
import app.modifier.Modifier2;
import app.settings.ContentBuilder;
import app.units.Dp;
import app.vector.ImageVector;

public final class DelegateLambda implements Function2 {
   /**
    * The fields are shared across kinds. title is a String for kinds 0, 2 and 3 but a DialogLabel
    * for kind 1. modifier is a Modifier2 for kinds 0 and 1 but an icon String for kinds 2 and 3.
    */
   public final Object title;
   public final Object modifier;
   public final boolean enabled;
   /**
    * contentPadding holds a Dp (kind 0), a Shape (1), a description String (2) or an ImageVector
    * (3). content holds a Function3 (0), a Function2 (1 and 2) or a DataModel (3). The casts in
    * invoke depend on this pairing.
    */
   public final Object contentPadding;
   public final Supplier onClick;
   public final Object content;
   public final int key2;
   public final int defaultFlags;
   /**
    * Only the constructors set this, so it is always 0 to 3, and the default branch of invoke
    * handles 3.
    */
   public final int kind;

   public DelegateLambda(String title, Modifier2 modifier, boolean enabled, Dp contentPadding, Supplier onClick, Function3 content, int key2, int defaultFlags) {
      this.kind = 0;
      this.title = title;
      this.modifier = modifier;
      this.enabled = enabled;
      this.contentPadding = contentPadding;
      this.onClick = onClick;
      this.content = content;
      this.key2 = key2;
      this.defaultFlags = defaultFlags;
   }

   public DelegateLambda(Supplier onClick, Modifier2 modifier, boolean enabled, DialogLabel label, Shape shape, Function2 content, int key2, int defaultFlags) {
      this.kind = 1;
      this.onClick = onClick;
      this.modifier = modifier;
      this.enabled = enabled;
      this.title = label;
      this.contentPadding = shape;
      this.content = content;
      this.key2 = key2;
      this.defaultFlags = defaultFlags;
   }

   public DelegateLambda(String title, String icon, String description, boolean enabled, Function2 content, Supplier onClick, int key2, int defaultFlags) {
      this.kind = 2;
      this.title = title;
      this.modifier = icon;
      this.contentPadding = description;
      this.enabled = enabled;
      this.content = content;
      this.onClick = onClick;
      this.key2 = key2;
      this.defaultFlags = defaultFlags;
   }

   public DelegateLambda(String title, String icon, ImageVector image, DataModel model, boolean enabled, Supplier onClick, int key2, int defaultFlags) {
      this.kind = 3;
      this.title = title;
      this.modifier = icon;
      this.contentPadding = image;
      this.content = model;
      this.enabled = enabled;
      this.onClick = onClick;
      this.key2 = key2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Composer composer;
      switch (this.kind) {
         case 0:
            // The Integer argument is unboxed right after this cast, which throws if it is
            // anything else. Its value is discarded, and the flags are rebuilt from key2 instead.
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            // OR-ing 1 sets bit 0 of the captured mask before updateChangedFlags, so a key2 of 6
            // is passed as 7. defaultFlags goes through untouched.
            int scaffoldFlags = ComposeEffect.updateChangedFlags(this.key2 | 1);
            ComponentsKt.ScreenScaffold((String)this.title, (Modifier2)this.modifier, this.enabled, (Dp)this.contentPadding, this.onClick, (Function3)this.content, composer, scaffoldFlags, this.defaultFlags);
            break;
         case 1:
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            int cardFlags = ComposeEffect.updateChangedFlags(this.key2 | 1);
            AlertDialogComponent.card(this.onClick, (Modifier2)this.modifier, this.enabled, (DialogLabel)this.title, (Shape)this.contentPadding, (Function2)this.content, composer, cardFlags, this.defaultFlags);
            break;
         case 2:
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            int itemFlags = ComposeEffect.updateChangedFlags(this.key2 | 1);
            ContentBuilder.settingsItem((String)this.title, (String)this.modifier, (String)this.contentPadding, this.enabled, (Function2)this.content, this.onClick, composer, itemFlags, this.defaultFlags);
            break;
         default:
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            int iconItemFlags = ComposeEffect.updateChangedFlags(this.key2 | 1);
            ContentBuilder.settingsIconItem((String)this.title, (String)this.modifier, (ImageVector)this.contentPadding, (DataModel)this.content, this.enabled, this.onClick, composer, iconItemFlags, this.defaultFlags);
      }

      return UnitValue.INSTANCE;
   }
}
