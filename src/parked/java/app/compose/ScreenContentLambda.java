/*
 * Bundles one MutableState with a kind number, and on invoke runs one of ten behaviours chosen by
 * kind. Kind 0 takes two PixelRects and writes into the state an Offset that holds the overlap
 * centre as fractions of the second rectangle. Every other kind is a composable body that takes a
 * Composer and changed flags. Those bodies share one shape: skip when the flags allow, otherwise
 * read or remember values tied to the state and emit a layout node, button, nav glyph, text field
 * or toggle icon.
 */
package app.compose;

import accessibility.OverlayUtils;
import app.auth.StringResolver;
import app.common.Unit;
import app.dialog.StateUpdateAction;
import app.functions.ColorProvider;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.Composables;
import app.functions.CompositionContext;
import app.functions.MutableState;
import app.functions.ProvidableCompositionLocal;
import app.navigation.NavDestination;
import app.navigation.StateUpdateCallback;
import app.render.TextRenderer;
import app.screen.ComposeComponents;
import app.screen.StateLambda;
import app.settings.StateSetter;
import app.strings.ConstantRegistry;
import app.strings.LazyRegistryB;
import app.ui.NavGlyphs;
import app.ui.compose.ComposeScreensKt;
import composable.ComposableLambda2;
import glyphs.AppNavHost;
import graphics.BitmapFactoryUtils;
import graphics.ColorValue;
import graphics.Offset;
import lambdas.Function1;
import lambdas.Function2;
import lambdas.Supplier;
import measure.BoxScope;
import modifier.Alignments;
import modifier.Alignments2;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import nodes.ComposeKey;
import nodes.ComposeSlots;
import org.jetbrains.compose.resources.StringResource;
import text.TextStyle;
import ui.layout.box.CardDefaults;
import ui.layout.box.DataTypeParser;
import ui.layout.box.LayoutState;
import ui.layout.box.SizeModifiers;
import units.PixelRect;
import vectors.UriUtils;

public final class ScreenContentLambda implements Function2 {
   /**
    * Values 0 to 8 have their own cases; any other value reaches the toggle-icon branch, which
    * kind 8 builds as its icon content with kind 9.
    */
   public final int kind;
   public final MutableState state;

   public ScreenContentLambda(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      // This is the default vertical result; it stays 1.0 when the area lies wholly above the
      // bounds, just as horizontal is 1.0 when the area lies wholly to their left.
      float vertical = 1.0F;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      ColorProvider empty = Composables.empty;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      switch(kind) {
      case 0: {
         PixelRect bounds = (PixelRect)first;
         PixelRect area = (PixelRect)second;
         float spacing = LayoutDefaults.spacing;
         int areaLeft = area.left;
         int areaBottom = area.bottom;
         int areaRight = area.right;
         int areaTop = area.top;
         int boundsRight = bounds.right;
         int boundsTop = bounds.top;
         int boundsBottom = bounds.bottom;
         int boundsLeft = bounds.left;
         // Relative centre of the overlap between both rectangles, per axis.
         float horizontal;
         // If the area lies wholly to the right of the bounds the result is 0, and if wholly to
         // the left it is 1; otherwise the midpoint of the overlap is used.
         if(areaLeft < boundsRight) {
            if(areaRight <= boundsLeft) {
               horizontal = 1.0F;
            } else if(area.width() != 0) {
               int max = Math.max(boundsLeft, areaLeft);
               // The integer midpoint of the overlap is made relative to the area's left edge and
               // then scaled. Bounds 0..100 with area 50..150 give ((100 + 50) / 2 - 50) / 100 =
               // 0.25. The /2 is integer division, so an odd sum truncates before the float
               // divide.
               horizontal = (float)((Math.min(bounds.right, areaRight) + max) / 2 - areaLeft) / area.width();
            } else {
               horizontal = 0.0F;
            }
         } else {
            horizontal = 0.0F;
         }

         if(areaTop < boundsBottom) {
            if(areaBottom > boundsTop) {
               if(area.height() != 0) {
                  int max = Math.max(boundsTop, areaTop);
                  vertical = (float)((Math.min(boundsBottom, areaBottom) + max) / 2 - areaTop) / area.height();
               } else {
                  vertical = 0.0F;
               }
            }
         } else {
            vertical = 0.0F;
         }

         // Both fractions are packed into one long so the state holds a single Offset value.
         long packed = BitmapFactoryUtils.packFloats(horizontal, vertical);
         state.setValue(new Offset(packed));
         return unit;
      }
      case 1: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         ComposerImpl impl = (ComposerImpl)composer;
         // As in every composable branch below, this skips when the low two flag bits equal 2;
         // skipToGroupEnd must run on that path to keep the group structure aligned.
         if(impl.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Object remembered = impl.rememberedValue();
            // The first composition sees the empty sentinel, so the LayoutState is created once
            // and reused after that.
            if(remembered == empty) {
               remembered = new LayoutState(8);
               impl.updateRememberedValue(remembered);
            }

            // The remembered LayoutState serves as the semantics block, so it must be a Function1.
            Modifier2 semantics = OverlayUtils.semantics(modifier, false, (Function1)remembered);
            BoxScope policy = DataTypeParser.boxPolicy(Alignments2.defaultAlignment, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionContext locals = impl.currentLocals();
            Modifier2 materialized = Alignments.materialize(composer, semantics);
            ComposeKey factory = ComposeSlots.nodeFactory;
            // The order matters: start the node, create it only while inserting a new group or
            // else reuse the existing one, then apply policy, locals, key hash and modifier before
            // emitting children and ending the node.
            impl.startNode();
            if(impl.inserting) {
               impl.createNode(factory);
            } else {
               impl.useNode();
            }

            ComposeEffect.set(composer, policy, ComposeSlots.setMeasurePolicy);
            ComposeEffect.set(composer, locals, ComposeSlots.setLocals);
            ComposeEffect.set(composer, keyHash, ComposeSlots.setKeyHash);
            ComposeEffect.applyUpdate(composer, ComposeSlots.keyHashUpdate);
            ComposeEffect.set(composer, materialized, ComposeSlots.setModifier);
            ((Function2)state.getValue()).invoke(composer, 0);
            impl.endNode(true);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Object remembered = impl.rememberedValue();
            if(remembered == empty) {
               // This is created only on first composition, while kinds 6 and 8 also rebuild their
               // action when impl.changed reports a different state.
               remembered = new StateUpdateAction(state, 17);
               impl.updateRememberedValue(remembered);
            }

            HistoryRemoveRequest.textButton((Supplier)remembered, null, false, null, null, null, ComposeScreensKt.textButtonContent, composer, 805306374, 510);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // The Home glyph is drawn selected exactly when the state equals NavDestination.Home;
            // kinds 4 and 5 do the same for Search and Library.
            NavGlyphs.navGlyphWithState2((NavDestination)state.getValue() == NavDestination.Home, null, composer, 0);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 4: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.shouldCompose(changed & 1, (changed & 3) != 2)) {
            NavGlyphs.navGlyphWithState1((NavDestination)state.getValue() == NavDestination.Search, null, composer, 0);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 5: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.shouldCompose(changed & 1, (changed & 3) != 2)) {
            NavGlyphs.navGlyphWithState0((NavDestination)state.getValue() == NavDestination.Library, null, composer, 0);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 6: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // Rebuilding when the state object changes keeps the remembered click action bound to
            // the current state.
            boolean stateChanged = impl.changed(state);
            Object remembered = impl.rememberedValue();
            if(stateChanged || remembered == empty) {
               remembered = new StateLambda(state, 3);
               impl.updateRememberedValue(remembered);
            }

            HistoryRemoveRequest.iconButton((Supplier)remembered, null, false, null, null, ComposeComponents.lambdaThird, composer, 1572864, 62);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 7: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.shouldCompose(changed & 1, (changed & 3) != 2)) {
            String value = (String)state.getValue();
            Modifier2 fieldModifier = CardDefaults.padding(SizeModifiers.fillWidth(modifier, 1.0F), 14, 12);
            ProvidableCompositionLocal theme = ExtensionsKt.localTheme;
            // The text style is the theme's body style recoloured with its text color; the theme
            // local is read again for the cursor, which uses the primary color.
            TextStyle style = TextStyle.copy(((ChannelResult)impl.consume(theme)).typeScale.bodyStyle, ((ChannelResult)impl.consume(theme)).palette.textColor, 0L, null, null, null, 0L, null, 0L, null, 16777214);
            ColorValue cursorColor = new ColorValue(((ChannelResult)impl.consume(theme)).palette.primary);
            Object remembered = impl.rememberedValue();
            if(remembered == empty) {
               // The change callback is remembered once, so the text field keeps the same callback
               // instance across recompositions.
               remembered = new StateUpdateCallback(state, 23);
               impl.updateRememberedValue(remembered);
            }

            TextRenderer.textField(value, (Function1)remembered, fieldModifier, false, style, null, null, true, 0, 0, null, null, null, cursorColor, null, impl, 100663728, 0, 48856);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 8: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.shouldCompose(changed & 1, (changed & 3) != 2)) {
            boolean stateChanged = impl.changed(state);
            Object remembered = impl.rememberedValue();
            if(stateChanged || remembered == empty) {
               remembered = new StateSetter(state, 17);
               impl.updateRememberedValue(remembered);
            }

            // The icon content is a nested ScreenContentLambda of kind 9, wrapped by
            // ComposableLambda2.create with a fixed key, so it falls into the default toggle-icon
            // branch.
            HistoryRemoveRequest.iconButton((Supplier)remembered, null, false, null, null, ComposableLambda2.create(1549085259, new ScreenContentLambda(state, 9), composer), composer, 1572864, 62);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // Both the icon and its label follow the boolean state: true picks the active icon and
            // the on label, false the inactive icon and the off label, and the tint comes from the
            // theme palette.
            ChannelEmptySignal.icon(((Boolean)state.getValue()).booleanValue() ? AppNavHost.activeIcon() : UriUtils.inactiveIcon(),
                  StringResolver.stringValue(((Boolean)state.getValue()).booleanValue() ? (StringResource)LazyRegistryB.onLabel.getValue()
                  : (StringResource)ConstantRegistry.offLabel.getValue(), composer, 0), null, ((ChannelResult)impl.consume(ExtensionsKt.localTheme)).palette.iconTint, composer, 0, 4);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
