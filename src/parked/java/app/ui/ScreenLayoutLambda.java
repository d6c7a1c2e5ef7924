/*
 * Builds a screen body in two stages. kind 0 draws a full-width container and hands it, as
 * content, a copy of this lambda with kind 1 and the same captured values; kind 1 emits the body
 * nodes. The body is a padded vertical node holding a header, a resolved caption and an optional
 * secondary text. After these comes either a list driven by a remembered ProgressTracker or a
 * centered progress indicator with a caption, and finally an end-aligned row holding two
 * alertDialog calls. Each layout node follows one sequence against the composer: start the node,
 * create or reuse it, then set policy, context, key, node and modifier before emitting children.
 */
package app.ui;

import app.auth.StringResolver;
import app.callbacks.Function1;
import app.callbacks.Function2;
import app.callbacks.Supplier;
import app.common.Unit;
import app.composable.ComposableLambda;
import app.composable.ComposableLambda2;
import app.compose.AlertDialogComponent;
import app.compose.ButtonColors;
import app.compose.ButtonDefaults;
import app.compose.IconHelper;
import app.compose.MaterialTheme;
import app.compose.ProgressIndicator;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import app.functions.Composables;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.ComposerKt;
import app.functions.CompositionContext;
import app.groups.ComposeGroups;
import app.jobs.StringUtils;
import app.keys.KeyFactory2;
import app.layout.Alignments;
import app.layout.Alignments2;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.Vertical;
import app.measure.MeasurePolicy;
import app.node.Applier;
import app.node.ComposeKey;
import app.node.ComposeModifiers;
import app.node.ComposeNodes;
import app.node.ComposeSlots;
import app.node.ComposeUpdater;
import org.jetbrains.compose.resources.StringResource;
import app.strings.PrimaryValues;
import app.text.TextStyle;
import app.units.Dp;
import ui.layout.box.Alignment;
import ui.layout.box.Arrangement;
import ui.layout.box.BoxLayout;
import ui.layout.box.BoxPolicy;
import ui.layout.box.ButtonConfig;
import ui.layout.box.CardDefaults;
import ui.layout.box.ColorScheme;
import ui.layout.box.LayoutFactory;
import ui.layout.box.RowLayout;
import ui.layout.box.SizeModifiers;
import java.util.List;
import java.util.Map;

/**
 * {@code Function2<Composer, Int, Unit>} content lambdas with captured parameters.
 * {@code kind} 0 draws the surface whose content is the {@code kind} 1 lambda: header texts,
 * the item list or a loading indicator, and a row of two buttons.
 */
public final class ScreenLayoutLambda implements Function2 {

    /**
     * 0 selects the outer container and any other value the body; kind 0 always creates its child
     * with 1.
     */
    public final int kind;
    public final String strHeader;
    public final String secondaryText;
    /**
     * Together with an empty items list, true selects the progress indicator, and its negation is
     * passed to both alertDialog calls.
     */
    public final boolean state;
    public final List items;
    /**
     * countMap, items, state and onGroupClick are the four inputs that decide when the remembered
     * ProgressTracker is rebuilt.
     */
    public final Map countMap;
    public final Function1 onGroupClick;
    public final Supplier contentModifier;
    public final Supplier helperText;

    public ScreenLayoutLambda(String strHeader, String secondaryText, boolean state,
                              List items, Map countMap, Function1 onGroupClick,
                              Supplier contentModifier, Supplier helperText, int kind) {
        this.kind = kind;
        this.strHeader = strHeader;
        this.secondaryText = secondaryText;
        this.state = state;
        this.items = items;
        this.countMap = countMap;
        this.onGroupClick = onGroupClick;
        this.contentModifier = contentModifier;
        this.helperText = helperText;
    }

    @Override
    public Object invoke(Object parent, Object changed) {
        Composer composer = (Composer) parent;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 0 -> {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = (Integer) changed;
                // Execution depends on bit 0 of the incoming flags and on whether the low two bits
                // differ from 2. Flags 2 gives shouldExecute(0, false), and if that returns false
                // the group is skipped without drawing.
                if (!composerImpl.shouldExecute(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier2 modifier2 = SizeModifiers.fillWidth(companion, 1f);
                    // The container background comes from the theme values consumed under
                    // ThemeKey.KEY at this point in composition.
                    long backgroundColor = ((ThemeValues) composerImpl.consume(ThemeKey.KEY)).colorScheme.background;
                    // The content lambda is rebuilt on each execution from the current captured
                    // fields, so kind 1 sees exactly the values this kind 0 instance holds.
                    IconHelper.icon(modifier2, Dp.of(20), backgroundColor, 0L, 0f, 0f, null,
                            ComposableLambda2.create(-1007232057,
                                    new ScreenLayoutLambda(strHeader, secondaryText, state, items, countMap, onGroupClick, contentModifier, helperText, 1),
                                    composerImpl), composerImpl, 12582918, 120);
                }
                return unit;
            }
            default -> {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = (Integer) changed;
                Applier applier = composerImpl.applier;
                if (!composerImpl.shouldExecute(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Outer node: padding of 18, with children spaced by dp12 and start-aligned.
                    Modifier2 modifier3 = CardDefaults.padded(companion, 18);
                    // dp12 is reused as the spacing of the centered column in the loading branch.
                    float dp12 = 12;
                    BoxPolicy boxPolicy = LayoutFactory.boxPolicy(Alignment.spacing(dp12), Alignments2.startAlign, composer, 6);
                    // Each node's key is the hash of the composer's current compositionKey, taken
                    // before that node starts.
                    int key = Long.hashCode(composerImpl.compositionKey);
                    CompositionContext compositionLocal = composerImpl.compositionContext();
                    Modifier2 modifier4 = Alignments.composed(composer, modifier3);
                    ComposeNodes.Companion.getClass();
                    // The node factory and the five updaters fetched here are reused for every
                    // node this body emits.
                    ComposeKey updateLambda = ComposeSlots.nodeFactory;
                    composerImpl.startNode();
                    // A node is created only while inserting; otherwise the existing node is
                    // reused and only updated by the setters that follow.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(updateLambda);
                    } else {
                        composerImpl.useNode();
                    }
                    // Setters run in a fixed order (policy, context, key, node, then modifier),
                    // and the nested nodes below repeat that order.
                    ComposeUpdater setLambda = ComposeSlots.setPolicy;
                    ComposerKt.setValue(composer, boxPolicy, setLambda);
                    ComposeUpdater setLambda2 = ComposeSlots.setContext;
                    ComposerKt.setValue(composer, compositionLocal, setLambda2);
                    Integer value = key;
                    ComposeUpdater setLambda3 = ComposeSlots.setKey;
                    ComposerKt.setValue(composer, value, setLambda3);
                    ComposeModifiers setLambda4 = ComposeSlots.setModifiers;
                    ComposerKt.setNode(composer, setLambda4);
                    ComposeUpdater setLambda5 = ComposeSlots.setModifier;
                    ComposerKt.setValue(composer, modifier4, setLambda5);
                    // Header: strHeader in the primary color with the bodyText style.
                    TextStyle titleStyle = MaterialTheme.typographyOf(composer).bodyText;
                    long colorOnSurface = MaterialTheme.colorsOf(composer).primary;
                    TextComponent.text(strHeader, null, colorOnSurface, 0L, null, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    // Caption text resolved from a lazily held string resource, shown in the
                    // onSurface color.
                    String string = StringResolver.resolve((StringResource) PrimaryValues.lazyT19.getValue(), composer, 0);
                    TextStyle style = MaterialTheme.typographyOf(composer).captionText;
                    long colorOnSurfaceHint = MaterialTheme.colorsOf(composer).onSurface;
                    TextComponent.text(string, null, colorOnSurfaceHint, 0L, null, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    String str = secondaryText;
                    // Null or blank secondaryText yields an empty replace group. Each branch opens
                    // its own distinct group key.
                    if (str == null || StringUtils.isBlank(str)) {
                        composerImpl.startReplaceGroup(-1544896539);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1545111400);
                        TextStyle helperStyle = MaterialTheme.typographyOf(composer).hintText;
                        long helperColor = MaterialTheme.colorsOf(composer).hintColor;
                        TextComponent.text(str, null, helperColor, 0L, null, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, helperStyle, composer, 0, 0, 131066);
                        composerImpl.endReplaceGroup(false);
                    }
                    boolean state = this.state;
                    List inputs = items;
                    // The list branch runs unless state is true and items is empty. state true
                    // with [] shows the indicator, while state false with [] or state true with
                    // items both build the list.
                    if (!(state && inputs.isEmpty())) {
                        composerImpl.startReplaceGroup(-1543722817);
                        Modifier2 modifier5 = SizeModifiers.widthIn(SizeModifiers.fillWidth(companion, 1f), 280);
                        Arrangement vertical = Alignment.spacing(8);
                        // The non-short-circuit | makes all four comparisons run on every pass
                        // instead of stopping at the first change.
                        boolean changed2 = composerImpl.changed(inputs)
                                | composerImpl.changed(this.countMap)
                                | composerImpl.changed(state)
                                | composerImpl.changedInstance(onGroupClick);
                        Object slot = composerImpl.rememberedValue();
                        // A new ProgressTracker is built when any input changed or nothing is
                        // remembered yet, and it is stored so later passes reuse it. It is then
                        // passed as the row's item function.
                        if (changed2 || slot == Composables.EMPTY) {
                            slot = new ProgressTracker(inputs, countMap, state, onGroupClick);
                            composerImpl.updateRememberedValue(slot);
                        }
                        KeyFactory2.TextFieldRow(modifier5, null, null, vertical, null, null, false,
                                null, (Function1) slot, composer, 24582, 494);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1544813180);
                        // Loading branch: a full-width box with widthIn 280 that centers a column
                        // holding a size-24 progress indicator and a caption.
                        Modifier2 modifier6 = SizeModifiers.widthIn(SizeModifiers.fillWidth(companion, 1f), 280);
                        MeasurePolicy box = BoxLayout.boxLayout(Alignments2.centerAlign, false);
                        int key2 = Long.hashCode(composerImpl.compositionKey);
                        CompositionContext compositionLocal2 = composerImpl.compositionContext();
                        Modifier2 modifier7 = Alignments.composed(composer, modifier6);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(updateLambda);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerKt.setValue(composer, box, setLambda);
                        ComposerKt.setValue(composer, compositionLocal2, setLambda2);
                        // setKeyAndNode takes the same key and node updaters that the outer node
                        // applied in two separate calls.
                        ComposeGroups.setKeyAndNode(key2, composer, setLambda3, composer, setLambda4);
                        ComposerKt.setValue(composer, modifier7, setLambda5);
                        Vertical horizontal = Alignments2.centerHorizontally;
                        BoxPolicy column = LayoutFactory.boxPolicy(Alignment.spacing(dp12), horizontal,
                                composer, 54);
                        int key3 = Long.hashCode(composerImpl.compositionKey);
                        CompositionContext compositionLocal3 = composerImpl.compositionContext();
                        Modifier2 modifier8 = Alignments.composed(composer, companion);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(updateLambda);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerKt.setValue(composer, column, setLambda);
                        ComposerKt.setValue(composer, compositionLocal3, setLambda2);
                        ComposeGroups.setKeyAndNode(key3, composer, setLambda3, composer, setLambda4);
                        ComposerKt.setValue(composer, modifier8, setLambda5);
                        ProgressIndicator.progress(SizeModifiers.size(companion, 24), 0L, 2, 0L, 0, 0f, composer, 390, 58);
                        String string2 = StringResolver.resolve((StringResource) PrimaryValues.lazyT7.getValue(), composer, 0);
                        TextStyle style2 = MaterialTheme.typographyOf(composer).captionText;
                        long colorOnSurfaceVerbatim = MaterialTheme.colorsOf(composer).onSurface;
                        TextComponent.text(string2, null, colorOnSurfaceVerbatim, 0L, null, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, style2, composer, 0, 0, 131066);
                        // Closes both layout nodes and the replace group opened above.
                        ComposeGroups.endGroups(composerImpl, true, true, false);
                    }
                    Modifier2 modifier9 = SizeModifiers.fillWidth(companion, 1f);
                    // Button row: full width, with children spaced by 10 toward the end and
                    // top-aligned.
                    ColorScheme columnPolicy = RowLayout.rowPolicy(Alignment.spacing(10, Alignments2.endAlign),
                            Alignments2.topAlign, composer, 6);
                    int key4 = Long.hashCode(composerImpl.compositionKey);
                    CompositionContext compositionLocal4 = composerImpl.compositionContext();
                    Modifier2 modifier10 = Alignments.composed(composer, modifier9);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(updateLambda);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerKt.setValue(composer, columnPolicy, setLambda);
                    ComposerKt.setValue(composer, compositionLocal4, setLambda2);
                    ComposeGroups.setKeyAndNode(key4, composer, setLambda3, composer, setLambda4);
                    ComposerKt.setValue(composer, modifier10, setLambda5);
                    ButtonConfig defaults = ButtonDefaults.defaults;
                    ButtonColors buttonColors = ButtonDefaults.colors(
                            MaterialTheme.colorsOf(composer).surface,
                            MaterialTheme.colorsOf(composer).primary, 0L, 0L, composer, 12);
                    // The first call gets contentModifier and the shared emptyLambda as content.
                    // The second gets helperText and content from a SheetLambda built with state.
                    ComposableLambda composableLambda = ComponentsKt.emptyLambda;
                    Supplier slot3 = this.contentModifier;
                    // Both alertDialog calls receive !state as their third argument.
                    boolean notExpanded = !state;
                    AlertDialogComponent.alertDialog(slot3, null, notExpanded, null, buttonColors, null,
                            null, null, composableLambda, composer, 805306368, 490);
                    ComposableLambda slot4 = ComposableLambda2.create(2110809800,
                            new SheetLambda(state, 0), composer);
                    AlertDialogComponent.alertDialog(this.helperText, null, notExpanded, null, null,
                            null, null, null, slot4, composer, 805306368, 506);
                    // These two closing calls match the row node and the outer padded node still
                    // open here, innermost first.
                    composerImpl.endReplaceGroup(true);
                    composerImpl.endReplaceGroup(true);
                }
                return unit;
            }
        }
    }
}
