/*
 * A composable callback used by many settings, player and profile screens, holding one boolean
 * plus a mode that picks what to draw. Several modes hand the boolean straight to another
 * composable with a fixed changed value of 1. The rest read the incoming change flags, draw their
 * own content when shouldExecute allows and otherwise call skipToGroupEnd. Those self-drawing
 * modes show a visibility icon, license entries, a list of attribution rows with dividers, and a
 * row naming the system player with a check mark when the boolean is set.
 */
package app.aurora;

import app.common.Unit;

import app.compose.IconWidget;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;

import app.flow3.CommonUtils;

import app.functions.ComposeEffect;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.CompositionContext;
import app.functions.ProvidableCompositionLocal;

import app.graphics.GraphicsUtils;

import app.jobs.StringUtils;

import app.player.PlayerComposables;
import app.player.PlayerOptions;

import app.settings.AttributionItem;
import app.settings.ContentBuilder;
import app.settings.DialogModel;
import app.settings.LicenseItem;
import app.settings.ScreenHelpersKt;

import app.strings.LazyProvidersB;

import checks.PreconditionUtils;

import color.Color;

import icons.UriUtils;

import java.util.List;

import lambdas.Function2;

import measure.BoxScope;

import modifiers.Alignments;
import modifiers.Alignments2;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import nodes.ComposeContext;
import nodes.ComposeSlots;

import org.jetbrains.compose.resources.StringResource;

import text.TextStyle;

import ui.layout.box.Alignment;
import ui.layout.box.BoxLayout;
import ui.layout.box.CardDefaults;
import ui.layout.box.ColorScheme;
import ui.layout.box.FillWeight;
import ui.layout.box.LayoutPolicies;
import ui.layout.box.SizeModifiers;

import utils.ListUtils;

public final class SettingsLambda implements Function2 {

    // selects which composable content this lambda renders
    public final int mode;

    /**
     * The single value every mode reads; for example, in mode 0 true picks the visibility-off
     * icon, and in mode 8 true shows the check mark.
     */
    public final boolean checked;

    /**
     * Always builds mode 8; the options argument is not stored.
     */
    public SettingsLambda(PlayerOptions playerOptions, boolean checked) {
        this.mode = 8;
        this.checked = checked;
    }

    /**
     * The caller supplies the mode; for example, ContainerLambda builds mode 0.
     */
    public SettingsLambda(boolean checked, int mode) {
        this.mode = mode;
        this.checked = checked;
    }

    /**
     * Behaves like the two-argument form; flags is not stored.
     */
    public SettingsLambda(boolean checked, int flags, int mode) {
        this.mode = mode;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The same test is used by every self-drawing mode: flags whose low two bits are 2
                // mean no changed inputs, and the low bit goes to shouldExecute as the force flag.
                boolean hasChanges = true;
                if ((intValue & 3) == 2) {
                    hasChanges = false;
                }
                int forceBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceBit, hasChanges)) {
                    // True shows the visibility-off icon and false the visibility icon; both are
                    // tinted with the base color at 55 percent alpha.
                    IconWidget.render(this.checked
                            ? CommonUtils.getVisibilityOffIcon()
                            : UriUtils.getVisibilityIcon(), null, null, Color.copy(Color.base, 0.55f), composer, 3120, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Modes 1 and 2 render the same toggle with the same arguments.
                int changedFlags = ComposeEffect.updateChangedFlags(1);
                PlayerComposables.OptionToggle(this.checked, composer2, changedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = ComposeEffect.updateChangedFlags(1);
                PlayerComposables.OptionToggle(this.checked, composer3, changedFlags2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = ComposeEffect.updateChangedFlags(1);
                ContentBuilder.renderAction(this.checked, composer4, changedFlags3);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean hasChanges2 = true;
                if ((intValue2 & 3) == 2) {
                    hasChanges2 = false;
                }
                int forceBit2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer5;
                if (composerImpl2.shouldExecute(forceBit2, hasChanges2)) {
                    // The three resources are read from lazy providers only inside the drawing
                    // branch and become one license entry with a project link.
                    StringResource stringResource = (StringResource) LazyProvidersB.providerI.getValue();
                    StringResource stringResource2 = (StringResource) LazyProvidersB.providerG.getValue();
                    StringResource stringResource3 = (StringResource) LazyProvidersB.providerH.getValue();
                    ContentBuilder.renderLicenseItem(new LicenseItem(
                            stringResource,
                            stringResource2, stringResource3,
                            "https://repo.example/project"), this.checked, composer5, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                boolean hasChanges3 = true;
                if ((intValue3 & 3) == 2) {
                    hasChanges3 = false;
                }
                int forceBit3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer6;
                if (composerImpl3.shouldExecute(forceBit3, hasChanges3)) {
                    StringResource stringResource4 = (StringResource) LazyProvidersB.providerW.getValue();
                    StringResource stringResource5 = (StringResource) LazyProvidersB.providerV.getValue();
                    // Each attribution pairs two string resources with a dialog model and a site
                    // link; the fifth entry has no dialog model.
                    DialogModel dialogModel = DialogModel.Tmdb;
                    StringResource stringResource6 = (StringResource) LazyProvidersB.providerY.getValue();
                    StringResource stringResource7 = (StringResource) LazyProvidersB.providerX.getValue();
                    DialogModel dialogModel2 = DialogModel.Trakt;
                    StringResource stringResource8 = (StringResource) LazyProvidersB.providerR.getValue();
                    StringResource stringResource9 = (StringResource) LazyProvidersB.providerQ.getValue();
                    DialogModel dialogModel3 = DialogModel.PrivaVia;
                    StringResource stringResource10 = (StringResource) LazyProvidersB.providerP.getValue();
                    StringResource stringResource11 = (StringResource) LazyProvidersB.providerO.getValue();
                    DialogModel dialogModel4 = DialogModel.IntroDb;
                    List<AttributionItem> listOf = ListUtils.asList(new AttributionItem[]{new AttributionItem(stringResource4, stringResource5, dialogModel, "https://www.themoviedb.org"),
                            new AttributionItem(stringResource6, stringResource7, dialogModel2, "https://trakt.tv"), new AttributionItem(stringResource8, stringResource9, dialogModel3, "https://privavia.com"), new AttributionItem(stringResource10, stringResource11, dialogModel4, "https://introdb.app/"), new AttributionItem((StringResource) LazyProvidersB.providerN.getValue(), (StringResource) LazyProvidersB.providerM.getValue(), null, "https://developer.imdb.com/non-commercial-datasets/")});
                    // The loop counts the index by hand so it can compare against the last index;
                    // a negative index means the counter wrapped, and that path calls
                    // throwIndexOverflow and never continues.
                    int index = 0;
                    for (AttributionItem attributionItem : listOf) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        ContentBuilder.renderAttribution(attributionItem, this.checked, composer6, 0);
                        // a divider goes between items, not after the last one
                        if (index != ListUtils.lastIndex(listOf)) {
                            // Each branch opens its own replaceable group with a distinct key, so
                            // an item with a divider and one without stay distinct groups; with
                            // five items, indices 0 to 3 get a divider and index 4 gets an empty
                            // group.
                            composerImpl3.startReplaceableGroup(1468636826);
                            ContentBuilder.renderDivider(0, composer6);
                            composerImpl3.endGroup(false);
                        } else {
                            // The empty group keeps the group structure the same shape for the
                            // last item.
                            composerImpl3.startReplaceableGroup(1468693525);
                            composerImpl3.endGroup(false);
                        }
                        index = nextIndex;
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                boolean hasChanges4 = true;
                if ((intValue4 & 3) == 2) {
                    hasChanges4 = false;
                }
                int forceBit4 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer7;
                if (composerImpl4.shouldExecute(forceBit4, hasChanges4)) {
                    StringResource stringResource12 = (StringResource) LazyProvidersB.providerL.getValue();
                    StringResource stringResource13 = (StringResource) LazyProvidersB.providerJ.getValue();
                    StringResource stringResource14 = (StringResource) LazyProvidersB.providerK.getValue();
                    // Same shape as mode 4, with three other resources and the Apache License 2.0
                    // link.
                    ContentBuilder.renderLicenseItem(new LicenseItem(stringResource12,
                            stringResource13, stringResource14,
                            "https://www.apache.org/licenses/LICENSE-2.0"), this.checked, composer7, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags4 = ComposeEffect.updateChangedFlags(1);
                ContentBuilder.renderHeader(this.checked, composer8, changedFlags4);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                boolean hasChanges5 = true;
                if ((intValue5 & 3) == 2) {
                    hasChanges5 = false;
                }
                int forceBit5 = intValue5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer9;
                ComposeContext composeContext = composerImpl5.context;
                if (composerImpl5.shouldExecute(forceBit5, hasChanges5)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.defaultModifier;
                    // The outer node spans the full width and is padded with 14 and 12.
                    Modifier2 padding = CardDefaults.padding(SizeModifiers.fillFraction(modifierCompanion, 1.0f), 14, 12);
                    // The outer policy is remembered from the default alignment and
                    // Alignments2.colorScheme; despite its type name, it is used below as the
                    // node's measure policy.
                    ColorScheme colorScheme = LayoutPolicies.rememberPolicy(Alignment.defaultAlignment, Alignments2.colorScheme, composer9, 48);
                    // The key hash, composition context and materialized modifier are taken before
                    // startNode because they are written into the node right after it is created
                    // or reused.
                    int keyHash = Long.hashCode(composerImpl5.key);
                    CompositionContext compositionContext = composerImpl5.compositionContext();
                    Modifier2 materialize = Alignments.materialize(composer9, padding);
                    composerImpl5.startNode();
                    // inserting is true when this node is being added for the first time, so a new
                    // node is made from the factory; otherwise the existing node is reused.
                    if (composerImpl5.inserting) {
                        composerImpl5.createNode(ComposeSlots.nodeFactory);
                    } else {
                        composerImpl5.useNode();
                    }
                    // Updates run in a fixed order: measure policy, composition context, key, init
                    // block, then modifier; the inner box follows the same order, with
                    // updateKeyAndInit doing the key and init steps together.
                    ComposeEffect.setUpdaterValue(composer9, colorScheme, ComposeSlots.setMeasurePolicy);
                    ComposeEffect.setUpdaterValue(composer9, compositionContext, ComposeSlots.setCompositionContext);
                    ComposeEffect.setUpdaterValue(composer9, Integer.valueOf(keyHash), ComposeSlots.setKey);
                    ComposeEffect.initUpdaterBlock(composer9, ComposeSlots.initBlock);
                    ComposeEffect.setUpdaterValue(composer9, materialize, ComposeSlots.setModifier);
                    ProvidableCompositionLocal providableCompositionLocal = ThemeKey.local;
                    // Both values come from the theme local: the label's text style from its
                    // typography and its color from the color scheme's content color.
                    TextStyle textStyle = ((ThemeValues) composerImpl5.consume(providableCompositionLocal)).typography.textStyle;
                    long contentColor = ((ThemeValues) composerImpl5.consume(providableCompositionLocal)).colorScheme.contentColor;
                    // The weight is the constant 1.0, so this requirement holds every time;
                    // FillWeight needs a positive weight.
                    if (!(1.0f > 0.0d)) {
                        PreconditionUtils.require("invalid weight; must be greater than zero");
                    }
                    // The label is given a weight of 1 with fill set, plus the theme text style
                    // and content color.
                    TextComponent.render("Android system player", new FillWeight(1.0f, true), contentColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer9, 0, 0, 131064);
                    Modifier2 padded = SizeModifiers.padded(modifierCompanion, 24);
                    // The inner box centers its content and is padded by 24; it is emitted in both
                    // states, and only its content depends on the flag.
                    BoxScope rememberBox = BoxLayout.rememberBox(Alignments2.centerAlignment, false);
                    int keyHash2 = Long.hashCode(composerImpl5.key);
                    CompositionContext compositionContext2 = composerImpl5.compositionContext();
                    Modifier2 materialize2 = Alignments.materialize(composer9, padded);
                    composerImpl5.startNode();
                    if (composerImpl5.inserting) {
                        composerImpl5.createNode(ComposeSlots.nodeFactory);
                    } else {
                        composerImpl5.useNode();
                    }
                    ComposeEffect.setUpdaterValue(composer9, rememberBox, ComposeSlots.setMeasurePolicy);
                    ComposeEffect.setUpdaterValue(composer9, compositionContext2, ComposeSlots.setCompositionContext);
                    StringUtils.updateKeyAndInit(keyHash2, composer9, ComposeSlots.setKey, composer9, ComposeSlots.initBlock);
                    ComposeEffect.setUpdaterValue(composer9, materialize2, ComposeSlots.setModifier);
                    // The two group keys differ, so toggling the flag switches groups instead of
                    // reusing one; when the flag is false, the group is left empty.
                    if (this.checked) {
                        composerImpl5.startReplaceableGroup(1458355980);
                        // The check mark uses the theme's primary color.
                        IconWidget.render(GraphicsUtils.getRoundedCheckIcon(), null, null, ((ThemeValues) composerImpl5.consume(providableCompositionLocal)).colorScheme.primaryColor, composer9, 48, 4);
                        composerImpl5.endGroup(false);
                    } else {
                        composerImpl5.startReplaceableGroup(1458727887);
                        composerImpl5.endGroup(false);
                    }
                    // The first endGroup(true) closes the inner box node and the second closes the
                    // outer node, matching the two startNode calls.
                    composerImpl5.endGroup(true);
                    composerImpl5.endGroup(true);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags5 = ComposeEffect.updateChangedFlags(1);
                // Modes 7 and 9 pass the same boolean to the header and footer builders, each with
                // changed 1.
                ContentBuilder.renderFooter(this.checked, composer10, changedFlags5);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags6 = ComposeEffect.updateChangedFlags(1);
                // Modes 10 and 11 and the default case each open a whole screen, passing only the
                // boolean.
                ScreenHelpersKt.EditProfileScreen(this.checked, composer11, changedFlags6);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags7 = ComposeEffect.updateChangedFlags(1);
                ScreenHelpersKt.EditLocalProfileScreen(this.checked, composer12, changedFlags7);
                return Unit.INSTANCE;
            default:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags8 = ComposeEffect.updateChangedFlags(1);
                // Any mode above 11, or a negative mode, lands here.
                ScreenHelpersKt.KidsPinScreen(this.checked, composer13, changedFlags8);
                return Unit.INSTANCE;
        }
    }
}
