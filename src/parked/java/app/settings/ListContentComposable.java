/*
 * Builds a selection card in two layers. The outer kind wraps the content in a full-width rounded
 * surface, and that surface's body is a second instance of this class with kind 0. Kind 0 lays out
 * a padded column with a heading, a clickable summary surface tinted by whether the selection set
 * is empty, then either an empty-state caption or a height-capped lazy list of the items, and
 * finally a footer caption. The inner instance is built from the same fields, so both layers share
 * one selection MutableState.
 */
package app.settings;

import actions.StateToggle;
import app.auth.StringResolver;
import app.common.Unit;
import app.compose.IconHelper;
import app.compose.MaterialTheme;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.functions.ComposerDefaults;
import app.functions.ComposerImpl;
import app.functions.CompositionContext;
import app.functions.MutableState;
import app.functions.SlotMarker;
import app.strings.ElementRegistry;
import app.ui.compose.ComposableContent;
import fonts.FontWeight;
import functions.Function1;
import functions.Function2;
import functions.Supplier;
import graphics.Color;
import interaction.BorderModifiers;
import lambdas.ComposableLambda2;
import listitems.ListItemsBuilder;
import lists.KeyFactory2;
import modifiers.Alignments;
import modifiers.Alignments2;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import nodes.ComposeKey;
import nodes.ComposeNodes;
import nodes.ComposeSlots;
import org.jetbrains.compose.resources.StringResource;
import shapes.Dp;
import text.TextStyle;
import ui.layout.box.Alignment;
import ui.layout.box.CardDefaults;
import ui.layout.box.ColumnPolicy;
import ui.layout.box.LayoutFactory;
import ui.layout.box.SizeModifiers;
import ui.layout.box.SpacedArrangement;

import java.util.List;
import java.util.Set;

public final class ListContentComposable implements Function2 {
    /**
     * 0 renders the card body; any other value renders the outer surface that hosts a kind 0
     * instance.
     */
    public final int kind;
    public final String $text;
    /**
     * Holds a Set. Its emptiness picks the summary tint, and the same state goes to the click
     * toggle, the summary content and the list builder.
     */
    public final MutableState $selected;
    public final List $items;
    public final String $subtitle;

    public ListContentComposable(String str, MutableState mutableState, List list, String str2, int i) {
        this.kind = i;
        this.$text = str;
        this.$selected = mutableState;
        this.$items = list;
        this.$subtitle = str2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // paramsChanged is false only when the low two bits are exactly 2; shouldExecute
                // uses it and bit 0 to decide whether to run the body or skip it.
                boolean paramsChanged = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, paramsChanged)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier2 padded = CardDefaults.padding(modifier, 20);
                    float spacing = 12;
                    // Children are spaced 12 apart and aligned to the start.
                    ColumnPolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Alignment.spacedBy(spacing), Alignments2.start, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext localMap = composerImpl.currentLocalMap();
                    Modifier2 materialized = Alignments.materializeModifier(composer, padded);
                    ComposeNodes.companion.getClass();
                    ComposeKey nodeFactory = ComposeSlots.nodeFactory;
                    // Opens the column node: the first composition creates it, and later passes
                    // reuse it. The set calls below then write the measure policy, locals, key
                    // hash and modifier into it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeEffect.set(composer, columnPolicy, ComposeSlots.setMeasurePolicy);
                    ComposeEffect.set(composer, localMap, ComposeSlots.setLocalMap);
                    ComposeEffect.set(composer, Integer.valueOf(keyHash), ComposeSlots.setKeyHash);
                    ComposeEffect.applyKeyHash(composer, ComposeSlots.applyKeyHash);
                    ComposeEffect.set(composer, materialized, ComposeSlots.setModifier);
                    TextStyle headingStyle = MaterialTheme.typography(composer).heading;
                    long textColor = MaterialTheme.colors(composer).textColor;
                    FontWeight medium = FontWeight.medium;
                    TextComponent.text(this.$text, null, textColor, 0L, null, medium, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 1572864, 0, 131002);
                    MutableState selected = this.$selected;
                    long containerColor;
                    // An empty selection gives an accent tint at 14% alpha; any selection switches
                    // to the highlight colour at 35% alpha. Each branch has its own replace group
                    // so the composer can tell them apart.
                    if (((Set) selected.getValue()).isEmpty()) {
                        composerImpl.startReplaceGroup(-1421807554);
                        containerColor = Color.withAlpha(MaterialTheme.colors(composer).accent, 0.14f);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1421709129);
                        containerColor = Color.withAlpha(MaterialTheme.colors(composer).highlight, 0.35f);
                        composerImpl.end(false);
                    }
                    Modifier2 fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    // The click handler is remembered and rebuilt only when the selection state
                    // object changes or nothing is stored yet, so recompositions reuse the same
                    // StateToggle.
                    boolean selectionChanged = composerImpl.changed(selected);
                    Object onClick = composerImpl.rememberedValue();
                    SlotMarker empty = ComposerDefaults.EMPTY;
                    if (selectionChanged || onClick == empty) {
                        onClick = new StateToggle(selected, 16);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // The summary surface fills the width, uses the same 12 for its corner
                    // rounding as for spacing, and shows the subtitle through a ComposableContent
                    // bound to the shared selection state.
                    IconHelper.surface(BorderModifiers.clickable(15, null, fullWidth, (Supplier) onClick, false), Dp.rounded(spacing), containerColor, 0L, 0.0f, 0.0f, null, ComposableLambda2.composableLambda(-1371845300, new ComposableContent(this.$subtitle, selected, 13), composer), composer, 12582912, 120);
                    List items = this.$items;
                    // With no items, a caption taken from the resource registry replaces the list.
                    if (items.isEmpty()) {
                        composerImpl.startReplaceGroup(-1420294320);
                        String message = StringResolver.resolve((StringResource) ElementRegistry.emptyMessage.getValue(), composer, 0);
                        TextStyle captionStyle = MaterialTheme.typography(composer).caption;
                        TextComponent.text(message, null, MaterialTheme.colors(composer).mutedText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1419932364);
                        // Caps the list height at 340, so a long list scrolls inside the card
                        // instead of growing it.
                        Modifier2 listModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 340, 1);
                        SpacedArrangement itemSpacing = Alignment.spacedBy(8);
                        // The non-short-circuit OR makes both change checks run on every pass. The
                        // item builder is recreated when either the list instance or the selection
                        // state changes.
                        boolean invalid = composerImpl.changedInstance(items) | composerImpl.changed(selected);
                        Object listContent = composerImpl.rememberedValue();
                        if (invalid || listContent == empty) {
                            listContent = new ListItemsBuilder(items, selected, 3);
                            composerImpl.updateRememberedValue(listContent);
                        }
                        KeyFactory2.lazyColumn(listModifier, null, null, itemSpacing, null, null, false, null, (Function1) listContent, composer, 24582, 494);
                        composerImpl.end(false);
                    }
                    // Adds a gap of height 2 before the footer caption.
                    CardDefaults.spacer(composer, SizeModifiers.height(modifier, 2));
                    String footer = StringResolver.resolve((StringResource) ElementRegistry.footerNote.getValue(), composer, 0);
                    TextStyle footerStyle = MaterialTheme.typography(composer).caption;
                    TextComponent.text(footer, null, MaterialTheme.colors(composer).mutedText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 131066);
                    // end(true) closes the column node opened above; the replace groups inside it
                    // were closed with end(false).
                    composerImpl.end(true);
                } else {
                    // When the inputs are unchanged, skipping keeps the output from the previous
                    // composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean paramsChanged = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, paramsChanged)) {
                    // Hosts a kind 0 instance built from the same fields inside a full-width
                    // surface rounded by 20 and filled with the theme's card background.
                    IconHelper.surface(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), Dp.rounded(20), ((ThemeValues) composerImpl.consume(ThemeKey.local)).colorScheme.cardBackground, 0L, 0.0f, 0.0f, null, ComposableLambda2.composableLambda(1908376253, new ListContentComposable(this.$text, this.$selected, this.$items, this.$subtitle, 0), composerImpl), composerImpl, 12582918, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
