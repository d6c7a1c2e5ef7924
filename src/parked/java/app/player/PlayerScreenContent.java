/*
 * One Function2 class serves several composable bodies for a titled list of selectable options,
 * and the variant field chooses which one runs. Variant 0 forwards to
 * SyncController.optionsSection. Variants 1, 3 and 4 draw a full-width rounded surface whose
 * content is a new instance of this class with variant 2, 5 or 6. Variants 2, 5 and the default
 * build a padded column holding a title and an inner column of clickable cards, one per item, and
 * highlight the card whose value equals selectedIndex. Variant 5 reads items as Pairs carrying a
 * string resource label, and both it and the default add a caption hint below the list. Each click
 * runs a remembered IndexedCallbackAction built from the option value and onItemSelected.
 */
package app.player;

import app.jobs.StringUtils;
import ui.layout.box.Alignment;
import ui.layout.box.Arrangement;
import ui.layout.box.BoxPolicy;
import ui.layout.box.CardDefaults;
import ui.layout.box.LayoutFactory;
import ui.layout.box.SizeModifiers;
import app.compose.IconHelper;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import e2.Color;
import app.collection.IndexedCallbackAction;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.functions.ComposerCompanion;
import app.functions.ComposerImpl;
import app.functions.CompositionContext;
import app.functions.ProvidableCompositionLocal;
import app.common.Pair;
import app.common.Unit;
import j3.TextStyle;
import m0.CornerShapes;
import n3.FontWeight;
import r1.ComposableLambda2;
import app.strings.ConstantRegistry;
import app.strings.ElementRegistry;
import app.strings.StringCatalog;
import app.auth.StringResolver;
import app.settings.ItemCardContent;
import app.settings.LabelContent;
import x.BorderModifiers;
import x1.Alignments;
import x1.Alignments2;
import x1.HorizontalAlignment;
import x1.Modifier;
import x1.ModifierCompanion;
import y2.ComposeKey;
import y2.ComposeModifiers;
import y2.ComposeNodes;
import y2.ComposeSlots;
import y2.ComposeUpdater;
import y2.NodeApplier;
import yb.Function1;
import yb.Function2;
import yb.Supplier;
import zg.StringResource;

import java.util.Iterator;
import java.util.List;

public final class PlayerScreenContent implements Function2 {
    /**
     * Selects the branch of invoke. The four-argument constructor always sets 0, and the surface
     * branches create their nested content with 2, 5 or 6; any value without its own case falls to
     * the default branch.
     */
    public final int variant;
    /**
     * Elements must be Numbers for variants 2 and default, and Pairs of (Number, StringResource)
     * for variant 5; any other element type fails a cast inside the loop.
     */
    public final List items;
    /**
     * Compared for equality with each option's value, not used as a position in items.
     */
    public final int selectedIndex;
    /**
     * Handed, together with each option value, to the IndexedCallbackAction built for that card.
     */
    public final Function1 onItemSelected;

    /**
     * Builds the variant-0 holder, which only forwards its fields to optionsSection.
     */
    public PlayerScreenContent(List items, int selectedIndex, Function1 onItemSelected, int flags) {
        this.variant = 0;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
    }

    /**
     * Used by the surface branches to create their nested content with variant 2, 5 or 6, each
     * time passing 0 as the marker.
     */
    public PlayerScreenContent(List items, int selectedIndex, Function1 onItemSelected, int variant, byte marker) {
        this.variant = variant;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
    }

    @Override // yb.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch casts the composer and unboxes the changed mask itself, because Function2
        // delivers both as Object.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flags come from updateChangedFlags(1), not from the caller's mask.
                int flags = ComposeEffect.updateChangedFlags(1);
                SyncController.optionsSection(this.items, this.selectedIndex, this.onItemSelected, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // The low two bits of the mask say whether the caller saw a change; bit 0 is
                // passed separately as the forced flag.
                int changed = ((Number) changedArg).intValue();
                // Worked cases: changed 2 gives shouldRun false and forced 0, so the composer may
                // skip the body, while changed 0, 1 or 3 gives shouldRun true.
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Full-width surface with 20-unit rounded corners in the theme's surface
                    // colour. Its content is the remembered variant-2 body, and the integer key
                    // identifies this call site's lambda (variants 3 and 4 use their own keys).
                    IconHelper.surface(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), CornerShapes.rounded(20), ((ThemeValues) composerImpl.consume(ThemeKey.LOCAL)).colorScheme.surface, 0L, 0.0f,
                            0.0f, null, ComposableLambda2.remember(-1417384955, new PlayerScreenContent(this.items, this.selectedIndex, this.onItemSelected, 2, (byte) 0), composerImpl), composerImpl,
                            12582918, 120);
                } else {
                    // When skipping, the composer jumps past this group and leaves what it emitted
                    // earlier in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                // Same skip check as variant 1: low bits equal to 2 allow skipping unless bit 0
                // forces execution.
                int changed = ((Number) changedArg).intValue();
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                NodeApplier applier = composerImpl.applier;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Outer column: 20 units of padding, children spaced 12 apart and aligned to
                    // the start edge. The same 12 is reused below as the corner radius of every
                    // card.
                    Modifier paddedModifier = CardDefaults.padding(modifierCompanion, 20);
                    float spacing = 12;
                    Arrangement arrangement = Alignment.spacedBy(spacing);
                    HorizontalAlignment start = Alignments2.START;
                    BoxPolicy columnPolicy = LayoutFactory.columnMeasurePolicy(arrangement, start, composer, 6);
                    // Long.hashCode folds the 64-bit compound key into an int by XORing its high
                    // and low halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    // The key hash, the current locals and the materialized modifier are read
                    // before startReusableNode and written into the node right after it is created
                    // or reused.
                    CompositionContext locals = composerImpl.currentLocals();
                    Modifier materialized = Alignments.materialize(composer, paddedModifier);
                    ComposeNodes.Companion.getClass();
                    ComposeKey constructor = ComposeSlots.CONSTRUCTOR;
                    // Starts the outer node. When the composer is inserting new content it creates
                    // the node with the constructor key; otherwise it reuses the node already at
                    // this position.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node setup order: measure policy, locals, key hash, the key-hash action, and
                    // last the modifier. The inner list node below repeats the same sequence.
                    ComposeUpdater setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
                    ComposeEffect.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    ComposeUpdater setLocals = ComposeSlots.SET_LOCALS;
                    ComposeEffect.setNodeValue(composer, locals, setLocals);
                    // Boxed, because setNodeValue takes an object value.
                    Integer keyHashValue = keyHash;
                    ComposeUpdater setKeyHash = ComposeSlots.SET_KEY_HASH;
                    ComposeEffect.setNodeValue(composer, keyHashValue, setKeyHash);
                    ComposeModifiers keyHashAction = ComposeSlots.KEY_HASH_ACTION;
                    ComposeEffect.applyNodeAction(composer, keyHashAction);
                    ComposeUpdater setModifier = ComposeSlots.SET_MODIFIER;
                    ComposeEffect.setNodeValue(composer, materialized, setModifier);
                    // The title comes from ConstantRegistry.indexOptionsTitle; variant 5 and the
                    // default resolve their own title resources.
                    String title = StringResolver.resolve((StringResource) ConstantRegistry.indexOptionsTitle.getValue(), composer, 0);
                    ProvidableCompositionLocal themeKey = ThemeKey.LOCAL;
                    ComposerImpl themeComposer = (ComposerImpl) composer;
                    TextStyle titleStyle = ((ThemeValues) themeComposer.consume(themeKey)).typography.titleStyle;
                    // The title is drawn in onSurface colour with FontWeight.TITLE over the
                    // theme's title style.
                    TextComponent.text(title, null, ((ThemeValues) themeComposer.consume(themeKey)).colorScheme.onSurface, 0L, null, FontWeight.TITLE, null, 0L, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 1572864, 0, 131002);
                    // Inner list column: full width, items spaced 8 apart, start-aligned, reusing
                    // the constructor key and updaters from the outer node.
                    Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    BoxPolicy listPolicy = LayoutFactory.columnMeasurePolicy(Alignment.spacedBy(8), start, composer, 6);
                    int listKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext listLocals = composerImpl.currentLocals();
                    Modifier listModifier = Alignments.materialize(composer, fullWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeEffect.setNodeValue(composer, listPolicy, setMeasurePolicy);
                    ComposeEffect.setNodeValue(composer, listLocals, setLocals);
                    // Receives the list key hash with both the SET_KEY_HASH updater and the
                    // KEY_HASH_ACTION, in place of the two separate calls used for the outer node.
                    StringUtils.setKeyHashAndApply(listKeyHash, composer, setKeyHash, composer, keyHashAction);
                    ComposeEffect.setNodeValue(composer, listModifier, setModifier);
                    // Opens one replace group around the whole item loop, with a key distinct from
                    // those of the other two list branches.
                    composerImpl.startReplaceGroup(-2025435507);
                    Iterator iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        // Each element is unboxed as a Number; an element of another type throws
                        // ClassCastException.
                        int option = ((Number) iterator.next()).intValue();
                        // Selection is by value: with items [0, 1, 2] and selectedIndex 1, only
                        // the card for 1 is highlighted, and if no element equals selectedIndex
                        // none is.
                        boolean selected = option == this.selectedIndex;
                        long background;
                        if (selected) {
                            // Each colour branch sits in its own replace group with a distinct
                            // key, so the composer's group structure matches whichever branch
                            // runs.
                            composerImpl.startReplaceGroup(-1364387308);
                            // Selected card: the theme's primary colour at 0.14 alpha. Unselected
                            // card: surfaceVariant at 0.35 alpha.
                            background = Color.withAlpha(((ThemeValues) themeComposer.consume(ThemeKey.LOCAL)).colorScheme.primary, 0.14f);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1364273011);
                            background = Color.withAlpha(((ThemeValues) themeComposer.consume(ThemeKey.LOCAL)).colorScheme.surfaceVariant, 0.35f);
                            composerImpl.end(false);
                        }
                        Modifier itemModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        Function1 onSelected = this.onItemSelected;
                        // Both checks run (non-short-circuit |) so each input's slot is read on
                        // every pass. The click action is rebuilt when the callback or the option
                        // changes.
                        boolean inputsChanged = composerImpl.changed(onSelected) | composerImpl.changed(option);
                        // Returns what this slot stored on an earlier pass, or
                        // ComposerCompanion.EMPTY when nothing has been remembered yet.
                        Object onClick = composerImpl.rememberedValue();
                        if (inputsChanged || onClick == ComposerCompanion.EMPTY) {
                            // The action carries the option, the int 1 and the callback; variant 5
                            // passes 3 here and the default passes 4.
                            onClick = new IndexedCallbackAction(option, 1, onSelected);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // Each card is a full-width surface made clickable with the remembered
                        // action, with corners rounded by spacing (12) and the chosen background.
                        // Its remembered body is LabelContent(option, selected, 0).
                        IconHelper.surface(BorderModifiers.clickable(15, null, itemModifier, (Supplier) onClick, false), CornerShapes.rounded(spacing), background, 0L, 0.0f, 0.0f, null,
                                ComposableLambda2.remember(-1033714682, new LabelContent(option, selected, 0), composer), composer, 12582912, 120);
                    }
                    // Called once after the loop. Variant 5 and the default instead call
                    // end(false) and end(true) directly and add a hint before their last
                    // end(true).
                    StringUtils.endGroups(composerImpl, false, true, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                // Same skip check as the other surface branches: a low-bit value of 2 permits
                // skipping unless bit 0 is set.
                int changed = ((Number) changedArg).intValue();
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Same surface wrapper as variant 1, but its content is the variant-5 body,
                    // with its own lambda key.
                    IconHelper.surface(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), CornerShapes.rounded(20), ((ThemeValues) composerImpl.consume(ThemeKey.LOCAL)).colorScheme.surface, 0L, 0.0f,
                            0.0f, null, ComposableLambda2.remember(576581436, new PlayerScreenContent(this.items, this.selectedIndex, this.onItemSelected, 5, (byte) 0), composerImpl), composerImpl,
                            12582918, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Same surface wrapper again, with content from the default branch through
                    // variant 6.
                    IconHelper.surface(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), CornerShapes.rounded(20), ((ThemeValues) composerImpl.consume(ThemeKey.LOCAL)).colorScheme.surface, 0L, 0.0f,
                            0.0f, null, ComposableLambda2.remember(-516802584, new PlayerScreenContent(this.items, this.selectedIndex, this.onItemSelected, 6, (byte) 0), composerImpl), composerImpl,
                            12582918, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                // Same changed-mask decoding as variants 1 to 4.
                int changed = ((Number) changedArg).intValue();
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                NodeApplier applier = composerImpl.applier;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Layout setup matches variant 2: a padded outer column spaced 12 apart, a
                    // title, and then an inner list spaced 8 apart.
                    Modifier paddedModifier = CardDefaults.padding(modifierCompanion, 20);
                    float spacing = 12;
                    Arrangement arrangement = Alignment.spacedBy(spacing);
                    HorizontalAlignment start = Alignments2.START;
                    BoxPolicy columnPolicy = LayoutFactory.columnMeasurePolicy(arrangement, start, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext locals = composerImpl.currentLocals();
                    Modifier materialized = Alignments.materialize(composer, paddedModifier);
                    ComposeNodes.Companion.getClass();
                    ComposeKey constructor = ComposeSlots.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
                    ComposeEffect.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    ComposeUpdater setLocals = ComposeSlots.SET_LOCALS;
                    ComposeEffect.setNodeValue(composer, locals, setLocals);
                    Integer keyHashValue = keyHash;
                    ComposeUpdater setKeyHash = ComposeSlots.SET_KEY_HASH;
                    ComposeEffect.setNodeValue(composer, keyHashValue, setKeyHash);
                    ComposeModifiers keyHashAction = ComposeSlots.KEY_HASH_ACTION;
                    ComposeEffect.applyNodeAction(composer, keyHashAction);
                    ComposeUpdater setModifier = ComposeSlots.SET_MODIFIER;
                    ComposeEffect.setNodeValue(composer, materialized, setModifier);
                    // The title comes from StringCatalog.labeledOptionsTitle.
                    String title = StringResolver.resolve((StringResource) StringCatalog.labeledOptionsTitle.getValue(), composer, 0);
                    ProvidableCompositionLocal themeKey = ThemeKey.LOCAL;
                    ComposerImpl themeComposer = (ComposerImpl) composer;
                    TextStyle titleStyle = ((ThemeValues) themeComposer.consume(themeKey)).typography.titleStyle;
                    TextComponent.text(title, null, ((ThemeValues) themeComposer.consume(themeKey)).colorScheme.onSurface, 0L, null, FontWeight.TITLE, null, 0L, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 1572864, 0, 131002);
                    Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    BoxPolicy listPolicy = LayoutFactory.columnMeasurePolicy(Alignment.spacedBy(8), start, composer, 6);
                    int listKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext listLocals = composerImpl.currentLocals();
                    Modifier listModifier = Alignments.materialize(composer, fullWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeEffect.setNodeValue(composer, listPolicy, setMeasurePolicy);
                    ComposeEffect.setNodeValue(composer, listLocals, setLocals);
                    // One helper call writes the list key hash and applies the key-hash action, as
                    // in variant 2.
                    StringUtils.setKeyHashAndApply(listKeyHash, composer, setKeyHash, composer, keyHashAction);
                    ComposeEffect.setNodeValue(composer, listModifier, setModifier);
                    // A replace group around the loop, with a key different from variant 2 and the
                    // default.
                    composerImpl.startReplaceGroup(2076284536);
                    Iterator iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        // Each element must be a Pair whose first is the Number option value and
                        // whose second is a StringResource label; any other shape fails the casts.
                        Pair pair = (Pair) iterator.next();
                        int option = ((Number) pair.first).intValue();
                        StringResource label = (StringResource) pair.second;
                        // Same value-based match as variant 2: a card is selected only when its
                        // option equals selectedIndex.
                        boolean selected = option == this.selectedIndex;
                        long background;
                        if (selected) {
                            composerImpl.startReplaceGroup(-860982668);
                            background = Color.withAlpha(((ThemeValues) themeComposer.consume(ThemeKey.LOCAL)).colorScheme.primary, 0.14f);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-860868371);
                            background = Color.withAlpha(((ThemeValues) themeComposer.consume(ThemeKey.LOCAL)).colorScheme.surfaceVariant, 0.35f);
                            composerImpl.end(false);
                        }
                        Modifier itemModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        Function1 onSelected = this.onItemSelected;
                        // Both changed checks run every pass, so the remembered action is rebuilt
                        // only when the callback or the option differs.
                        boolean inputsChanged = composerImpl.changed(onSelected) | composerImpl.changed(option);
                        Object onClick = composerImpl.rememberedValue();
                        if (inputsChanged || onClick == ComposerCompanion.EMPTY) {
                            // The int 3 tags this variant's action.
                            onClick = new IndexedCallbackAction(option, 3, onSelected);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The card body is ItemCardContent showing the label resource, not the
                        // LabelContent built from the option number in the other two list
                        // branches.
                        IconHelper.surface(BorderModifiers.clickable(15, null, itemModifier, (Supplier) onClick, false), CornerShapes.rounded(spacing), background, 0L, 0.0f, 0.0f, null,
                                ComposableLambda2.remember(-1739121402, new ItemCardContent(label, selected, 1), composer), composer, 12582912, 120);
                    }
                    // Ends the loop's replace group and then the inner list node, so the spacer
                    // and hint below are placed in the outer column.
                    composerImpl.end(false);
                    composerImpl.end(true);
                    // A 2-unit spacer separates the list from the hint.
                    CardDefaults.spacer(composer, SizeModifiers.height(modifierCompanion, 2));
                    // Hint text from ElementRegistry's primary value, drawn in the theme's caption
                    // style with onSurfaceVariant colour.
                    String hint = StringResolver.resolve(ElementRegistry.getPrimaryValue(), composer, 0);
                    ProvidableCompositionLocal hintThemeKey = ThemeKey.LOCAL;
                    TextStyle hintStyle = ((ThemeValues) themeComposer.consume(hintThemeKey)).typography.captionStyle;
                    TextComponent.text(hint, null, ((ThemeValues) themeComposer.consume(hintThemeKey)).colorScheme.onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, hintStyle, composer, 0, 0, 131066);
                    // Closes the outer column node opened at the start of this branch.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles variant 6 and any value without its own case. Items are numbers as in
            // variant 2, but this branch has its own title and adds the caption hint as variant 5
            // does.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                NodeApplier applier = composerImpl.applier;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier paddedModifier = CardDefaults.padding(modifierCompanion, 20);
                    float spacing = 12;
                    Arrangement arrangement = Alignment.spacedBy(spacing);
                    HorizontalAlignment start = Alignments2.START;
                    BoxPolicy columnPolicy = LayoutFactory.columnMeasurePolicy(arrangement, start, composer, 6);
                    // As in the other list branches, the key hash, locals and modifier are
                    // captured before the outer node starts.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext locals = composerImpl.currentLocals();
                    Modifier materialized = Alignments.materialize(composer, paddedModifier);
                    ComposeNodes.Companion.getClass();
                    ComposeKey constructor = ComposeSlots.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
                    ComposeEffect.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    ComposeUpdater setLocals = ComposeSlots.SET_LOCALS;
                    ComposeEffect.setNodeValue(composer, locals, setLocals);
                    Integer keyHashValue = keyHash;
                    ComposeUpdater setKeyHash = ComposeSlots.SET_KEY_HASH;
                    ComposeEffect.setNodeValue(composer, keyHashValue, setKeyHash);
                    ComposeModifiers keyHashAction = ComposeSlots.KEY_HASH_ACTION;
                    ComposeEffect.applyNodeAction(composer, keyHashAction);
                    ComposeUpdater setModifier = ComposeSlots.SET_MODIFIER;
                    ComposeEffect.setNodeValue(composer, materialized, setModifier);
                    // The title comes from ElementRegistry.hintedOptionsTitle.
                    String title = StringResolver.resolve((StringResource) ElementRegistry.hintedOptionsTitle.getValue(), composer, 0);
                    ProvidableCompositionLocal themeKey = ThemeKey.LOCAL;
                    ComposerImpl themeComposer = (ComposerImpl) composer;
                    TextStyle titleStyle = ((ThemeValues) themeComposer.consume(themeKey)).typography.titleStyle;
                    TextComponent.text(title, null, ((ThemeValues) themeComposer.consume(themeKey)).colorScheme.onSurface, 0L, null, FontWeight.TITLE, null, 0L, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 1572864, 0, 131002);
                    Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    BoxPolicy listPolicy = LayoutFactory.columnMeasurePolicy(Alignment.spacedBy(8), start, composer, 6);
                    int listKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext listLocals = composerImpl.currentLocals();
                    Modifier listModifier = Alignments.materialize(composer, fullWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeEffect.setNodeValue(composer, listPolicy, setMeasurePolicy);
                    ComposeEffect.setNodeValue(composer, listLocals, setLocals);
                    StringUtils.setKeyHashAndApply(listKeyHash, composer, setKeyHash, composer, keyHashAction);
                    ComposeEffect.setNodeValue(composer, listModifier, setModifier);
                    // A replace group around the loop, with a key distinct from variants 2 and 5.
                    composerImpl.startReplaceGroup(-259123013);
                    Iterator iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        // Items are unboxed as Numbers here; Pair elements like those of variant 5
                        // would fail this cast.
                        int option = ((Number) iterator.next()).intValue();
                        // The card whose value equals selectedIndex is highlighted; duplicates of
                        // that value are all highlighted.
                        boolean selected = option == this.selectedIndex;
                        long background;
                        if (selected) {
                            composerImpl.startReplaceGroup(-940200367);
                            background = Color.withAlpha(((ThemeValues) themeComposer.consume(ThemeKey.LOCAL)).colorScheme.primary, 0.14f);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-940086070);
                            background = Color.withAlpha(((ThemeValues) themeComposer.consume(ThemeKey.LOCAL)).colorScheme.surfaceVariant, 0.35f);
                            composerImpl.end(false);
                        }
                        Modifier itemModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        Function1 onSelected = this.onItemSelected;
                        // Non-short-circuit | keeps both changed checks running on every pass, so
                        // the composer's slot reads stay in the same order.
                        boolean inputsChanged = composerImpl.changed(onSelected) | composerImpl.changed(option);
                        Object onClick = composerImpl.rememberedValue();
                        if (inputsChanged || onClick == ComposerCompanion.EMPTY) {
                            // The int 4 tags this variant's action.
                            onClick = new IndexedCallbackAction(option, 4, onSelected);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The card body is LabelContent(option, selected, 1), whereas variant 2
                        // passes 0 as the last argument.
                        IconHelper.surface(BorderModifiers.clickable(15, null, itemModifier, (Supplier) onClick, false), CornerShapes.rounded(spacing), background, 0L, 0.0f, 0.0f, null,
                                ComposableLambda2.remember(-1176857687, new LabelContent(option, selected, 1), composer), composer, 12582912, 120);
                    }
                    // Closes the loop group and the inner list before the spacer and hint are
                    // added to the outer column.
                    composerImpl.end(false);
                    composerImpl.end(true);
                    CardDefaults.spacer(composer, SizeModifiers.height(modifierCompanion, 2));
                    // Same hint as variant 5: ElementRegistry's primary value in caption style and
                    // onSurfaceVariant colour.
                    String hint = StringResolver.resolve(ElementRegistry.getPrimaryValue(), composer, 0);
                    ProvidableCompositionLocal hintThemeKey = ThemeKey.LOCAL;
                    TextStyle hintStyle = ((ThemeValues) themeComposer.consume(hintThemeKey)).typography.captionStyle;
                    TextComponent.text(hint, null, ((ThemeValues) themeComposer.consume(hintThemeKey)).colorScheme.onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, hintStyle, composer, 0, 0, 131066);
                    // Closes the outer column node.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
