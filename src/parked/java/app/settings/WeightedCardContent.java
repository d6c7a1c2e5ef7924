/*
 * Draws one selectable row for a ChannelResult. The row fills the width, is padded, and centres
 * its children vertically. It holds the item's title, which takes all leftover width, and a fixed
 * 24-size box at the end that shows a rounded check icon in the accent colour only when the row is
 * selected. The row and the box are both emitted as layout nodes: each is created on first
 * composition and reused afterwards, with the measure policy, locals, key hash and modifier
 * written in the same order. The box is opened inside the row, and both are closed at the end.
 */
package app.settings;

import app.common.Unit;
import app.compose.IconWidget;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.CompositionContext;
import app.functions.ProvidableCompositionLocal;
import app.graphics.GraphicsUtils;
import checks.PreconditionUtils;
import functions.Function2;
import measure.BoxScope;
import modifiers.Alignments;
import modifiers.Alignments2;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import modifiers.VerticalAlignment;
import nodes.ComposeKey;
import nodes.ComposeNodes;
import nodes.ComposeSlots;
import nodes.ComposeUpdater;
import nodes.HashUpdater;
import nodes.NodeApplier;
import nodeutil.NodeUpdates;
import text.TextStyle;
import ui.layout.box.Alignment;
import ui.layout.box.BoxLayout;
import ui.layout.box.CardDefaults;
import ui.layout.box.ColorScheme;
import ui.layout.box.FillWeight;
import ui.layout.box.LayoutPolicies;
import ui.layout.box.SizeModifiers;

public final class WeightedCardContent implements Function2 {
    public final ChannelResult item;
    /**
     * When true, the trailing box shows the check icon; when false, the box stays empty but keeps
     * its 24 size, so titles line up across rows.
     */
    public final boolean selected;

    public WeightedCardContent(ChannelResult channelResult, boolean z) {
        this.item = channelResult;
        this.selected = z;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // paramsChanged is false only when the low two bits are exactly 2; shouldExecute uses it
        // and bit 0 to decide whether to run or skip.
        boolean paramsChanged = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        NodeApplier applier = composerImpl.applier;
        if (composerImpl.shouldExecute(skipFlag, paramsChanged)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Full width with symmetric padding of 14 and 12.
            Modifier2 rowModifier = CardDefaults.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 14, 12);
            VerticalAlignment centerVertically = Alignments2.centerVertically;
            ColorScheme rowPolicy = LayoutPolicies.rowMeasurePolicy(Alignment.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = Alignments.materializeModifier(composer, rowModifier);
            ComposeNodes.companion.getClass();
            ComposeKey nodeFactory = ComposeSlots.nodeFactory;
            // Opens the row node; the box below reuses the same nodeFactory and updaters.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater setMeasurePolicy = ComposeSlots.setMeasurePolicy;
            ComposeEffect.set(composer, rowPolicy, setMeasurePolicy);
            ComposeUpdater setLocalMap = ComposeSlots.setLocalMap;
            ComposeEffect.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            ComposeUpdater setKeyHash = ComposeSlots.setKeyHash;
            ComposeEffect.set(composer, boxedKeyHash, setKeyHash);
            HashUpdater applyKeyHash = ComposeSlots.applyKeyHash;
            ComposeEffect.applyKeyHash(composer, applyKeyHash);
            ComposeUpdater setModifier = ComposeSlots.setModifier;
            ComposeEffect.set(composer, materialized, setModifier);
            String title = this.item.title;
            ProvidableCompositionLocal themeLocal = ThemeKey.local;
            ComposerImpl themeComposer = (ComposerImpl) composer;
            // Style and colour come from the theme provided through the ThemeKey composition
            // local.
            TextStyle style = ((ThemeValues) themeComposer.consume(themeLocal)).typography.rowTitle;
            long textColor = ((ThemeValues) themeComposer.consume(themeLocal)).colorScheme.textColor;
            // A weight must be greater than zero; with the constant 1.0 the guard passes.
            if (!(1.0f > 0.0)) {
                PreconditionUtils.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // FillWeight(1.0f, true) gives the title all the row width left after the 24 box, so
            // the icon keeps its place at the end whatever the title length.
            TextComponent.text(title, new FillWeight(1.0f, true), textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
            Modifier2 boxModifier = SizeModifiers.size(modifier, 24);
            // Centres the icon inside the box.
            BoxScope boxPolicy = BoxLayout.boxMeasurePolicy(Alignments2.center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext boxLocalMap = composerImpl.currentLocalMap();
            Modifier2 boxMaterialized = Alignments.materializeModifier(composer, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeEffect.set(composer, boxPolicy, setMeasurePolicy);
            ComposeEffect.set(composer, boxLocalMap, setLocalMap);
            // Writes the box's key hash through NodeUpdates in one call, where the row used
            // separate set and applyKeyHash calls.
            NodeUpdates.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeEffect.set(composer, boxMaterialized, setModifier);
            // The two branches use distinct replace groups, so the composer can tell the icon
            // branch from the empty one when selection flips.
            if (this.selected) {
                composerImpl.startReplaceGroup(665000557);
                IconWidget.icon(GraphicsUtils.getRoundedCheckIcon(), null, null, ((ThemeValues) themeComposer.consume(themeLocal)).colorScheme.accent, composer, 48, 4);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(665349400);
                composerImpl.end(false);
            }
            // The first end(true) closes the box node and the second closes the row node, matching
            // the two startReusableNode calls in reverse order.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // When the inputs are unchanged, skipping keeps the output from the previous
            // composition.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
