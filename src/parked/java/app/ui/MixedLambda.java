/*
 * Repeats one of seven composable calls, selected by kind, using two shared Object fields plus a
 * flag and an int. The constructors differ only in which arguments they take and where they store
 * them. The generic constructor at the end lets callers such as NavGlyphs.navGlyph choose kind
 * directly. invoke casts subject and handler back to the types each branch needs.
 */
package app.ui;

import app.callbacks.Function1;
import app.callbacks.Function2;
import app.callbacks.Function3;
import app.callbacks.Supplier;
import app.catalog.ui.DetailScreensKt;
import app.common.FunctionRef;
import app.common.UnitValue;
import app.composables.ComposableLambda;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.home.MetaPreview;
import app.layout.LayoutDirection;
import app.meta.MediaDetails;
import app.modifier.Modifier2;
import app.reflect.util.ReflectUtils;
import app.settings.ContentBuilder;
import app.targets.ReflectTarget;
import app.ui.compose.ComposeScreensKt;
import app.ui.util.ComposeUtilsKt;

public final class MixedLambda implements Function2 {
   /**
    * Depending on kind, handler holds a Function3, Supplier, MediaDetails, ComposableLambda,
    * Function1 or ReflectTarget. subject holds a Modifier2, MetaPreview, String or
    * LayoutDirection. A mismatch shows up as a ClassCastException in invoke.
    */
   public final Object handler;
   public final Object subject;
   public final boolean flag;
   /**
    * This is usually a changed mask, but kind 1 stores an ordinary int here that reaches
    * showInfoCard as data.
    */
   public final int changed;
   public final int kind;

   /**
    * Only kinds 3 and 4 read subject as a String, so those are the only kinds this constructor can
    * serve without a cast failure.
    */
   public MixedLambda(String text, boolean flag, FunctionRef handler, int changed, int kind) {
      this.kind = kind;
      this.subject = text;
      this.flag = flag;
      this.handler = handler;
      this.changed = changed;
   }

   /**
    * unusedFlags is dropped. value is stored in the changed field and later passed to showInfoCard
    * as its int argument.
    */
   public MixedLambda(MetaPreview preview, int value, boolean flag, Supplier handler, int unusedFlags) {
      this.kind = 1;
      this.subject = preview;
      this.changed = value;
      this.flag = flag;
      this.handler = handler;
   }

   public MixedLambda(Modifier2 modifier, Supplier handler, boolean flag, int changed) {
      this.kind = 5;
      this.subject = modifier;
      this.handler = handler;
      this.flag = flag;
      this.changed = changed;
   }

   public MixedLambda(MediaDetails details, Modifier2 modifier, boolean flag, int changed) {
      this.kind = 2;
      this.handler = details;
      this.subject = modifier;
      this.flag = flag;
      this.changed = changed;
   }

   public MixedLambda(boolean flag, Object subject, Object handler, int changed, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.subject = subject;
      this.handler = handler;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Composer composer;
      switch (this.kind) {
         case 0:
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            NavGlyphs.navGlyph(this.flag, (Modifier2)this.subject, (Function3)this.handler, composer, ComposeEffect.updateChangedFlags(this.changed | 1));
            break;
         case 1:
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            // Unlike the other branches, this one passes a fixed updateChangedFlags(1), because
            // changed carries data for this kind.
            DetailScreensKt.showInfoCard((MetaPreview)this.subject, this.changed, this.flag, (Supplier)this.handler, composer, ComposeEffect.updateChangedFlags(1));
            break;
         case 2:
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            ComposeScreensKt.detailsLambda((MediaDetails)this.handler, (Modifier2)this.subject, this.flag, composer, ComposeEffect.updateChangedFlags(this.changed | 1));
            break;
         case 3:
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            ContentBuilder.section((String)this.subject, this.flag, (ComposableLambda)this.handler, composer, ComposeEffect.updateChangedFlags(this.changed | 1));
            break;
         case 4:
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            // switchRow and renderTextButton take the flags and composer first and the captured
            // values after, which is a different order from the other branches.
            ContentBuilder.switchRow(ComposeEffect.updateChangedFlags(this.changed | 1), composer, (String)this.subject, (Function1)this.handler, this.flag);
            break;
         case 5:
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            ComposeUtilsKt.renderTextButton(ComposeEffect.updateChangedFlags(this.changed | 1), composer, (Modifier2)this.subject, (Supplier)this.handler, this.flag);
            break;
         default:
            composer = (Composer)arg0;
            ((Integer)arg1).intValue();
            ReflectUtils.renderTarget(this.flag, (LayoutDirection)this.subject, (ReflectTarget)this.handler, composer, ComposeEffect.updateChangedFlags(this.changed | 1));
      }

      return UnitValue.INSTANCE;
   }
}
