/*
 * Draws animated navigation glyphs in a 28-unit box. navGlyph compares its three parameters into a
 * dirty mask and skips when nothing changed. Otherwise it animates a tint and a halo level, emits
 * a box node, and adds a canvas whose remembered draw lambda receives the glyph content. Each
 * navGlyphWithState variant remembers one GlyphShapes as that content. Each of the four
 * composables registers a restart block that calls it again, and the size helpers scale glyph
 * coordinates to the canvas.
 */
package app.ui;

import app.animation.color.ColorState;
import app.animation.value.FloatState;
import app.callbacks.Function1;
import app.callbacks.Function3;
import app.drawing.BorderModifiers;
import app.drawscope.DrawUtils;
import app.functions.ComposeEffect;
import app.functions.Composables;
import app.functions.Composer;
import app.functions.CompositionContext;
import app.functions.RestartScope;
import app.functions.RuntimeComposer;
import app.functions.State;
import app.graphics.ColorFactory;
import app.graphics.ColorMath;
import app.measure.BoxScope;
import app.modifier.Alignments;
import app.modifier.Alignments2;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.nodes.ComposeKey;
import app.nodes.ComposeNodes;
import app.nodes.ComposeSlots;
import ui.layout.box.BoxLayout;
import ui.layout.box.SizeModifiers;

public abstract class NavGlyphs {
   public static final long primaryColor;
   public static final long lightColor;
   public static final long accentColor;
   public static final long inactiveColor;

   static {
      primaryColor = ColorFactory.fromArgb(4286309832L);
      lightColor = ColorFactory.fromArgb(4291136767L);
      accentColor = ColorFactory.fromArgb(4294938558L);
      inactiveColor = ColorMath.withAlpha(ColorFactory.fromArgb(4294044895L), 0.55F);
   }

   public static final void navGlyphWithState2(boolean isActive, Modifier2 modifier, Composer composer, int changed) {
      RuntimeComposer impl = (RuntimeComposer) composer;
      impl.startRestartGroup(-519676236);
      // Value 0x30 is always set, so (dirty & 0x13) equals 18 only when bit value 2 is set (an
      // unchanged isActive sets it) and bit 0 is clear. For example, changed 0 with the same
      // isActive gives 0x32 and skips, while a new isActive gives 0x34 and runs.
      int dirty = (impl.changedBoolean(isActive) ? 4 : 2) | changed | 0x30;
      if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // GlyphShapes is built once, on the first composition while the slot is still EMPTY, and
         // is reused afterwards.
         Object remembered = impl.rememberedValue();
         if (remembered == Composables.EMPTY) {
            remembered = new GlyphShapes(2);
            impl.updateRememberedValue(remembered);
         }
         Function3 glyph = (Function3) remembered;
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // 0xe keeps isActive's bits, and 0x1b0 sets both bits of the modifier and content fields,
         // so navGlyph does not compare those two arguments again.
         navGlyph(isActive, companion, glyph, impl, dirty & 0xe | 0x1b0);
         // On this path the restart block below captures the companion modifier that navGlyph
         // received, not the parameter.
         modifier = companion;
      } else {
         impl.skipToGroupEnd();
      }
      RestartScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new GlyphLambda(isActive, modifier, changed, 2);
      }
   }

   public static final void navGlyphWithState0(boolean isActive, Modifier2 modifier, Composer composer, int changed) {
      RuntimeComposer impl = (RuntimeComposer) composer;
      impl.startRestartGroup(-338006796);
      int dirty = (impl.changedBoolean(isActive) ? 4 : 2) | changed | 0x30;
      if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Object remembered = impl.rememberedValue();
         if (remembered == Composables.EMPTY) {
            remembered = new GlyphShapes(0);
            impl.updateRememberedValue(remembered);
         }
         Function3 glyph = (Function3) remembered;
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         navGlyph(isActive, companion, glyph, impl, dirty & 0xe | 0x1b0);
         modifier = companion;
      } else {
         impl.skipToGroupEnd();
      }
      RestartScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new GlyphLambda(isActive, modifier, changed, 0);
      }
   }

   public static final void navGlyphWithState1(boolean isActive, Modifier2 modifier, Composer composer, int changed) {
      RuntimeComposer impl = (RuntimeComposer) composer;
      impl.startRestartGroup(1745290379);
      int dirty = (impl.changedBoolean(isActive) ? 4 : 2) | changed | 0x30;
      if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Object remembered = impl.rememberedValue();
         if (remembered == Composables.EMPTY) {
            remembered = new GlyphShapes(1);
            impl.updateRememberedValue(remembered);
         }
         Function3 glyph = (Function3) remembered;
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         navGlyph(isActive, companion, glyph, impl, dirty & 0xe | 0x1b0);
         modifier = companion;
      } else {
         impl.skipToGroupEnd();
      }
      RestartScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new GlyphLambda(isActive, modifier, changed, 1);
      }
   }

   public static final void navGlyph(boolean isActive, Modifier2 modifier, Function3 content, Composer composer, int changed) {
      RuntimeComposer impl = (RuntimeComposer) composer;
      impl.startRestartGroup(557396834);
      int dirty;
      // A non-zero field in changed means the caller already supplied that parameter's state. Only
      // an all-zero field triggers a comparison, giving 4, 32 or 256 when changed and 2, 16 or 128
      // when the same.
      if ((changed & 6) == 0) {
         dirty = (impl.changedBoolean(isActive) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(modifier) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(content) ? 256 : 128;
      }
      // 146 is the three same-value bits with bit 0 clear. The navGlyphWithState callers pass
      // 0x1b0 plus 2 for an unchanged isActive, which masks to 0x92 and skips the group.
      if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // The tint animates toward a constant, while the halo moves to 1 when isActive turns on
         // and back to 0 when it turns off.
         State inactiveTint = ColorState.animate(inactiveColor, null, "navGlyphInactive", impl, 390, 10);
         State halo = FloatState.animate(isActive ? 1.0F : 0.0F, null, "navGlyphHalo", impl, 3072, 22);
         float glyphSize = 28;
         Modifier2 boxModifier = SizeModifiers.size(modifier, glyphSize);
         BoxScope boxPolicy = BoxLayout.measurePolicy(Alignments2.BOX_ALIGNMENT, false);
         int keyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionContext locals = impl.currentLocals();
         Modifier2 materialized = Alignments.materializeModifier(impl, boxModifier);
         ComposeNodes.INSTANCE.getClass();
         ComposeKey constructor = ComposeSlots.CONSTRUCTOR;
         // A node is created only while inserting; otherwise the existing one is reused. Then the
         // measure policy, locals, key hash and modifier are written to it.
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }
         ComposeEffect.set(impl, boxPolicy, ComposeSlots.SET_MEASURE_POLICY);
         ComposeEffect.set(impl, locals, ComposeSlots.SET_LOCALS);
         ComposeEffect.set(impl, keyHash, ComposeSlots.SET_KEY_HASH);
         ComposeEffect.apply(impl, ComposeSlots.UPDATE_NODE);
         ComposeEffect.set(impl, materialized, ComposeSlots.SET_MODIFIER);
         Modifier2 canvasModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, glyphSize);
         // The draw lambda is rebuilt when isActive changed, when either animated State changed,
         // or when content is flagged changed. From the navGlyphWithState callers the content bits
         // are 0x180, never 256, so for them the last term is always false.
         boolean invalid = (dirty & 0xe) == 4 | impl.changed(inactiveTint) | impl.changed(halo) | (dirty & 0x380) == 256;
         Object draw = impl.rememberedValue();
         if (invalid || draw == Composables.EMPTY) {
            draw = new GlyphDrawLambda(isActive, content, inactiveTint, halo);
            impl.updateRememberedValue(draw);
         }
         BorderModifiers.drawCanvas(canvasModifier, (Function1) draw, impl, 6);
         impl.end(true);
      } else {
         impl.skipToGroupEnd();
      }
      RestartScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new MixedLambda(isActive, modifier, content, changed, 0);
      }
   }

   // Packs the scaled width and height into one long, width in the high 32 bits
   public static final long packSize(DrawUtils scope, float iconWidth, float iconHeight) {
      float width = scaledWidth(scope, iconWidth);
      float height = scaledHeight(scope, iconHeight);
      // Masking the height bits with 0xFFFFFFFF keeps sign extension from overwriting the width
      // half.
      return (long)Float.floatToRawIntBits(height) & 4294967295L | (long)Float.floatToRawIntBits(width) << 32;
   }

   // Glyphs are laid out on a 28-unit grid
   public static final float scaledWidth(DrawUtils scope, float iconWidth) {
      float baseSize = (float)28;
      // Reads the canvas width from the high 32 bits of getSize as float bits and scales it by
      // iconWidth over 28. For example, a 56-wide canvas and iconWidth 14 give 28.
      return Float.intBitsToFloat((int)(scope.getSize() >> 32)) * (iconWidth / baseSize);
   }

   public static final float scaledHeight(DrawUtils scope, float iconHeight) {
      float baseSize = (float)28;
      // Uses the same scaling for height, read from the low 32 bits. For example, height 84 and
      // iconHeight 7 give 21.
      return Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) * (iconHeight / baseSize);
   }
}
