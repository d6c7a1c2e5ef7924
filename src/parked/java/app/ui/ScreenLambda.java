/*
 * Builds or repeats a status panel. Kind 1 captures every argument of ComponentsKt.StatusPanel and
 * calls it again. Kind 0 emits a padded column holding an optional progress indicator, a title, a
 * subtitle and a row of up to two buttons. The secondary button appears only when the panel is not
 * loading and both ctaLabel and onContinue are present. The two shared Object fields change
 * meaning with kind.
 */
package app.ui;

import app.callbacks.Function2;
import app.callbacks.Supplier;
import app.common.UnitValue;
import app.composables.ComposableLambda2;
import app.compose.AlertDialogComponent;
import app.compose.ButtonStyles;
import app.compose.ProgressIndicator;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.functions.CompositionContext;
import app.functions.ProvidableCompositionLocal;
import app.functions.RuntimeComposer;
import app.jobs.ComposeHelpers;
import app.modifier.Alignments;
import app.modifier.Alignments2;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.nodes.ComposeKey;
import app.nodes.ComposeNodes;
import app.nodes.ComposeSlots;
import app.nodes.NodeApplier;
import app.nodes.NodeCallback;
import app.nodes.NodeSetter;
import app.shapes.RoundedShape;
import app.shapes.RoundedShapes;
import app.text.TextStyle;
import ui.layout.box.Arrangements;
import ui.layout.box.ColumnLayout;
import ui.layout.box.ColumnPolicy;
import ui.layout.box.ContentInsets;
import ui.layout.box.LayoutFactory;
import ui.layout.box.RowLayout;
import ui.layout.box.RowPolicy;
import ui.layout.box.SizeModifiers;

public final class ScreenLambda implements Function2 {
   // 0 renders the panel body, 1 restarts the whole panel
   public final int kind;
   public final String title;
   public final String subtitle;
   /**
    * Kind 1 stores a Modifier2 here, and kind 0 stores the primary button label.
    */
   public final Object modifierOrLabel;
   /**
    * Kind 1 stores a ScreenSizeClass here, and kind 0 stores the primary button's Supplier.
    */
   public final Object styleOrAction;
   public final String ctaLabel;
   public final boolean isLoading;
   public final Supplier onContinue;

   /**
    * changed is not stored; the repeated call in invoke uses a fixed mask instead.
    */
   public ScreenLambda(String title, String subtitle, Modifier2 modifier, ScreenSizeClass style, String ctaLabel, boolean isLoading, Supplier onContinue, int changed) {
      this.kind = 1;
      this.title = title;
      this.subtitle = subtitle;
      this.modifierOrLabel = modifier;
      this.styleOrAction = style;
      this.ctaLabel = ctaLabel;
      this.isLoading = isLoading;
      this.onContinue = onContinue;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      Object styleOrAction = this.styleOrAction;
      Object modifierOrLabel = this.modifierOrLabel;
      switch (kind) {
         case 0: {
            Supplier onPrimary = (Supplier) styleOrAction;
            String primaryLabel = (String) modifierOrLabel;
            Composer composer = (Composer) arg0;
            int changedValue = (Integer) arg1;
            // shouldRender is false only when the low two bits equal 2, as with 2 or 6.
            // shouldExecute then makes the final choice together with bit 0.
            boolean shouldRender = (changedValue & 3) != 2;
            int flags = changedValue & 1;
            RuntimeComposer impl = (RuntimeComposer) composer;
            NodeApplier applier = impl.applier;
            if (impl.shouldExecute(flags, shouldRender)) {
               ModifierCompanion companion = ModifierCompanion.INSTANCE;
               Modifier2 columnModifier = LayoutFactory.padding(companion, 20);
               ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_ARRANGEMENT, Alignments2.COLUMN_ALIGNMENT, composer, 0);
               int keyHash = Long.hashCode(impl.compoundKeyHash);
               CompositionContext locals = impl.currentLocals();
               Modifier2 materialized = Alignments.materializeModifier(composer, columnModifier);
               ComposeNodes.INSTANCE.getClass();
               ComposeKey constructor = ComposeSlots.CONSTRUCTOR;
               // The column node is created only while inserting and is reused otherwise. Its
               // policy, locals, key hash and modifier are then written in that order, and the
               // same setters are reused for the row below.
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(constructor);
               } else {
                  impl.useNode();
               }
               NodeSetter setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
               ComposeEffect.set(composer, columnPolicy, setMeasurePolicy);
               NodeSetter setLocals = ComposeSlots.SET_LOCALS;
               ComposeEffect.set(composer, locals, setLocals);
               Integer boxedKeyHash = keyHash;
               NodeSetter setKeyHash = ComposeSlots.SET_KEY_HASH;
               ComposeEffect.set(composer, boxedKeyHash, setKeyHash);
               NodeCallback updateNode = ComposeSlots.UPDATE_NODE;
               ComposeEffect.apply(composer, updateNode);
               NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
               ComposeEffect.set(composer, materialized, setModifier);
               boolean isLoading = this.isLoading;
               // Each branch opens its own keyed replace group, even the empty else branch, so the
               // loading and non-loading shapes of the column are identified separately.
               if (isLoading) {
                  impl.startReplaceGroup(-77456021);
                  ProvidableCompositionLocal themeKey = ThemeKey.CURRENT;
                  // The indicator takes the current theme's primary color, and a 16-unit spacer
                  // separates it from the title.
                  ProgressIndicator.circular(null, ((ThemeValues) ((RuntimeComposer) composer).consume(themeKey)).colors.primary, (float) 2.5, 0L, 0, 0.0F, composer, 384, 57);
                  LayoutFactory.spacer(composer, SizeModifiers.height(companion, 16));
                  impl.end(false);
               } else {
                  impl.startReplaceGroup(-77203278);
                  impl.end(false);
               }
               ProvidableCompositionLocal themeKey = ThemeKey.CURRENT;
               RuntimeComposer themed = (RuntimeComposer) composer;
               // The theme is read on each use. The title uses titleLarge on onSurface, and the
               // subtitle uses bodyLarge on onSurfaceVariant. There are 8 units between them and
               // 18 before the buttons.
               TextStyle titleStyle = ((ThemeValues) themed.consume(themeKey)).typography.titleLarge;
               long titleColor = ((ThemeValues) themed.consume(themeKey)).colors.onSurface;
               TextComponent.text(title, null, titleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                     131066);
               LayoutFactory.spacer(composer, SizeModifiers.height(companion, 8));
               TextStyle subtitleStyle = ((ThemeValues) themed.consume(themeKey)).typography.bodyLarge;
               long subtitleColor = ((ThemeValues) themed.consume(themeKey)).colors.onSurfaceVariant;
               TextComponent.text(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                     131066);
               LayoutFactory.spacer(composer, SizeModifiers.height(companion, 18));
               Modifier2 rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
               // The row fills the full width and is emitted as a second node, with its own key
               // hash and locals, nested inside the column.
               RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW_ARRANGEMENT, Alignments2.ROW_ALIGNMENT, composer, 6);
               int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
               CompositionContext rowLocals = impl.currentLocals();
               Modifier2 rowMaterialized = Alignments.materializeModifier(composer, rowModifier);
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(constructor);
               } else {
                  impl.useNode();
               }
               ComposeEffect.set(composer, rowPolicy, setMeasurePolicy);
               ComposeEffect.set(composer, rowLocals, setLocals);
               ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, updateNode);
               ComposeEffect.set(composer, rowMaterialized, setModifier);
               String label;
               Supplier action;
               // Short-circuiting assigns label and action only after isLoading is ruled out, so
               // the secondary button needs not-loading plus non-null ctaLabel and onContinue. For
               // example, a null onContinue drops both the button and its 10-unit spacer.
               if (!isLoading && (label = this.ctaLabel) != null && (action = this.onContinue) != null) {
                  impl.startReplaceGroup(-1922538246);
                  RoundedShape shape = RoundedShapes.rounded(16);
                  ContentInsets contentPadding = ButtonStyles.CONTENT_PADDING;
                  // The secondary button uses a 16-unit rounded shape and colors built from the
                  // theme's surfaceVariant and onSurface. Its label composable is remembered under
                  // a fixed key.
                  AlertDialogComponent.button(action, null, false, shape,
                        ButtonStyles.colors(((ThemeValues) themed.consume(themeKey)).colors.surfaceVariant, ((ThemeValues) themed.consume(themeKey)).colors.onSurface, 0L, 0L, composer, 12),
                        null, null, null, ComposableLambda2.remember(1765121313, new LabelLambda(label, 0), composer), composer, 805306368, 486);
                  LayoutFactory.spacer(composer, SizeModifiers.width(companion, 10));
                  impl.end(false);
               } else {
                  impl.startReplaceGroup(-1921957802);
                  impl.end(false);
               }
               // The primary button is always emitted but is enabled only while not loading, so it
               // stays visible but disabled during loading.
               AlertDialogComponent.button(onPrimary, null, !isLoading, RoundedShapes.rounded(16), null, null, null, null,
                     ComposableLambda2.remember(982308060, new LabelLambda(primaryLabel, 1), composer), composer, 805306368, 498);
               // The first end closes the row node and the second closes the column node, the
               // reverse of the order they were opened.
               impl.end(true);
               impl.end(true);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Modifier2 modifier = (Modifier2) modifierOrLabel;
            ScreenSizeClass style = (ScreenSizeClass) styleOrAction;
            Composer composer = (Composer) arg0;
            ((Integer) arg1).intValue();
            // The repeated call passes a fixed mask through updateChangedFlags rather than a
            // captured one, because the constructor discarded changed.
            int flags = ComposeEffect.updateChangedFlags(3073);
            // title and subtitle come from this object's fields; the locals above only give the
            // shared slots their kind-1 types.
            ComponentsKt.StatusPanel(title, subtitle, modifier, style, this.ctaLabel, this.isLoading, this.onContinue, composer, flags);
            return unit;
         }
      }
   }

   public ScreenLambda(boolean isLoading, String title, String subtitle, String ctaLabel, Supplier onContinue, Supplier onPrimary, String primaryLabel) {
      this.kind = 0;
      this.isLoading = isLoading;
      this.title = title;
      this.subtitle = subtitle;
      this.ctaLabel = ctaLabel;
      this.onContinue = onContinue;
      this.styleOrAction = onPrimary;
      this.modifierOrLabel = primaryLabel;
   }
}
