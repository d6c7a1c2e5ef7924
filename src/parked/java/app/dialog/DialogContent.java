/*
 * Implements a two-argument callback whose behaviour is chosen by the stored variant number, so
 * one class serves many different callbacks. Each instance holds two captured objects, first and
 * second, plus a boolean flag. invoke casts these, and its own two arguments, to the types that
 * variant expects. Variant 0 builds the whole app-updater dialog directly through the composer,
 * re-reading the updater state from a StateHolder at each decision. Variants 1 and 8 build smaller
 * pieces. Variant 2 forwards header-style name/values pairs, and the other variants forward to a
 * composable elsewhere with a fixed changed-flags value.
 */
package app.dialog;

import collections.Lists;

import checks.Preconditions;

import app.common.Unit;

import controls.ControlButtons;

import draw.ClipModifier;

import font.FontWeight;

import foundation.FoundationModifiers;
import foundation.StringJoin;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.Color;
import graphics.Shape;
import graphics.Shapes;

import helpers.StringUtils;

import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesKt;

import items.ItemViews;
import app.streams.StreamItem;

import java.util.List;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import ui.layout.box.FillWeight;
import layout.LayoutContentLambda;
import layout.LayoutModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import ui.layout.box.SizeModifiers;
import layout.SpacedArrangement;

import material.Buttons;
import material.ContentColor;
import material.ContentColors;
import app.compose.MaterialTheme;
import material.ProgressIndicators;
import app.compose.TextComponent;
import material.ThemeLocals;
import app.compose.ThemeValues;

import app.meta.EpisodeCardStyle;

import app.core2.MiscUtils;

import model.CardOption;

import node.ComposeSlots;
import node.ComposeUpdater;
import node.KeyHashApplier;
import node.NodeFactory;

import painting.IconPainter;

import ranges.Ranges;

import reflect.FunctionRef;

import refs.MethodReference;

import app.auth.StringResolver;

import org.jetbrains.compose.resources.StringResource;

import app.player.AudioTrackInfo;
import app.player.DocumentSource;
import rows.SettingsRows;

import runtime.ComposeOps;
import app.functions.Composer;
import runtime.ComposerImpl;
import runtime.ComposerSentinels;
import runtime.CompositionLocalKey;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.ProvidableLocal;
import runtime.StateHolder;

import settings.ContentAccordion;
import app.settings.DialogModel;

import shape.RoundedShapes;

import status.StatusViews;

import app.strings.TokenSetA;

import text.TextStyle;

import textutil.StringChecks;

import ui.Alignment;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import units.UnitLabels;

/**
 * Several composable and callback lambdas sharing one class; {@code variant} selects the body.
 */
public final class DialogContent implements Function2 {
    /**
     * Picks the branch of invoke. Values 0 to 15 have their own case, and any other value falls
     * through to the default label-item branch.
     */
    public final int variant;
    /**
     * Captured object whose type depends on variant (a StateHolder, ContentColors, builder,
     * option, painter, label and so on). invoke casts it without checking, so a value that does
     * not match the variant throws ClassCastException on the first call.
     */
    public final Object first;
    /**
     * Second captured object, interpreted per variant in the same way as first (for example the
     * updater view model, a content lambda, a callback or a title).
     */
    public final Object second;
    /**
     * Per-variant switch. It decides whether the updater dialog shows its primary button (variant
     * 0), chooses the enabled or disabled content color (variant 1) and chooses the text color of
     * the labelled row (variant 8). In every other variant it is passed straight to the target
     * composable.
     */
    public final boolean flag;

    /**
     * Stores the caller-chosen variant together with a String second value. The int parameter
     * before variant is not kept in any field.
     */
    public DialogContent(Object first, String second, boolean flag, int i, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Same four fields as the other constructors, with flag placed before second in the parameter
     * list. The variant is supplied by the caller.
     */
    public DialogContent(Object first, boolean flag, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Identical in effect to the four-argument constructor above. The extra int parameter is not
     * stored.
     */
    public DialogContent(Object first, boolean flag, Object second, int i, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Dispatches on variant. For composable variants arg1 is the Composer and arg2 a boxed
     * changed-flags int. For variant 2 they are a header name and its list of values. Every branch
     * returns Unit.INSTANCE except variant 2, which returns whatever StringValuesKt.a returns.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each case reads the shared fields afresh, so one instance behaves the same on every
        // call. Only the composer state differs between calls.
        switch (variant) {
            // Builds the updater dialog as nested layout nodes. An outer padded column holds a
            // header column, an optional error text, an optional release block (a card, a progress
            // column and a changelog) and an actions column. Every startReusableNode is matched by
            // an end(true), and every startReplaceGroup by an end(false), in strict nesting order.
            // Changing the order of these calls would unbalance the composer.
            case 0:
                {
                    // App updater dialog content
                    StateHolder state = (StateHolder) first;
                    // The view model is only used as the receiver of remembered button actions.
                    // Its identity is compared with changedInstance to decide whether those
                    // actions are rebuilt.
                    AppUpdaterViewModel viewModel = (AppUpdaterViewModel) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    // The low two bits of the changed flags are compared with 2 and bit 0 is split
                    // out. Both go to shouldExecute, and when it returns false the branch at the
                    // bottom calls skipToGroupEnd instead of emitting anything.
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // The outer column is padded by 20 on every side. Its children are spaced
                        // 16 apart and aligned to the start edge.
                        Modifier paddedModifier = LayoutModifiers.padding(modifier, 20);
                        SpacedArrangement outerSpacing = Arrangement.spacedBy(16);
                        HorizontalAlignment horizontalStart = Alignment.horizontalStart;
                        ColumnMeasurePolicy outerPolicy = ColumnLayout.columnMeasurePolicy(outerSpacing, horizontalStart,
                                composer, 6);
                        // The compound key hash and the current local map are captured before the
                        // node is started, and later written into the node by the setter steps
                        // below.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentLocalMap();
                        Modifier materialized = ComposedModifier.materialize(composer, paddedModifier);
                        NodeFactory factory = ComposeSlots.factory;
                        // startReusableNode is followed by createNode when the composer is
                        // inserting new content, and by useNode when it is reusing the node
                        // already in the tree. The same three-step pattern opens every layout node
                        // in this method.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUpdater setMeasurePolicy = ComposeSlots.setMeasurePolicy;
                        // The node is updated in a fixed sequence: measure policy, local map, key
                        // hash (stored and then applied), and finally the materialized modifier.
                        // Each nested node below repeats this sequence.
                        ComposeOps.set(composer, outerPolicy, setMeasurePolicy);
                        ComposeUpdater setLocalMap = ComposeSlots.setLocalMap;
                        ComposeOps.set(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        ComposeUpdater setKeyHash = ComposeSlots.setKeyHash;
                        ComposeOps.set(composer, boxedKeyHash, setKeyHash);
                        KeyHashApplier applyKeyHash = ComposeSlots.applyKeyHash;
                        ComposeOps.apply(composer, applyKeyHash);
                        ComposeUpdater setModifier = ComposeSlots.setModifier;
                        ComposeOps.set(composer, materialized, setModifier);
                        // The header column groups the title and the message, spaced 6 apart and
                        // closed by the end(true) after the message text.
                        ColumnMeasurePolicy headerPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(6),
                                horizontalStart, composer, 6);
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        int headerKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                        CompositionLocalMap headerLocalMap = composerImpl.currentLocalMap();
                        Modifier headerModifier = ComposedModifier.materialize(composer, modifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeOps.set(composer, headerPolicy, setMeasurePolicy);
                        ComposeOps.set(composer, headerLocalMap, setLocalMap);
                        // setCompositeKeyHash receives the same key-hash setter and applier that
                        // the outer column passed to ComposeOps directly.
                        StringUtils.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeOps.set(composer, headerModifier, setModifier);
                        // The title follows a fixed priority: checking wins over everything else,
                        // then an available update, and otherwise the up-to-date text. For
                        // example, a state with checking and updateAvailable both true shows the
                        // checking title.
                        boolean checking = ((AppUpdaterUiState) state.getValue()).checking;
                        // formatted stays null unless the release block runs with a known size.
                        // Later this decides whether the details line shows the formatted
                        // size-and-version text or only the version.
                        String formatted = null;
                        String title;
                        // Each branch is wrapped in its own replace group with a distinct key, so
                        // the composer can tell which branch produced the content it holds.
                        if (checking) {
                            composerImpl.startReplaceGroup(-722330655);
                            title = StringResolver.stringResource((StringResource) TokenSetA.checkingTitle.getValue(),
                                    composer, 0);
                            composerImpl.end(false);
                        } else if (((AppUpdaterUiState) state.getValue()).updateAvailable) {
                            // An available update prefers the release's own title. When there is
                            // no release, or its title is null, the generic update-available
                            // string is used instead.
                            composerImpl.startReplaceGroup(-917303153);
                            ReleaseInfo release = ((AppUpdaterUiState) state.getValue()).release;
                            if (release != null) {
                                title = release.title;
                            } else {
                                title = null;
                            }
                            // An inner group is opened for both outcomes, so the two end(false)
                            // calls below always close the inner group and then the outer one.
                            if (title == null) {
                                composerImpl.startReplaceGroup(-722326372);
                                title = StringResolver.stringResource(
                                        (StringResource) TokenSetA.updateAvailableTitle.getValue(), composer, 0);
                            } else {
                                composerImpl.startReplaceGroup(-722327085);
                            }
                            composerImpl.end(false);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-722323591);
                            title = StringResolver.stringResource((StringResource) TokenSetA.upToDateTitle.getValue(),
                                    composer, 0);
                            composerImpl.end(false);
                        }
                        TextStyle titleStyle = MaterialTheme.typography(composer).headlineSmall;
                        long titleColor = MaterialTheme.colorScheme(composer).onSurface;
                        FontWeight titleWeight = FontWeight.titleWeight;
                        // The title uses the headlineSmall style, the onSurface color and the
                        // title font weight. The remaining arguments are fixed values passed
                        // positionally to the text composable.
                        TextComponent.text(title, null, titleColor, 0L, null, titleWeight, null, 0L, null, 0L, 2, false, 2,
                                0, null, titleStyle, composer, 1572864, 24960, 110522);
                        // The message priority differs from the title's: checking, then
                        // downloading, then update available, then up to date. So a state that is
                        // downloading an available update shows the downloading message, not the
                        // update-available one.
                        String message;
                        if (((AppUpdaterUiState) state.getValue()).checking) {
                            composerImpl.startReplaceGroup(-722307005);
                            message = StringResolver.stringResource(
                                    (StringResource) TokenSetA.checkingMessage.getValue(), composer, 0);
                            composerImpl.end(false);
                        } else if (((AppUpdaterUiState) state.getValue()).downloading) {
                            composerImpl.startReplaceGroup(-722303520);
                            message = StringResolver.stringResource(TokenSetA.downloadingMessage(), composer, 0);
                            composerImpl.end(false);
                        } else if (((AppUpdaterUiState) state.getValue()).updateAvailable) {
                            composerImpl.startReplaceGroup(-722300006);
                            message = StringResolver.stringResource(
                                    (StringResource) TokenSetA.updateAvailableMessage.getValue(), composer, 0);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-722297281);
                            message = StringResolver.stringResource(
                                    (StringResource) TokenSetA.upToDateMessage.getValue(), composer, 0);
                            composerImpl.end(false);
                        }
                        // The message is drawn in the bodyMedium style with the onSurfaceVariant
                        // color, beneath the title.
                        TextStyle messageStyle = MaterialTheme.typography(composer).bodyMedium;
                        TextComponent.text(message, null, MaterialTheme.colorScheme(composer).onSurfaceVariant, 0L, null,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066);
                        // Closes the header column node opened for the title and message.
                        composerImpl.end(true);
                        // The error text is drawn only when the state carries a non-null error.
                        // The empty group in the other branch keeps the group structure parallel
                        // between the two cases.
                        String error = ((AppUpdaterUiState) state.getValue()).error;
                        if (error == null) {
                            composerImpl.startReplaceGroup(899502765);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(899502766);
                            TextStyle errorStyle = MaterialTheme.typography(composer).bodyMedium;
                            TextComponent.text(error, null, MaterialTheme.colorScheme(composer).error, 0L, null, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 131066);
                            composerImpl.end(false);
                        }
                        // The release is read again from the state, and the whole release block is
                        // drawn only when it is non-null. changelog and version are copied out
                        // first so that later steps use these two local values.
                        ReleaseInfo release = ((AppUpdaterUiState) state.getValue()).release;
                        // The composer's empty sentinel is what rememberedValue returns when
                        // nothing has been stored yet. Comparing against it triggers the first
                        // creation of each remembered object.
                        EmptyMarker empty = ComposerSentinels.empty;
                        if (release == null) {
                            composerImpl.startReplaceGroup(899925977);
                            composerImpl.end(false);
                        } else {
                            String changelog = release.changelog;
                            String version = release.version;
                            composerImpl.startReplaceGroup(899925978);
                            // gap (12) is reused as the spacing of the release column and as the
                            // vertical padding of the card.
                            float gap = 12;
                            ColumnMeasurePolicy infoPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(gap),
                                    horizontalStart, composer, 6);
                            int infoKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                            CompositionLocalMap infoLocalMap = composerImpl.currentLocalMap();
                            Modifier infoModifier = ComposedModifier.materialize(composer, modifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeOps.set(composer, infoPolicy, setMeasurePolicy);
                            ComposeOps.set(composer, infoLocalMap, setLocalMap);
                            StringUtils.setCompositeKeyHash(infoKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeOps.set(composer, infoModifier, setModifier);
                            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            // cardCorner (18) sets the card's corner radius, and is reused as the
                            // size of the details spinner and the corner radius of the changelog
                            // box.
                            float cardCorner = 18;
                            // The card fills the width and is clipped to rounded corners before
                            // the background is drawn. The background therefore follows the
                            // rounded outline, even though it is painted with a plain rectangle
                            // shape.
                            Modifier clipped = ClipModifier.clip(fullWidth, RoundedShapes.rounded(cardCorner));
                            long cardColor = MaterialTheme.colorScheme(composer).surfaceContainerHighest;
                            Shape rectangle = Shapes.rectangle;
                            Modifier cardBackground = FoundationModifiers.background(clipped, cardColor, rectangle);
                            // innerPadding (14) is the card's horizontal padding and also the
                            // padding inside the changelog box.
                            float innerPadding = 14;
                            Modifier cardModifier = LayoutModifiers.paddingSymmetric(cardBackground, innerPadding, gap);
                            RowMeasurePolicy cardPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically,
                                    composer, 48);
                            int cardKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                            CompositionLocalMap cardLocalMap = composerImpl.currentLocalMap();
                            Modifier cardMaterialized = ComposedModifier.materialize(composer, cardModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeOps.set(composer, cardPolicy, setMeasurePolicy);
                            ComposeOps.set(composer, cardLocalMap, setLocalMap);
                            StringUtils.setCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeOps.set(composer, cardMaterialized, setModifier);
                            // While details are loading, a circular progress indicator of size 18
                            // and a 10-wide spacer come before the text. Otherwise an empty group
                            // is emitted in their place.
                            if (((AppUpdaterUiState) state.getValue()).loadingDetails) {
                                composerImpl.startReplaceGroup(-70469802);
                                ProgressIndicators.circular(SizeModifiers.size(modifier, cardCorner), 0L, 2, 0L, 0, 0.0F,
                                        composer, 390, 58);
                                LayoutModifiers.spacer(composer, SizeModifiers.width(modifier, 10));
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(-70160360);
                                composerImpl.end(false);
                            }
                            // This text column holds the release name above the details line,
                            // spaced 2 apart, inside the card row.
                            ColumnMeasurePolicy textPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(2),
                                    horizontalStart, composer, 6);
                            int textKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                            CompositionLocalMap textLocalMap = composerImpl.currentLocalMap();
                            Modifier textModifier = ComposedModifier.materialize(composer, modifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeOps.set(composer, textPolicy, setMeasurePolicy);
                            ComposeOps.set(composer, textLocalMap, setLocalMap);
                            StringUtils.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeOps.set(composer, textModifier, setModifier);
                            String name = release.name;
                            TextStyle nameStyle = MaterialTheme.typography(composer).titleMedium;
                            TextComponent.text(name, null, MaterialTheme.colorScheme(composer).onSurface, 0L, null,
                                    titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 1572864,
                                    0, 131002);
                            // Builds a human-readable size only when the release reports one. A
                            // null size leaves sizeText null, and the details line then falls back
                            // to the version alone.
                            Number size = release.size;
                            String sizeText;
                            if (size != null) {
                                long bytes = size.longValue();
                                // Zero or negative byte counts skip the scaling loop and produce
                                // "0 " joined with the label for B.
                                if (bytes <= 0L) {
                                    sizeText = StringJoin.concat("0 ", UnitLabels.label("B"));
                                } else {
                                    // Scale into the largest unit below 1024; one decimal below 10
                                    List units = Lists.listOf(new String[]{"B", "KB", "MB", "GB"});
                                    // Worked examples of the scaling loop: 500 bytes stays at
                                    // index 0 and gives "500 B"; 1536 bytes divides once to 1.5 at
                                    // index 1 and gives "1.5 KB"; 52428800 bytes divides twice to
                                    // 50.0 and gives "50 MB".
                                    double scaled = bytes;
                                    int unitIndex = 0;
                                    // The loop stops at the last unit, so very large sizes stay in
                                    // GB. For example, 2048 GB worth of bytes shows as "2048 GB"
                                    // rather than moving to a larger unit.
                                    for (; scaled >= 1024.0 && unitIndex < Lists.lastIndex(units); scaled /= 1024.0,
                                            unitIndex++) {}
                                    // One decimal place is kept only when the value is below 10
                                    // and the unit is not B. The decimal is truncated, not
                                    // rounded: 1.99 KB gives (int) 19.9 = 19, then 1.9. Values of
                                    // 10 and above are truncated to a whole number, so 15.8 MB
                                    // becomes "15 MB".
                                    sizeText = StringUtils.concat(!(scaled >= 10.0) && unitIndex != 0
                                            ? String.valueOf((int) (scaled * 10) / 10.0)
                                            : String.valueOf((int) scaled), " ",
                                            UnitLabels.label((String) units.get(unitIndex)));
                                }
                            } else {
                                sizeText = null;
                            }
                            if (sizeText == null) {
                                composerImpl.startReplaceGroup(1544148392);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(1544148393);
                                // The size-and-version format string receives the size text as its
                                // first argument and the version as its second.
                                StringResource format = (StringResource) TokenSetA.sizeAndVersion.getValue();
                                Object[] formatArgs = new Object[2];
                                formatArgs[0] = sizeText;
                                formatArgs[1] = version;
                                formatted = StringResolver.formatString(format, formatArgs, composer);
                                composerImpl.end(false);
                            }
                            // With a known size the details line shows the formatted pair, and
                            // without one it shows the version string by itself.
                            String details = formatted == null ? version : formatted;
                            TextStyle detailsStyle = MaterialTheme.typography(composer).bodySmall;
                            TextComponent.text(details, null, MaterialTheme.colorScheme(composer).onSurfaceVariant, 0L,
                                    null, null, null, 0L, null, 0L, 0, false, 0, 0, null, detailsStyle, composer, 0, 0,
                                    131066);
                            // Closes the text column node and then the card row node, in that
                            // nesting order.
                            composerImpl.end(true);
                            composerImpl.end(true);
                            // The progress column appears while downloading, or whenever a
                            // progress value is present. It is hidden only when both are absent.
                            if (!((AppUpdaterUiState) state.getValue()).downloading
                                    && ((AppUpdaterUiState) state.getValue()).progress == null) {
                                composerImpl.startReplaceGroup(-2037984452);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(-2039135730);
                                // The progress column holds a full-width linear indicator above a
                                // status text, spaced 8 apart.
                                ColumnMeasurePolicy progressPolicy = ColumnLayout.columnMeasurePolicy(
                                        Arrangement.spacedBy(8), horizontalStart, composer, 6);
                                int progressKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                                CompositionLocalMap progressLocalMap = composerImpl.currentLocalMap();
                                Modifier progressModifier = ComposedModifier.materialize(composer, modifier);
                                NodeFactory progressFactory = ComposeSlots.factory;
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(progressFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                ComposeOps.set(composer, progressPolicy, ComposeSlots.setMeasurePolicy);
                                ComposeOps.set(composer, progressLocalMap, ComposeSlots.setLocalMap);
                                ComposeOps.set(composer, progressKeyHash, ComposeSlots.setKeyHash);
                                ComposeOps.apply(composer, ComposeSlots.applyKeyHash);
                                ComposeOps.set(composer, progressModifier, ComposeSlots.setModifier);
                                // The ProgressProvider is created once and kept in the composer.
                                // It is rebuilt only when the state object itself changes, or on
                                // first composition when the empty sentinel is returned.
                                boolean stateChanged = composerImpl.changed(state);
                                Object remembered = composerImpl.rememberedValue();
                                if (stateChanged || remembered == empty) {
                                    remembered = new ProgressProvider(state, 0);
                                    composerImpl.updateRememberedValue(remembered);
                                }
                                // The indicator receives the provider as a Function0, so it
                                // obtains its value through a call rather than a plain number
                                // passed in.
                                ProgressIndicators.linear((Function0) remembered, SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                        0L, 0L, 0, 0.0F, null, composer, 48, 124);
                                String progressText;
                                // Progress is shown as a whole percentage clamped to 0..100. For
                                // example, 0.425 gives 42, 1.3 gives 130 which is clamped to 100,
                                // -0.2 gives 0, and a null read gives 0.
                                if (((AppUpdaterUiState) state.getValue()).progress != null) {
                                    composerImpl.startReplaceGroup(1708806560);
                                    StringResource format = (StringResource) TokenSetA.downloadProgress.getValue();
                                    Float progress = ((AppUpdaterUiState) state.getValue()).progress;
                                    progressText = StringResolver.formatString(format,
                                            new Object[]{Ranges.coerceIn(
                                            (int) ((progress != null ? progress.floatValue() : 0.0F) * 100), 0, 100)},
                                            composer);
                                    composerImpl.end(false);
                                } else {
                                    composerImpl.startReplaceGroup(1709134726);
                                    // When downloading has started but no progress value exists
                                    // yet, the preparing-download text is shown instead of a
                                    // percentage.
                                    progressText = StringResolver.stringResource(
                                            (StringResource) TokenSetA.preparingDownload.getValue(), composer, 0);
                                    composerImpl.end(false);
                                }
                                TextStyle progressStyle = MaterialTheme.typography(composer).bodySmall;
                                TextComponent.text(progressText, null, MaterialTheme.colorScheme(composer).onSurfaceVariant,
                                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, progressStyle, composer,
                                        0, 0, 131066);
                                // end(true) closes the progress column node, and end(false) then
                                // closes its replace group.
                                composerImpl.end(true);
                                composerImpl.end(false);
                            }
                            // The changelog section appears only when the changelog text is not
                            // blank. Otherwise an empty group is emitted.
                            if (!StringChecks.isBlank(changelog)) {
                                composerImpl.startReplaceGroup(-2037887205);
                                ColumnMeasurePolicy changelogPolicy = ColumnLayout.columnMeasurePolicy(
                                        Arrangement.spacedBy(8), horizontalStart, composer, 6);
                                int changelogKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                                CompositionLocalMap changelogLocalMap = composerImpl.currentLocalMap();
                                Modifier changelogColumnModifier = ComposedModifier.materialize(composer, modifier);
                                NodeFactory changelogFactory = ComposeSlots.factory;
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(changelogFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                ComposeOps.set(composer, changelogPolicy, ComposeSlots.setMeasurePolicy);
                                ComposeOps.set(composer, changelogLocalMap, ComposeSlots.setLocalMap);
                                ComposeOps.set(composer, changelogKeyHash, ComposeSlots.setKeyHash);
                                ComposeOps.apply(composer, ComposeSlots.applyKeyHash);
                                ComposeOps.set(composer, changelogColumnModifier, ComposeSlots.setModifier);
                                String changelogLabel = StringResolver.stringResource(
                                        (StringResource) TokenSetA.changelogLabel.getValue(), composer, 0);
                                TextStyle labelStyle = MaterialTheme.typography(composer).titleSmall;
                                TextComponent.text(changelogLabel, null, MaterialTheme.colorScheme(composer).onSurface,
                                        0L, null, FontWeight.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        labelStyle, composer, 1572864, 0, 131002);
                                // The modifier chain is built inside out: full width, fixed height
                                // 180, rounded clip, background, padding 14, and finally vertical
                                // scroll with a remembered scroll state. Because scrolling comes
                                // after the padding, the text scrolls inside a fixed 180-high
                                // padded box.
                                Modifier changelogModifier = FoundationModifiers.verticalScroll(LayoutModifiers.padding(
                                        FoundationModifiers.background(ClipModifier.clip(SizeModifiers.height(
                                        SizeModifiers.fillMaxWidth(modifier, 1.0F), 180),
                                        RoundedShapes.rounded(cardCorner)),
                                        MaterialTheme.colorScheme(composer).surfaceContainerLowest, rectangle),
                                        innerPadding), FoundationModifiers.rememberScrollState(composer), true);
                                TextStyle changelogStyle = MaterialTheme.typography(composer).bodyMedium;
                                TextComponent.text(changelog, changelogModifier,
                                        MaterialTheme.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, changelogStyle, composer, 0, 0, 131064);
                                // Closes the changelog column node and then its replace group.
                                composerImpl.end(true);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(-2036625412);
                                composerImpl.end(false);
                            }
                            // Closes the release column node and then the release replace group,
                            // ending the block opened when the release was non-null.
                            composerImpl.end(true);
                            composerImpl.end(false);
                        }
                        // The actions column spans the full width, and its children are spaced 10
                        // apart.
                        Modifier actionsModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        float actionSpacing = 10;
                        ColumnMeasurePolicy actionsPolicy = ColumnLayout.columnMeasurePolicy(
                                Arrangement.spacedBy(actionSpacing), horizontalStart, composer, 6);
                        int actionsKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                        CompositionLocalMap actionsLocalMap = composerImpl.currentLocalMap();
                        Modifier actionsMaterialized = ComposedModifier.materialize(composer, actionsModifier);
                        NodeFactory actionsFactory = ComposeSlots.factory;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(actionsFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUpdater actionsSetMeasurePolicy = ComposeSlots.setMeasurePolicy;
                        ComposeOps.set(composer, actionsPolicy, actionsSetMeasurePolicy);
                        ComposeUpdater actionsSetLocalMap = ComposeSlots.setLocalMap;
                        ComposeOps.set(composer, actionsLocalMap, actionsSetLocalMap);
                        Integer boxedActionsKeyHash = actionsKeyHash;
                        ComposeUpdater actionsSetKeyHash = ComposeSlots.setKeyHash;
                        ComposeOps.set(composer, boxedActionsKeyHash, actionsSetKeyHash);
                        KeyHashApplier actionsApplyKeyHash = ComposeSlots.applyKeyHash;
                        ComposeOps.apply(composer, actionsApplyKeyHash);
                        ComposeUpdater actionsSetModifier = ComposeSlots.setModifier;
                        ComposeOps.set(composer, actionsMaterialized, actionsSetModifier);
                        // The primary button is emitted only when flag is set. When flag is false
                        // an empty group keeps the structure consistent.
                        if (flag) {
                            composerImpl.startReplaceGroup(233313578);
                            Modifier primaryModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            boolean primaryEnabled;
                            // The primary button is disabled only when all of these hold: not
                            // checking, no pending install, and (details loading, or downloading,
                            // or no update available). So it stays enabled while checking, while
                            // an install is pending, or when an update is available with details
                            // loaded and no download running.
                            if (!((AppUpdaterUiState) state.getValue()).checking
                                    && ((AppUpdaterUiState) state.getValue()).pendingInstall == null
                                    && (((AppUpdaterUiState) state.getValue()).loadingDetails
                                    || ((AppUpdaterUiState) state.getValue()).downloading
                                    || !((AppUpdaterUiState) state.getValue()).updateAvailable)) {
                                primaryEnabled = false;
                            } else {
                                primaryEnabled = true;
                            }
                            // A bitwise OR is used instead of a short-circuit OR, so both changed
                            // and changedInstance run on every composition. This keeps the
                            // composer's sequence of recorded checks the same whichever input
                            // changed.
                            boolean inputsChanged = composerImpl.changed(state) | composerImpl.changedInstance(viewModel);
                            Object remembered = composerImpl.rememberedValue();
                            // PrimaryAction is rebuilt when either the state or the view model
                            // changes. Otherwise the stored instance is reused, so the button
                            // keeps the same click callback across recompositions.
                            if (inputsChanged || remembered == empty) {
                                remembered = new PrimaryAction(viewModel, state, 0);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            // The button label is a remembered composable lambda built from
                            // ButtonLabel with index 0. The label content therefore comes from the
                            // state, not from this method.
                            Buttons.button((Function0) remembered, primaryModifier, primaryEnabled, null, null, null, null,
                                    null, ComposableLambdas.remember(-600242836, new ButtonLabel(state, 0), composer),
                                    composer, 805306416, 504);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(234710593);
                            composerImpl.end(false);
                        }
                        // An update is actionable only when it is available and the dialog is
                        // neither downloading nor checking. In that case ignore and dismiss
                        // buttons share a row; otherwise a single full-width dismiss button is
                        // shown.
                        if (((AppUpdaterUiState) state.getValue()).updateAvailable
                                && !((AppUpdaterUiState) state.getValue()).downloading
                                && !((AppUpdaterUiState) state.getValue()).checking) {
                            composerImpl.startReplaceGroup(234861470);
                            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            // The row places its two buttons 10 apart, vertically centered.
                            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(actionSpacing),
                                    centerVertically, composer, 54);
                            int rowKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                            CompositionLocalMap rowLocalMap = composerImpl.currentLocalMap();
                            Modifier rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(actionsFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeOps.set(composer, rowPolicy, actionsSetMeasurePolicy);
                            ComposeOps.set(composer, rowLocalMap, actionsSetLocalMap);
                            StringUtils.setCompositeKeyHash(rowKeyHash, composer, actionsSetKeyHash, composer,
                                    actionsApplyKeyHash);
                            ComposeOps.set(composer, rowMaterialized, actionsSetModifier);
                            // The weight of 1.0 passes this check and is not clamped on the next
                            // line. Each button therefore gets weight 1 with fill true, and the
                            // two buttons split the row width equally.
                            if (!(1.0F > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            FillWeight ignoreWeight = new FillWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            // The ignore callback is a method reference to ignoreThisVersion on
                            // the view model. It is rebuilt only when a different view model
                            // instance arrives.
                            boolean ignoreChanged = composerImpl.changedInstance(viewModel);
                            Object ignoreAction = composerImpl.rememberedValue();
                            if (ignoreChanged || ignoreAction == empty) {
                                MethodReference reference = new MethodReference(0, viewModel, AppUpdaterViewModel.class,
                                        "ignoreThisVersion", "ignoreThisVersion()V", 0, 2);
                                composerImpl.updateRememberedValue(reference);
                                ignoreAction = reference;
                            }
                            // The ignore button uses the shared ignoreLabel from UpdaterSingletons
                            // rather than a per-state lambda.
                            Buttons.textButton((Function0) (FunctionRef) ignoreAction, ignoreWeight, false, null, null,
                                    null, null, UpdaterSingletons.ignoreLabel, composer, 805306368, 508);
                            if (!(1.0F > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            FillWeight dismissWeight = new FillWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            boolean dismissChanged = composerImpl.changedInstance(viewModel);
                            Object dismissAction = composerImpl.rememberedValue();
                            // The dismiss callback is a remembered method reference to
                            // dismissDialog on the same view model, following the same rebuild
                            // rule as the ignore callback.
                            if (dismissChanged || dismissAction == empty) {
                                MethodReference reference = new MethodReference(0, viewModel, AppUpdaterViewModel.class,
                                        "dismissDialog", "dismissDialog()V", 0, 3);
                                composerImpl.updateRememberedValue(reference);
                                dismissAction = reference;
                            }
                            FunctionRef dismissReference = (FunctionRef) dismissAction;
                            // Dismissing is disabled whenever the state reports a download in
                            // progress.
                            boolean dismissEnabled = !((AppUpdaterUiState) state.getValue()).downloading;
                            // The dismiss label lambda is built from ButtonLabel with index 1,
                            // remembered under its own key.
                            Buttons.textButton((Function0) dismissReference, dismissWeight, dismissEnabled, null, null,
                                    null, null, ComposableLambdas.remember(-1229003712, new ButtonLabel(state, 1), composer),
                                    composer, 805306368, 504);
                            composerImpl.end(true);
                            composerImpl.end(false);
                        } else {
                            // The fallback branch shows only a full-width dismiss button, with its
                            // own remembered reference and its label from ButtonLabel with index
                            // 2.
                            composerImpl.startReplaceGroup(236207025);
                            Modifier dismissModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            boolean dismissChanged = composerImpl.changedInstance(viewModel);
                            Object dismissAction = composerImpl.rememberedValue();
                            if (dismissChanged || dismissAction == empty) {
                                MethodReference reference = new MethodReference(0, viewModel, AppUpdaterViewModel.class,
                                        "dismissDialog", "dismissDialog()V", 0, 4);
                                composerImpl.updateRememberedValue(reference);
                                dismissAction = reference;
                            }
                            FunctionRef dismissReference = (FunctionRef) dismissAction;
                            boolean dismissEnabled = !((AppUpdaterUiState) state.getValue()).downloading;
                            Buttons.textButton((Function0) dismissReference, dismissModifier, dismissEnabled, null, null,
                                    null, null, ComposableLambdas.remember(215869422, new ButtonLabel(state, 2), composer),
                                    composer, 805306416, 504);
                            composerImpl.end(false);
                        }
                        // Closes the actions column and then the outer dialog column, balancing
                        // the first two startReusableNode calls.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        // When shouldExecute declines, the composer skips to the end of this group
                        // and emits nothing new.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Provides a content color to a nested content lambda. The enabled color is used when
            // flag is set, and the disabled color otherwise. The empty groups before and after
            // keep a fixed group layout around the provider.
            case 1:
                {
                    ContentColors colors = (ContentColors) first;
                    ComposableLambda content = (ComposableLambda) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        composerImpl.startReplaceGroup(-864297175);
                        composerImpl.end(false);
                        ProvidableLocal localContentColor = ContentColor.local;
                        long color = flag ? colors.enabledColor : colors.disabledColor;
                        // The content is wrapped in a LayoutContentLambda with index 4 and
                        // remembered under a fixed key, then composed with the local content color
                        // set to the chosen color.
                        ComposeOps.provide(localContentColor.provides(new Color(color)),
                                ComposableLambdas.remember(-893579015, new LayoutContentLambda(content, 4), composer),
                                composer, 56);
                        composerImpl.startReplaceGroup(-863079991);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // This is not a composable branch. arg1 is a name and arg2 its list of values, and
            // both are passed with the flag, builder and callback to StringValuesKt.a, whose
            // result is returned unchanged.
            case 2:
                {
                    StringValuesBuilder builder = (StringValuesBuilder) first;
                    Function2 callback = (Function2) second;
                    String name = (String) arg1;
                    List values = (List) arg2;
                    return StringValuesKt.a(flag, builder, callback, name, values);
                }
            // Variants 3 to 7, 9, 10 and 12 to 15, together with the default, ignore arg2. They
            // pass ComposeOps.updateChangedFlags of a fixed constant to their target instead of
            // the incoming flags.
            case 3:
                {
                    String primaryText = (String) first;
                    String secondaryText = (String) second;
                    Composer composer = (Composer) arg1;
                    // Draws a status row from the two captured texts, with the flag passed
                    // through.
                    int flags = ComposeOps.updateChangedFlags(1);
                    StatusViews.statusRow(primaryText, secondaryText, flag, composer, flags);
                    return Unit.INSTANCE;
                }
            // Draws an option card for the captured option and modifier.
            case 4:
                {
                    CardOption option = (CardOption) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg1;
                    int flags = ComposeOps.updateChangedFlags(1);
                    MiscUtils.optionCard(option, flag, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            // Draws an audio-track settings row, with the captured click callback.
            case 5:
                {
                    AudioTrackInfo track = (AudioTrackInfo) first;
                    Function0 onClick = (Function0) second;
                    Composer composer = (Composer) arg1;
                    int flags = ComposeOps.updateChangedFlags(1);
                    SettingsRows.audioTrackRow(track, flag, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            // Draws a stream settings row, with the captured click callback.
            case 6:
                {
                    StreamItem item = (StreamItem) first;
                    Function0 onClick = (Function0) second;
                    Composer composer = (Composer) arg1;
                    int flags = ComposeOps.updateChangedFlags(1);
                    SettingsRows.streamRow(item, flag, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            // Draws a document-source row, whose callback receives the new value.
            case 7:
                {
                    DocumentSource source = (DocumentSource) first;
                    Function1 onChange = (Function1) second;
                    Composer composer = (Composer) arg1;
                    int flags = ComposeOps.updateChangedFlags(1);
                    SettingsRows.documentRow(source, flag, onChange, composer, flags);
                    return Unit.INSTANCE;
                }
            // Builds a padded row (14 horizontal, 10 vertical) spaced 8 apart. The captured
            // leading composable comes first, followed by a text label.
            case 8:
                {
                    ComposableLambda leading = (ComposableLambda) first;
                    String text = (String) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        Modifier rowModifier = LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 14, 10);
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8),
                                Alignment.centerVertically, composer, 54);
                        // Opens the row node with the same create-or-reuse and update sequence as
                        // the updater's nodes. The end(true) after the text closes it.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentLocalMap();
                        Modifier materialized = ComposedModifier.materialize(composer, rowModifier);
                        NodeFactory factory = ComposeSlots.factory;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeOps.set(composer, rowPolicy, ComposeSlots.setMeasurePolicy);
                        ComposeOps.set(composer, localMap, ComposeSlots.setLocalMap);
                        ComposeOps.set(composer, keyHash, ComposeSlots.setKeyHash);
                        ComposeOps.apply(composer, ComposeSlots.applyKeyHash);
                        ComposeOps.set(composer, materialized, ComposeSlots.setModifier);
                        // The leading lambda is invoked with changed flags of 0, inside the row,
                        // so it becomes the row's first child.
                        leading.invoke(composer, Integer.valueOf(0));
                        CompositionLocalKey themeLocal = ThemeLocals.theme;
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        // The text style and both color choices are read from the theme
                        // composition local rather than through MaterialTheme.
                        TextStyle style = ((ThemeValues) composerImpl2.consume(themeLocal)).typography.labelLarge;
                        long color;
                        // With flag set the label uses onPrimaryContainer, and otherwise
                        // onSurfaceVariant. Each choice sits in its own replace group.
                        if (flag) {
                            composerImpl.startReplaceGroup(127637911);
                            color = ((ThemeValues) composerImpl2.consume(themeLocal)).colorScheme.onPrimaryContainer;
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(127727129);
                            color = ((ThemeValues) composerImpl2.consume(themeLocal)).colorScheme.onSurfaceVariant;
                            composerImpl.end(false);
                        }
                        TextComponent.text(text, null, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composer, 0, 0, 131066);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Shows style options for the captured option, with a change callback.
            case 9:
                {
                    CardOption option = (CardOption) first;
                    Function1 onChange = (Function1) second;
                    Composer composer = (Composer) arg1;
                    int flags = ComposeOps.updateChangedFlags(1);
                    ContentAccordion.styleOptions(flag, option, onChange, composer, flags);
                    return Unit.INSTANCE;
                }
            // Shows list options from the captured list, with a click callback.
            case 10:
                {
                    List options = (List) first;
                    Function0 onClick = (Function0) second;
                    Composer composer = (Composer) arg1;
                    int flags = ComposeOps.updateChangedFlags(1);
                    ContentAccordion.listOptions(flag, options, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            // Unlike variant 12, this branch checks shouldExecute itself and derives the painter
            // from the model during composition before drawing the accordion.
            case 11:
                {
                    DialogModel model = (DialogModel) first;
                    String title = (String) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        ContentAccordion.accordion(ContentAccordion.painterFor(model, composer), title, flag, composer, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Draws the accordion with a painter that was already captured, passing a different
            // fixed flags constant from variant 11.
            case 12:
                {
                    IconPainter painter = (IconPainter) first;
                    String title = (String) second;
                    Composer composer = (Composer) arg1;
                    int flags = ComposeOps.updateChangedFlags(9);
                    ContentAccordion.accordion(painter, title, flag, composer, flags);
                    return Unit.INSTANCE;
                }
            // Shows card-style options for the captured style, with a change callback.
            case 13:
                {
                    EpisodeCardStyle style = (EpisodeCardStyle) first;
                    Function1 onChange = (Function1) second;
                    Composer composer = (Composer) arg1;
                    int flags = ComposeOps.updateChangedFlags(1);
                    ContentAccordion.cardStyleOptions(flag, style, onChange, composer, flags);
                    return Unit.INSTANCE;
                }
            // Draws a section that wraps the captured content lambda, with the given modifier.
            case 14:
                {
                    Modifier modifier = (Modifier) first;
                    ComposableLambda content = (ComposableLambda) second;
                    Composer composer = (Composer) arg1;
                    int flags = ComposeOps.updateChangedFlags(385);
                    ContentAccordion.section(flag, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            // The control button takes its arguments in a different order: flags and composer
            // first, then modifier, callback and flag.
            case 15:
                {
                    Function0 onClick = (Function0) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg1;
                    ControlButtons.controlButton(ComposeOps.updateChangedFlags(385), composer, modifier, onClick, flag);
                    return Unit.INSTANCE;
                }
            // Any variant not matched above draws a label item from the captured text and
            // modifier.
            default:
                {
                    String label = (String) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg1;
                    int flags = ComposeOps.updateChangedFlags(1);
                    ItemViews.labelItem(label, flag, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes the variant at 11, the accordion branch that builds its painter from the model.
     */
    public DialogContent(DialogModel model, String title, boolean flag) {
        variant = 11;
        first = model;
        second = title;
        this.flag = flag;
    }

    /**
     * Fixes the variant at 2, the branch that forwards name/values pairs to StringValuesKt.a.
     */
    public DialogContent(boolean flag, StringValuesBuilder builder, Function2 callback) {
        variant = 2;
        this.flag = flag;
        first = builder;
        second = callback;
    }

    /**
     * General constructor taking the flag first. The caller must choose a variant whose casts
     * match first and second. The int before variant is not stored.
     */
    public DialogContent(boolean flag, Object first, Object second, int i, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
