/*
 * One composable body shared by two uses: kinds 0 and 1 show the play-next dialog from a
 * NextEpisodeInfo, text, number, suppliers and a Modifier, while every other kind builds settings
 * content from a HomeCatalogSettingsItem, three Function1 callbacks and an AnimationSpec. The
 * fields are typed loosely so both sets fit, and invoke casts each one back according to kind. So
 * the constructor used and the kind must match, or a cast in invoke throws ClassCastException.
 */
package app.dratavo;

import app.animation.AnimationSpec;
import app.common.FunctionBase;
import app.common.Unit;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.home.HomeCatalogSettingsItem;
import app.lambdas.Function1;
import app.lambdas.Function2;
import app.lambdas.Supplier;
import app.settings.ContentBuilder;
import ui.modifier.Modifier;

public final class SkipSettingsLambda implements Function2 {
      public final Object item;
      public final boolean showAction;
      public final boolean showDismiss;
      public final Object textOrCallback;
      public final Object numberOrCallback;
      public final FunctionBase extraOrCallback;
      public final Object modifierOrSpec;
      public final Supplier onDismiss;
      // 0 and 1 render the play-next dialog, anything else the settings content
      public final int kind;

      /**
       * Kind comes from the caller and must be 0 or 1 for these dialog values; any other kind
       * sends them down the settings path, where the casts fail. The int before it is unused.
       */
      public SkipSettingsLambda(final NextEpisodeInfo item, final boolean showAction, final boolean showDismiss, final String textOrCallback, final Integer numberOrCallback, final Supplier onDismiss, final Supplier extraOrCallback, final Modifier modifierOrSpec, final int ignored, final int kind) {
         this.kind = kind;
         this.item = item;
         this.showAction = showAction;
         this.showDismiss = showDismiss;
         this.textOrCallback = textOrCallback;
         this.numberOrCallback = numberOrCallback;
         this.onDismiss = onDismiss;
         this.extraOrCallback = extraOrCallback;
         this.modifierOrSpec = modifierOrSpec;
      }

      /**
       * This constructor fixes kind at 2 so invoke takes the settings path, and its last int is
       * unused.
       */
      public SkipSettingsLambda(final HomeCatalogSettingsItem item, final boolean showAction, final boolean showDismiss, final Function1 textOrCallback, final Function1 numberOrCallback, final Function1 extraOrCallback, final AnimationSpec modifierOrSpec, final Supplier onDismiss, final int ignored) {
         this.kind = 2;
         this.item = item;
         this.showAction = showAction;
         this.showDismiss = showDismiss;
         this.textOrCallback = textOrCallback;
         this.numberOrCallback = numberOrCallback;
         this.extraOrCallback = extraOrCallback;
         this.modifierOrSpec = modifierOrSpec;
         this.onDismiss = onDismiss;
      }

      @Override
      public final Object invoke(Object p1, Object p2) {
         switch (kind) {
            case 0: {
               Composer composer = (Composer) p1;
               ((Integer) p2).intValue();
               // The incoming mask is ignored; flags come from updateChangedFlags applied to a
               // fixed constant.
               int changed = ComposeEffect.updateChangedFlags(1572865);
               SegmentDialogsKt.showPlayNextDialog((NextEpisodeInfo)item, showAction, showDismiss, (String)textOrCallback, (Integer)numberOrCallback, onDismiss, (Supplier)extraOrCallback, (Modifier)modifierOrSpec, composer, changed);
               break;
            }
            case 1: {
               Composer composer = (Composer) p1;
               ((Integer) p2).intValue();
               int changed = ComposeEffect.updateChangedFlags(1572865);
               // Case 1 is identical to case 0.
               SegmentDialogsKt.showPlayNextDialog((NextEpisodeInfo)item, showAction, showDismiss, (String)textOrCallback, (Integer)numberOrCallback, onDismiss, (Supplier)extraOrCallback, (Modifier)modifierOrSpec, composer, changed);
               break;
            }
            default: {
               Composer composer = (Composer) p1;
               ((Integer) p2).intValue();
               // The settings path likewise ignores the caller's mask and derives flags from the
               // constant 1.
               int changed = ComposeEffect.updateChangedFlags(1);
               ContentBuilder.buildContent((HomeCatalogSettingsItem)item, showAction, showDismiss, (Function1)textOrCallback, (Function1)numberOrCallback, (Function1)extraOrCallback, (AnimationSpec)modifierOrSpec, onDismiss, composer, changed);
               break;
            }
         }
         return Unit.INSTANCE;
      }
   }
