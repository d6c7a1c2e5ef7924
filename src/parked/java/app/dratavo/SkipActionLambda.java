/*
 * A composable body taking a composer and a changed mask that draws a label bound to an action in
 * one of three ways picked by kind. Kind 0 renders the label as full-width padded themed text,
 * kind 1 always calls screenTitle, and other kinds call screenTitle only when the composer asks
 * for execution. The first constructor always yields kind 1, and the second takes kind from its
 * caller.
 */
package app.dratavo;

import app.common.Unit;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.ProvidableCompositionLocal;
import app.lambdas.Function1;
import app.lambdas.Function2;
import app.render.RenderStyle;
import app.render.RenderTextKt;
import app.settings.ScreenHelpersKt;
import ui.graphics.ColorProvider;
import ui.layout.box.CardDefaults;
import ui.layout.box.SizeModifiers;
import ui.modifier.Modifier;
import ui.modifier.ModifierCompanion;
import ui.text.TextStyle;

public final class SkipActionLambda implements Function2 {
   // selects which composable body invoke() runs
   public final int kind;
   public final String label;
   public final Function1 action;

   /**
    * The int argument is not used; this constructor fixes kind at 1.
    */
   public SkipActionLambda(int ignored, String label, Function1 action) {
      this.kind = 1;
      this.label = label;
      this.action = action;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (kind) {
         case 0: {
            Composer composer = (Composer) p1;
            int changedMask = (Integer) p2;
            // The low two bits of the mask equal 2 when nothing changed; for example mask 2 gives
            // changed false and mask 3 gives changed true, while forced is bit 0.
            boolean changed = (changedMask & 3) != 2;
            int forced = changedMask & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // When shouldExecute returns false, the group is skipped and nothing is drawn.
            if (composerImpl.shouldExecute(forced, changed)) {
               // The modifier fills the full width, then adds padding of 14 and 12.
               Modifier textModifier = CardDefaults.withPadding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1f), 14, 12);
               ProvidableCompositionLocal themeKey = ThemeKey.KEY;
               // The style is the theme's bodyLarge typography recolored with onSurface, and the
               // theme is read again for each value.
               TextStyle style = TextStyle.copy(((ThemeValues) composerImpl.consume(themeKey)).typography.bodyLarge, ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.onSurface, 0L, null, null, null, 0L, null, 0L, null, 16777214);
               RenderStyle renderStyle = new RenderStyle(9, 0, 123);
               // The theme's primary color is wrapped for renderText alongside the label and its
               // action.
               ColorProvider color = new ColorProvider(((ThemeValues) composerImpl.consume(themeKey)).colorScheme.primary);
               RenderTextKt.renderText(
                     label,
                     action,
                     textModifier,
                     false,
                     style,
                     renderStyle,
                     null,
                     true,
                     0,
                     0,
                     null,
                     null,
                     null,
                     color,
                     null,
                     composerImpl,
                     102236544,
                     0,
                     48792
                  );
            } else {
               composerImpl.skipToGroupEnd();
            }
            break;
         }
         case 1: {
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            // Kind 1 discards the incoming mask and passes screenTitle flags derived from the
            // constant 1, so the caller's mask never limits it.
            int changed = ComposeEffect.updateChangedFlags(1);
            ScreenHelpersKt.screenTitle(label, action, composer, changed);
            break;
         }
         default: {
            Composer composer = (Composer) p1;
            int changedMask = (Integer) p2;
            boolean changed = (changedMask & 3) != 2;
            int forced = changedMask & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(forced, changed)) {
               // Unlike kind 1, this path obeys the mask check and passes 0 as the flags.
               ScreenHelpersKt.screenTitle(label, action, composer, 0);
            } else {
               composerImpl.skipToGroupEnd();
            }
            break;
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * The byte argument is unused and kind comes from i, so a value of 0 selects the text rendering
    * and any value above 1 selects the checked title path.
    */
   public SkipActionLambda(String label, Function1 action, int i, byte ignored) {
      this.kind = i;
      this.label = label;
      this.action = action;
   }
}
