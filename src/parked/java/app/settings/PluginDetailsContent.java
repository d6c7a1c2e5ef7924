/*
 * Draws a plugin details card from a single composable lambda class whose kind field selects the
 * role. Kind 0 draws a full-width surface with rounded corners and hands a copy of itself with
 * kind 1 in as its content. Kind 1 lays out a padded, width-capped column: three lines of text, a
 * lazy list of plugins, a bordered input surface and an optional error line. A row of three
 * buttons ends the column. The name and description states are shared by the list, the input, the
 * error line and two button actions, so edits in one part show up in the others.
 */
package app.settings;

import app.jobs.LazyDispatchLambda;
import app.jobs.NodeUpdates;
import c6.LazyLayouts;
import com.quatetix.app.features.plugins.PluginsEffectTask;
import ui.layout.box.Arrangement;
import ui.layout.box.ColumnPolicy;
import ui.layout.box.LayoutFactory;
import ui.layout.box.LayoutPolicies;
import ui.layout.box.PaddingModifiers;
import ui.layout.box.RowPolicy;
import ui.layout.box.SizeModifiers;
import ui.layout.box.Spacing;
import app.compose.AlertDialogComponent;
import app.compose.IconHelper;
import app.compose.MaterialTheme;
import app.compose.StateLambdas;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import e2.Color;
import app.functions.ComposeEffect;
import app.functions.Composables;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.CompositionContext;
import app.functions.EmptyMarker;
import app.functions.MutableState;
import app.common.Unit;
import app.ui.compose.InputFieldContent;
import m0.CornerShape;
import m0.RoundedCorners;
import n3.FontWeight;
import r1.ComposableLambda;
import r1.ComposableLambda2;
import app.strings.ElementRegistry;
import app.auth.StringResolver;
import x.BorderModifiers;
import ui.layout.box.Alignment;
import x1.ComposedModifiers;
import x1.Modifier;
import x1.Modifiers;
import y2.NodeFactory;
import y2.NodeInit;
import y2.NodeSetter;
import y2.UiNodeOps;
import zg.StringResource;

import java.util.List;

/**
 * Both roles share the same fields, so the outer role can rebuild the inner one without losing any
 * inputs.
 */
public final class PluginDetailsContent implements yb.Function2 {
    public final int kind;
    public final List plugins;
    public final MutableState name;
    public final MutableState description;
    public final yb.Function0 onOpen;
    public final String author;
    public final yb.Function1 onInstall;

    public PluginDetailsContent(
            List plugins,
            MutableState name,
            MutableState description,
            yb.Function0 onOpen,
            String author,
            yb.Function1 onInstall,
            int kind
    ) {
        this.kind = kind;
        this.plugins = plugins;
        this.name = name;
        this.description = description;
        this.onOpen = onOpen;
        this.author = author;
        this.onInstall = onInstall;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Kind 0 is the outer surface role; any other kind falls through to the inner column role
        // below.
        if ((this.kind) == 0) {
            Composer composer = (Composer) obj;
            int iIntValue = (Integer) obj2;
            ComposerImpl composerImpl0 = (ComposerImpl) composer;
            if (composerImpl0.shouldRecompose(iIntValue & 1, (iIntValue & 3) != 2)) {
                // The surface uses 20-unit rounded corners and the theme's surface color. Its
                // content is a new instance with kind 1 and the same inputs, wrapped as a
                // composable lambda.
                IconHelper.surface(SizeModifiers.fillWidth(Modifiers.INSTANCE, 1.0f), RoundedCorners.shape(20), ((ThemeValues) composerImpl0.consume(ThemeKey.values)).colorScheme.surface, 0L, 0.0f, 0.0f, null, ComposableLambda2.create(1757400588, new PluginDetailsContent(this.plugins, this.name, this.description, this.onOpen, this.author, this.onInstall, 1), composerImpl0), composerImpl0, 12582918, 120);
                return unit;
            }
            composerImpl0.skipToGroupEnd();
            return unit;
        }
        Composer composer2 = (Composer) obj;
        int iIntValue2 = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        Object applier = composerImpl.applier;
        if (composerImpl.shouldRecompose(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
            Modifiers oVar = Modifiers.INSTANCE;
            // The column is padded by 20 on each side and then limited to at most 520 in width, so
            // on wide screens the card does not stretch past that size.
            Modifier modifierMaxWidth = SizeModifiers.widthIn(PaddingModifiers.padding(oVar, 20), 0.0f, 520, 1);
            float f1 = 12;
            ColumnPolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangement.spacedBy(f1), Alignment.horizontalStart, composer2, 6);
            // Node setup follows a fixed order: start a reusable node, create it when inserting or
            // reuse the existing one, then set the measure policy, locals, key hash, init and
            // modifier. The endGroup calls at the end close these nodes in reverse order.
            int longHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionContext compositionContextCompositionContext = composerImpl.compositionContext();
            Modifier modifierMaterialize = ComposedModifiers.materialize(composer2, modifierMaxWidth);
            NodeFactory nodeFactory = UiNodeOps.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ComposeEffect.setNodeValue(composer2, columnPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = UiNodeOps.setCompositionLocals;
            ComposeEffect.setNodeValue(composer2, compositionContextCompositionContext, setCompositionLocals);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            ComposeEffect.setNodeValue(composer2, Integer.valueOf(longHash), setKeyHash);
            NodeInit onInit = UiNodeOps.onInit;
            ComposeEffect.initNode(composer2, onInit);
            NodeSetter setModifier = UiNodeOps.setModifier;
            ComposeEffect.setNodeValue(composer2, modifierMaterialize, setModifier);
            String str = StringResolver.resolve((StringResource) ElementRegistry.titleResource.getValue(), composer2, 0);
            j3.TextStyle titleStyle = MaterialTheme.typography(composer2).titleStyle;
            // The title is drawn in the emphasized weight with the onSurface color; the body and
            // label lines below use onSurfaceVariant and their own text styles.
            TextComponent.draw(str, null, MaterialTheme.colorScheme(composer2).onSurface, 0L, null, FontWeight.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 1572864, 0, 131002);
            String str2 = StringResolver.resolve((StringResource) ElementRegistry.bodyResource.getValue(), composer2, 0);
            j3.TextStyle bodyStyle = MaterialTheme.typography(composer2).bodyStyle;
            TextComponent.draw(str2, null, MaterialTheme.colorScheme(composer2).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 131066);
            String str3 = StringResolver.resolve((StringResource) ElementRegistry.labelResource.getValue(), composer2, 0);
            j3.TextStyle labelStyle = MaterialTheme.typography(composer2).labelStyle;
            TextComponent.draw(str3, null, MaterialTheme.colorScheme(composer2).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer2, 0, 0, 131066);
            Spacing f_2Var2 = Arrangement.spacedBy(8);
            List pluginList = this.plugins;
            // The list's item lambda is rebuilt when the plugin list or the name state changes;
            // both changed calls run so their slots stay aligned.
            boolean zChanged = composerImpl.changed(pluginList);
            MutableState mutableState = this.name;
            boolean zChanged2 = zChanged | composerImpl.changed(mutableState);
            Object value = composerImpl.nextSlot();
            MutableState mutableState2 = this.description;
            EmptyMarker empty = Composables.EMPTY;
            if (zChanged2 || value == empty) {
                value = new LazyDispatchLambda(pluginList, mutableState, mutableState2, 29);
                composerImpl.updateValue(value);
            }
            // Items are spaced 8 apart and filled by the cached lambda, which also receives the
            // description state.
            LazyLayouts.displayList(null, null, null, f_2Var2, null, null, false, null, (yb.Function1) value, composer2, 24576, 495);
            Modifier modifierC = SizeModifiers.fillWidth(oVar, 1.0f);
            CornerShape cornerShape = RoundedCorners.shape(f1);
            // The input surface fill is the primary color at 35% alpha, drawn inside a 1-unit
            // border.
            long j = Color.withAlpha(MaterialTheme.colorScheme(composer2).primary, 0.35f);
            float borderWidth = 1;
            long borderColor;
            // The border turns to the error color while an error message is shown
            if ((String) mutableState2.getValue() != null) {
                // Each branch opens its own replaceable group with a distinct key, so the composer
                // keeps the slots of the error and normal border paths apart when the state flips.
                composerImpl.startReplaceableGroup(-276923301);
                borderColor = MaterialTheme.colorScheme(composer2).error;
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-276921080);
                // Without an error the border is the outline color at 30% alpha.
                borderColor = Color.withAlpha(MaterialTheme.colorScheme(composer2).outline, 0.3f);
                composerImpl.endGroup(false);
            }
            // The input content reads and writes the name state and the description state that
            // controls the border color and error line.
            IconHelper.surface(modifierC, cornerShape, j, 0L, 0.0f, 0.0f, BorderModifiers.stroke(borderColor, borderWidth), ComposableLambda2.create(-1075989221, new InputFieldContent(mutableState, mutableState2), composer2), composer2, 12582918, 56);
            // The error line is drawn only while the description state is non-null; the else
            // branch still opens an empty group so the group structure stays the same shape on
            // both paths.
            if ((String) mutableState2.getValue() != null) {
                composerImpl.startReplaceableGroup(6946707);
                String str4 = (String) mutableState2.getValue();
                String message = str4 == null ? "" : str4;
                TextComponent.draw(message, null, MaterialTheme.colorScheme(composer2).error, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, MaterialTheme.typography(composer2).bodyStyle, composer2, 0, 0, 131066);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(7185996);
                composerImpl.endGroup(false);
            }
            Modifier modifierC2 = SizeModifiers.fillWidth(oVar, 1.0f);
            // The buttons sit in a full-width row with space between them and vertical centering;
            // this row is nested inside the column, so both nodes need closing at the end.
            RowPolicy rowPolicy = LayoutPolicies.rowMeasurePolicy(Arrangement.spaceBetween, Alignment.verticalCenter, composer2, 54);
            int longHash2 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionContext compositionContextCompositionContext2 = composerImpl.compositionContext();
            Modifier modifierMaterialize2 = ComposedModifiers.materialize(composer2, modifierC2);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeEffect.setNodeValue(composer2, rowPolicy, setMeasurePolicy);
            ComposeEffect.setNodeValue(composer2, compositionContextCompositionContext2, setCompositionLocals);
            NodeUpdates.updateKeyHash(longHash2, composer2, setKeyHash, composer2, onInit);
            ComposeEffect.setNodeValue(composer2, modifierMaterialize2, setModifier);
            ComposableLambda openLabel = ClickHandler.openButtonLabel;
            // The first button calls the onOpen callback directly and needs no remembered wrapper.
            AlertDialogComponent.show(this.onOpen, null, false, null, null, null, openLabel, composer2, 805306368, 510);
            boolean zChanged4 = composerImpl.changed(mutableState);
            Object value2 = composerImpl.nextSlot();
            MutableState mutableState3;
            // mutableState3 ends up as the description state on both paths; the cached action is
            // rebuilt only when the name state object changes.
            if (!zChanged4 && value2 != empty) {
                mutableState3 = mutableState2;
            } else {
                value2 = new StateLambdas(mutableState, mutableState3 = mutableState2, 7);
                composerImpl.updateValue(value2);
            }
            // This action uses the name and description states; its label comes from the secondary
            // button label.
            AlertDialogComponent.show((yb.Function0) value2, null, false, null, null, null, ClickHandler.secondaryButtonLabel, composer2, 805306368, 510);
            boolean zChanged5 = composerImpl.changed(mutableState);
            String str5 = this.author;
            boolean zChanged6 = zChanged5 | composerImpl.changed(str5);
            yb.Function1 i0Var = this.onInstall;
            boolean zChanged7 = zChanged6 | composerImpl.changed(i0Var);
            Object value3 = composerImpl.nextSlot();
            if (zChanged7 || value3 == empty) {
                // The install action captures the author string, the onInstall callback and both
                // states, and is rebuilt if any of the first three change.
                PluginsEffectTask task = new PluginsEffectTask(str5, i0Var, mutableState, mutableState3, 7);
                composerImpl.updateValue(task);
                value3 = task;
            }
            AlertDialogComponent.show((yb.Function0) value3, null, false, null, null, null, ClickHandler.installButtonLabel, composer2, 805306368, 510);
            // Closes the row node first and then the column node, matching the two reusable nodes
            // opened above.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            return unit;
        }
        // With no change reported, the whole column is skipped and its last output stays on
        // screen.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
