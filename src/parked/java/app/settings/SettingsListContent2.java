/*
 * Draws a settings choice list, with mode picking one of two bodies. Mode 0 renders a full-width
 * surface in the theme background colour, and its content lambda is a mode 1 copy of this object
 * with the same items, selection and click handler. Mode 1 emits a padded column with a title, an
 * inner column with one clickable card per item, a small spacer and a caption. A card whose key is
 * the selected value is tinted with the accent colour, the rest with the card colour.
 */
package app.settings;

import app.common.ItemEntry;
import app.common.Unit;
import app.composable.ComposableLambda2;
import app.compose.IconHelper;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import app.fonts.FontWeight;
import app.functions.Composables;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.CompositionContext;
import app.functions.ProvidableCompositionLocal;
import app.gestures.BorderModifiers;
import app.graphics.Color;
import app.jobs.StringUtils;
import app.lambdas.Function1;
import app.lambdas.Function2;
import app.lambdas.Supplier;
import ui.layout.box.Alignment;
import ui.layout.box.Arrangement;
import ui.layout.box.BoxPolicy;
import ui.layout.box.CardDefaults;
import ui.layout.box.LayoutFactory;
import ui.layout.box.SizeModifiers;
import app.modifier.Alignments;
import app.modifier.Alignments2;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.modifier.Vertical;
import app.nodes.ComposeKey;
import app.nodes.ComposeModifiers;
import app.nodes.ComposeNodes;
import app.nodes.ComposeRecord;
import app.nodes.ComposeSlots;
import app.nodes.ComposeUpdater;
import app.player.ActionRunner;
import app.strings.ElementRegistry;
import org.jetbrains.compose.resources.StringResource;
import app.shapes.Dp;
import app.streams.SyncCaller;
import app.auth.StringResolver;
import app.textstyle.TextStyle;
import java.util.Iterator;
import java.util.List;

public final class SettingsListContent2 implements Function2 {
    /**
     * 0 renders the outer surface and any other value the list content; the mode 0 body builds the
     * mode 1 instance itself.
     */
    public final int mode;
    /**
     * Each element must be an ItemEntry whose key is a SyncCaller and whose title and subtitle are
     * StringResources, or the casts in the loop fail; an empty list gives no cards but both texts
     * still show.
     */
    public final List items;
    /**
     * Compared by reference with each item's key; a null selection matches no non-null key, so no
     * card is highlighted.
     */
    public final SyncCaller selected;
    public final Function1 onItemClick;

    public SettingsListContent2(List itemsValue, SyncCaller selectedValue, Function1 onItemClickValue, int modeValue) {
        mode = modeValue;
        items = itemsValue;
        selected = selectedValue;
        onItemClick = onItemClickValue;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch(mode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // Same skip test as the other branch: a low bit pair of 2 lets shouldExecute skip
                // the body.
                boolean shouldCompose = (intValue & 3) != 2;
                int changedBits = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedBits, shouldCompose)) {
                    // A new mode 1 instance is made on each pass and wrapped by
                    // ComposableLambda2.create under a fixed key, so the inner body sees the
                    // current items, selection and handler.
                    IconHelper.render(SizeModifiers.fillWidth(ModifierCompanion.instance, 1.0F), Dp.ofPercent(20), ((ThemeValues) composerImpl.consume(ThemeKey.local)).colors.background, 0L, 0.0F, 0.0F, null, ComposableLambda2.create(1216184367, new SettingsListContent2(items, selected, onItemClick, 1), composerImpl), composerImpl, 12582918, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.instance;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                boolean shouldRunCompose = (intValue & 3) != 2;
                int changedBits = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                ComposeRecord record = composerImpl.record;
                if (composerImpl.shouldExecute(changedBits, shouldRunCompose)) {
                    ModifierCompanion companion = ModifierCompanion.instance;
                    Modifier2 padded = CardDefaults.padding(companion, 20);
                    // shared by the column spacing and the card corner size
                    float spacing = 12;
                    Arrangement arrangement = Alignment.spacedBy(spacing);
                    Vertical vertical = Alignments2.start;
                    BoxPolicy boxPolicy = LayoutFactory.columnPolicy(arrangement, vertical, composer, 6);
                    // The compound key hash and current locals are read before the node starts and
                    // are written into it below.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext compositionContext = composerImpl.currentLocals();
                    Modifier2 modifier = Alignments.materialize(composer, padded);
                    ComposeNodes.companion.getClass();
                    ComposeKey key = ComposeSlots.constructor;
                    // Node emission follows a fixed order: start a reusable node, create it on
                    // first insertion or reuse the existing one, then set the measure policy,
                    // composition locals, key hash and modifier; end(true) at the close of this
                    // branch finishes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(key);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater setBoxPolicy = ComposeSlots.setPolicy;
                    ComposeEffect.setValue(composer, boxPolicy, setBoxPolicy);
                    ComposeUpdater setContext = ComposeSlots.setLocals;
                    ComposeEffect.setValue(composer, compositionContext, setContext);
                    Integer hashValue = hashCode;
                    ComposeUpdater setHashCode = ComposeSlots.setKeyHash;
                    ComposeEffect.setValue(composer, hashValue, setHashCode);
                    ComposeModifiers modifiers = ComposeSlots.applyKeyHash;
                    ComposeEffect.apply(composer, modifiers);
                    ComposeUpdater setModifier = ComposeSlots.setModifier;
                    ComposeEffect.setValue(composer, modifier, setModifier);
                    // The title is resolved from its string resource and drawn in the primary text
                    // colour, heading weight and title style of the current theme.
                    String titleText = StringResolver.resolve((StringResource) ElementRegistry.listTitle.getValue(), composer, 0);
                    ProvidableCompositionLocal themeKey = ThemeKey.local;
                    ComposerImpl composerImpl1 = (ComposerImpl) composer;
                    TextStyle style = ((ThemeValues) composerImpl1.consume(themeKey)).typography.titleStyle;
                    TextComponent.render(titleText, null, ((ThemeValues) composerImpl1.consume(themeKey)).colors.primaryText, 0L, null, FontWeight.heading, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131002);
                    Modifier2 sized = SizeModifiers.fillWidth(companion, 1.0F);
                    // The inner column spaces cards 8 apart, tighter than the outer 12, and runs
                    // the same node steps, with the key hash handled by StringUtils.updateKeyHash.
                    BoxPolicy boxPolicy1 = LayoutFactory.columnPolicy(Alignment.spacedBy(8), vertical, composer, 6);
                    int hashCode_1 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext compositionContext_1 = composerImpl.currentLocals();
                    Modifier2 modifier_1 = Alignments.materialize(composer, sized);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(key);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeEffect.setValue(composer, boxPolicy1, setBoxPolicy);
                    ComposeEffect.setValue(composer, compositionContext_1, setContext);
                    StringUtils.updateKeyHash(hashCode_1, composer, setHashCode, composer, modifiers);
                    ComposeEffect.setValue(composer, modifier_1, setModifier);
                    // The replace group around the loop keeps the varying number of cards inside
                    // one group, closed by end(false) after the loop.
                    composerImpl.startReplaceGroup(-1107324024);
                    Iterable iterable = items;
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        ItemEntry itemEntry = (ItemEntry) iterator.next();
                        SyncCaller results = (SyncCaller) itemEntry.key;
                        StringResource resource = (StringResource) itemEntry.title;
                        StringResource resource_1 = (StringResource) itemEntry.subtitle;
                        SyncCaller key_1 = selected;
                        // Enum keys compare by reference, so each entry whose key equals selected
                        // is highlighted; for example with the second entry selected, that card
                        // gets the accent at 0.14 alpha and every other card the card colour at
                        // 0.35.
                        boolean results_1 = results == key_1 ? true : false;
                        long backgroundColor;
                        if (results_1) {
                            // Each branch sits in its own replace group with a distinct key, so an
                            // item switching between selected and unselected moves to the other
                            // group.
                            composerImpl.startReplaceGroup(-511800867);
                            backgroundColor = Color.withAlpha(((ThemeValues) composerImpl1.consume(themeKey)).colors.accent, 0.14F);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-511686570);
                            backgroundColor = Color.withAlpha(((ThemeValues) composerImpl1.consume(themeKey)).colors.cardColor, 0.35F);
                            composerImpl.end(false);
                        }
                        Modifier2 clickable = SizeModifiers.fillWidth(companion, 1.0F);
                        // The click action is rebuilt only when the handler or this entry's
                        // ordinal changes; reading the ordinal also means a null key throws here.
                        boolean changeResult = composerImpl.changed(onItemClick) | composerImpl.changedInt(results.ordinal());
                        Object composablesResult = composerImpl.rememberedValue();
                        if (changeResult || composablesResult == Composables.empty) {
                            composablesResult = new ActionRunner(onItemClick, results, 26);
                            composerImpl.updateRememberedValue(composablesResult);
                        }
                        Modifier2 modifier_6 = BorderModifiers.clickable(15, null, clickable, (Supplier) composablesResult, false);
                        // Each card takes spacing through Dp.ofSize, the chosen background, and a
                        // content lambda holding the title, subtitle and selection flag.
                        IconHelper.render(modifier_6, Dp.ofSize(spacing), backgroundColor, 0L, 0.0F, 0.0F, null, ComposableLambda2.create(966836477, new ControllerUiState(resource, resource_1, results_1, 2), composer), composer, 12582912, 120);
                    }
                    // Closes the loop's replace group, then the inner column node.
                    composerImpl.end(false);
                    composerImpl.end(true);
                    // A spacer of height 2 separates the cards from the caption, which uses the
                    // caption style and the secondary text colour.
                    CardDefaults.spacer(composer, SizeModifiers.height(companion, 2));
                    String subtitleText = StringResolver.resolve(ElementRegistry.getPrimaryValue(), composer, 0);
                    ProvidableCompositionLocal themeKey_3 = ThemeKey.local;
                    TextStyle style_1 = ((ThemeValues) composerImpl1.consume(themeKey_3)).typography.captionStyle;
                    TextComponent.render(subtitleText, null, ((ThemeValues) composerImpl1.consume(themeKey_3)).colors.secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style_1, composer, 0, 0, 131066);
                    // Closes the outer column node opened before the title.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.instance;
            }
        }
    }
}
