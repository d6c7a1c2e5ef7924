/*
 * Draws a settings card for choosing a day count. Kind 0 draws a full-width surface colored
 * surfaceContainer, whose content is a new kind-1 ScreenContent with the same level and action.
 * Kind 1 lays out a padded column with a title, a description, an inner column of option rows
 * built from TraktDefaults.dayOptions, a spacer and a footer label. An option is selected when its
 * normalized day count equals level. Each row gets a remembered IndexedCallbackAction bound to
 * that option's raw day count and action.
 */
package app.settings;

import app.auth.StringResolver;
import app.collection.IndexedCallbackAction;
import app.common.Unit;
import app.compose.IconHelper;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import app.functions.Composables;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.ComposeEffect;
import app.functions.CompositionContext;
import app.functions.ProvidableCompositionLocal;
import app.jobs.StringUtils;
import app.strings.ElementRegistry;
import app.strings.SecondaryValues;
import app.trakt.TraktDefaults;

import app.text.style.TextStyle;
import app.ui.units.Dp;
import app.text.FontWeight;
import org.jetbrains.compose.resources.StringResource;

import app.composable.ComposableLambda2;

import ui.layout.box.Alignment;
import ui.layout.box.Arrangement;
import ui.layout.box.BoxPolicy;
import ui.layout.box.CardDefaults;
import ui.layout.box.LayoutFactory;
import ui.layout.box.SizeModifiers;

import ui.core.Alignments;
import ui.core.Alignments2;
import ui.core.Modifier2;
import ui.core.ModifierCompanion;
import ui.core.Vertical;

import app.ui.node.NodeApplier;
import app.ui.node.ComposeKey;
import app.ui.node.ComposeSetter;
import app.ui.node.ComposeSlots;
import app.ui.node.ComposeUpdater;

import app.lambda.Function1;
import app.lambda.Function2;
import app.lambda.Supplier;

import java.util.Iterator;

/**
 * Internal content composable renderer.
 */
public final class ScreenContent implements Function2 {
  public final int kind;
  /**
   * The current day count. Each option's normalized value is compared with it.
   */
  public final int level;
  /**
   * Passed unchanged into the kind 1 content and into every option's IndexedCallbackAction.
   */
  public final Function1 action;

  /**
   * Note the parameter order: level comes before kind, matching the kind 0 branch's own new
   * ScreenContent(level, 1, action).
   */
  public ScreenContent(int level, int kind, Function1 action) {
    this.kind = kind;
    this.level = level;
    this.action = action;
  }

  /** {@inheritDoc} */
  @Override
  public final Object invoke(Object target, Object modifier) {
    int main = kind;
    switch (main) {
      case 0:
        Composer composer = (Composer) target;
        ComposerImpl impl = (ComposerImpl) composer;
        int changed = ((Integer) modifier).intValue();

        // Check if need recompose
        boolean shouldExecute = (changed & 3) != 2;
        // Only changed & 3 equal to 2 passes false to shouldExecute. Example: changed 6 gives 2
        // and false, while changed 5 gives 1 and true.
        int flags = changed & 1;
        if (impl.shouldExecute(flags, shouldExecute)) {
          // The surface content is a composable lambda, keyed 2064073155, wrapping this class with
          // kind 1, so the kind 1 branch renders inside the surface. The theme is read here to
          // pick surfaceContainer.
          IconHelper.surface(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), Dp.of(20), ((ThemeValues) impl.consume(ThemeKey.localTheme)).colorScheme.surfaceContainer, 0L, 0.0f, 0.0f, null, ComposableLambda2.create(2064073155, new ScreenContent(level, 1, action), impl), impl, 12582918, 120);
        } else {
          impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:

        Composer composer2 = (Composer) target;
        ComposerImpl composer3 = (ComposerImpl) composer2;
        NodeApplier applier = composer3.applier;
        int changed2 = ((Integer) modifier).intValue();

        // Check if need recompose
        boolean shouldExecute2 = (changed2 & 3) != 2;
        int flags2 = changed2 & 1;
        // Same test as kind 0: only changed2 & 3 equal to 2 passes false, and bit 1 goes to
        // shouldExecute separately.
        if (composer3.shouldExecute(flags2, shouldExecute2)) {
          ModifierCompanion modifier7 = ModifierCompanion.INSTANCE;

          // Outer column
          Modifier2 modifier2 = CardDefaults.padding(modifier7, 20);
          Arrangement arrangement = Alignment.spacedBy(12);
          Vertical horizontalAlignment = Alignments2.start;
          // The measure policy and materialized modifier are computed before startNode, so they
          // are ready to set on the node right after it is created or reused.
          BoxPolicy boxPolicy = LayoutFactory.measurePolicy(arrangement, horizontalAlignment, composer2, 6);
          // The composer's long key hash is folded to an int and later stored on the node through
          // setKeyHash.
          int compositeKeyHash = Long.hashCode(composer3.keyHash);
          CompositionContext compositionContext = composer3.currentContext();
          Modifier2 modifier3 = Alignments.materialize(composer2, modifier2);
          ComposeKey typeKey = ComposeSlots.nodeFactory;
          // Opens the outer column node. It is closed only by the last endGroup(true), after the
          // footer, so the spacer and footer are children of the outer column.
          composer3.startNode();
          // While inserting, a new node comes from nodeFactory. On recomposition the existing node
          // is reused, and the setters below update it.
          if (composer3.inserting) {
            composer3.createNode(typeKey);
          } else {
            composer3.useNode();
          }
          // Policy, composition context and key hash are set first, then update is applied, and
          // the modifier is set last. The inner column follows the same sequence.
          ComposeEffect.set(composer2, boxPolicy, ComposeSlots.setPolicy);
          ComposeEffect.set(composer2, compositionContext, ComposeSlots.setContext);
          Integer keyHash = compositeKeyHash;
          ComposeEffect.set(composer2, keyHash, ComposeSlots.setKeyHash);
          ComposeUpdater updater = ComposeSlots.update;
          ComposeEffect.apply(composer2, updater);
          ComposeSetter updater2 = ComposeSlots.setModifier;
          ComposeEffect.set(composer2, modifier3, updater2);

          // Title and description
          String stringValue = StringResolver.resolve((StringResource) SecondaryValues.titleResource.getValue(), composer2, 0);
          ProvidableCompositionLocal themeLocal = ThemeKey.localTheme;
          ComposerImpl composer4 = (ComposerImpl) composer2;
          // The theme is read from localTheme on each use. The title uses bodyMedium, onSurface
          // and emphasized weight, and the description below uses bodySmall and onSurfaceVariant
          // with no weight.
          TextStyle bodyMedium = ((ThemeValues) composer4.consume(themeLocal)).typography.bodyMedium;
          TextComponent.text(stringValue, null, ((ThemeValues) composer4.consume(themeLocal)).colorScheme.onSurface, 0L, null, FontWeight.EMPHASIZED, null, 0L, null, 0L, 0, false, 0, 0, null, bodyMedium, composer2, 1572864, 0, 131002);
          String stringValue2 = StringResolver.resolve((StringResource) SecondaryValues.descriptionResource.getValue(), composer2, 0);
          TextStyle bodySmall = ((ThemeValues) composer4.consume(themeLocal)).typography.bodySmall;
          TextComponent.text(stringValue2, null, ((ThemeValues) composer4.consume(themeLocal)).colorScheme.onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer2, 0, 0, 131066);

          // Inner column holding the options
          Modifier2 modifier4 = SizeModifiers.fillMaxWidth(modifier7, 1.0f);
          // The inner column fills the width, spaces options 8 apart, and uses the same start
          // alignment and node factory as the outer column.
          BoxPolicy policy = LayoutFactory.measurePolicy(Alignment.spacedBy(8), horizontalAlignment, composer2, 6);
          int hash = Long.hashCode(composer3.keyHash);
          CompositionContext compositionContext2 = composer3.currentContext();
          Modifier2 modifier5 = Alignments.materialize(composer2, modifier4);
          composer3.startNode();
          if (composer3.inserting) {
            composer3.createNode(typeKey);
          } else {
            composer3.useNode();
          }
          ComposeEffect.set(composer2, policy, ComposeSlots.setPolicy);
          ComposeEffect.set(composer2, compositionContext2, ComposeSlots.setContext);
          // StringUtils.setKeyHash receives both the key-hash setter and the updater, which the
          // outer column passes through separate set and apply calls.
          StringUtils.setKeyHash(hash, composer2, ComposeSlots.setKeyHash, composer2, updater);
          ComposeEffect.set(composer2, modifier5, updater2);

          // The option loop runs inside its own group, which endGroup(false) closes after the last
          // option.
          composer3.startGroup(-1535538836);
          Iterator iterator = TraktDefaults.dayOptions.iterator();
          while (iterator.hasNext()) {
            // The raw value labels the row and is bound into the callback. Only the normalized
            // value is compared with level, so several raw options that normalize to level would
            // all show as selected.
            int days = ((Number) iterator.next()).intValue();
            int normalizedDays = TraktDefaults.normalizeDays(days);
            String text = ScreenHelpersKt.optionLabel(days, composer2);
            boolean selected = normalizedDays == level;
            Function1 actionHandler = action;

            // Reuse the remembered callback unless its inputs changed
            boolean invalidate = composer3.changedInstance(actionHandler) | composer3.changed(days);
            // Both changed calls in the invalidate test use | rather than ||, so each runs and
            // records its input even when the first reports a change. The callback is rebuilt only
            // when action's instance or days changed or the slot is empty. Otherwise the
            // remembered Supplier is passed on unchanged.
            Object callbackValue = composer3.rememberedValue();
            if (invalidate || callbackValue == Composables.EMPTY) {
              // The callback binds the raw days, the constant 5 and the current action. It is
              // stored before use, so the next composition can reuse it.
              IndexedCallbackAction callback = new IndexedCallbackAction(days, 5, actionHandler);
              composer3.updateRememberedValue(callback);
              callbackValue = callback;
            }

            // Option row
            ScreenHelpersKt.optionRow(text, selected, (Supplier) callbackValue, composer2, 0);
          }
          // Closes the loop group. The endGroup(true) that follows closes the inner column node
          // opened by its startNode.
          composer3.endGroup(false);
          composer3.endGroup(true);

          // A spacer of height 2 separates the options column from the footer inside the outer
          // column.
          CardDefaults.spacer(composer2, SizeModifiers.height(modifier7, 2));

          // Footer text
          String stringValue3 = StringResolver.resolve(ElementRegistry.getPrimaryValue(), composer2, 0);
          ProvidableCompositionLocal themeLocal2 = ThemeKey.localTheme;
          // The footer uses labelLarge and onSurfaceVariant, read from localTheme like the texts
          // above.
          TextStyle labelLarge = ((ThemeValues) composer4.consume(themeLocal2)).typography.labelLarge;
          TextComponent.text(stringValue3, null, ((ThemeValues) composer4.consume(themeLocal2)).colorScheme.onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelLarge, composer2, 0, 0, 131066);

          // Closes the outer column node opened by the first startNode.
          composer3.endGroup(true);
        } else {
          // When shouldExecute returns false, none of the card's nodes are started or set in this
          // pass.
          composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
