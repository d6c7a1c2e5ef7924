/*
 * Bundles six unrelated composable bodies into one three-argument function object, picking the
 * body by caseIndex and reading its two captured values and the isArabic flag from fields. Cases
 * 0, 1, 3, 4 and the default emit UI and return Unit: an action row with an optional button and
 * gradient text, a responsive welcome screen with terms and agree buttons, a network status item,
 * a language settings block with a sheet, and a switch section. Case 2 instead returns the result
 * of Scrollables.scrollable for a pager. Every case casts captured, extra and the three arguments
 * to fixed types, so a mismatched constructor call fails with ClassCastException only when invoke
 * runs.
 */
package app.collection

import collections.ListBuilders
import common.DefaultScrollableState
import common.GradientBrushes
import common.LayoutHelpers
import common.Orientation
import common.PlaybackActionLambda
import common.ScrollDeltaLambda
import common.ScrollableState
import common.Scrollables
import checks.InlineChecks
import components.SharedComponents
import composable.ComposableLambdas
import font.FontFamilies
import font.FontWeight
import foundation.FoundationModifiers
import graphics.Color
import interaction.ScrollStateSource
import app.dratavo.SkipActionLambda
import lambdas.FixedActionLambda
import ui.layout.box.ActionRowScope
import layout.Arrangements
import layout.Columns
import ui.layout.box.ConstraintsScope
import layout.LayoutModifiers
import layout.LayoutWeightElement
import ui.layout.box.SizeModifiers
import lazy.LazyItemScope
import lists.ListUtils
import app.compose.AlertDialogComponent
import app.compose.TextComponent
import network.NetworkStatus
import app.network.NetworkStatusUiState
import node.NodeUpdaters
import onboarding.OnboardingLambda
import onboarding.OnboardingScreen
import pager.PagerHolder
import pager.PagerPageCallbackAction
import pager.PagerScrollLogic
import platform.BoxState
import platform.CompositionLocals
import app.strings.RegistryPartOne
import app.strings.RegistryPartTwo
import resource.StringResource
import app.auth.StringResolver
import app.functions.Composer
import app.functions.ComposerImpl
import runtime.Composers
import app.functions.MutableState
import runtime.RuntimeFunctions
import settings.LanguageRowContent
import settings.LanguageSheetBlockState
import settings.SettingsComponents
import settings.SettingsRows
import style.TextAlign
import text.StringUtils
import textunit.TextUnits
import tmdb.TmdbComposablesAction
import actions.ActionRunnerLambda
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import ui.ModifierCompanion
import unit.Dp
import unit.LayoutDir

/**
 * In every case p2 is the Composer and p3 the changed bit mask; p1 is a scope or, in case 2, a
 * Modifier, and caseIndex alone decides how captured and extra are read.
 */
class ComposeContentLambda(
    @JvmField val captured: Any?,
    @JvmField val isArabic: Boolean,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Takes the same fields with the first two parameters swapped, so callers may pass the flag
     * first.
     */
    constructor(isArabic: Boolean, captured: Any?, extra: Any?, caseIndex: Int) :
        this(captured, isArabic, extra, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Any caseIndex outside 0 to 4, negatives included, falls through to the switch-section
        // body at the end.
        when (caseIndex) {
            0 -> {
                val session = captured as PlaybackSession
                val clickHandler = extra as ItemClickHandler
                val actionRowScope = p1 as ActionRowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Record whether the row scope changed when the caller did not know
                if ((changed and 6) == 0) {
                    // changed answers 4 when the scope differs from the last call and 2 when it is
                    // the same; a caller mask of 0 with an unchanged scope becomes 2.
                    changed = changed or if ((composer as ComposerImpl).changed(actionRowScope)) 4 else 2
                }
                // Only the bits with values 1, 2 and 16 are checked: a mask of 18 gives false and
                // allows skipping, while 2 or 6 gives true and forces the body to run.
                val shouldRun = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                // When the composer decides not to execute, the else branch jumps to the end of
                // the group and nothing is re-emitted.
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    val company = PlaybackSession.COMPANY
                    val empty = Composers.Empty
                    // Only COMPANY and COLLECTION sessions get the button; any other session opens
                    // and closes an empty group under a different key.
                    if (session != company && session != PlaybackSession.COLLECTION) {
                        composerImpl.startReplaceGroup(-394902985)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-395799598)
                        // The click lambda is rebuilt only on first composition or when the
                        // session ordinal changes; otherwise the remembered instance is reused.
                        val ordinalChanged = composerImpl.changed(session.ordinal)
                        var onClick = composerImpl.rememberedValue()
                        if (ordinalChanged || onClick === empty) {
                            onClick = PlaybackActionLambda(15, session)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        AlertDialogComponent.button(
                            onClick as Function0<Unit>,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ChannelHost.iconContent,
                            composer,
                            805306368,
                            510
                        )
                        composerImpl.end(false)
                    }
                    val string = StringResolver.resolve(
                        RegistryPartOne.pickerTitle.value as StringResource,
                        composer,
                        0
                    )
                    // The title takes the row width left after the optional button, with weight 1
                    // and fill enabled.
                    val actionRowScopeScopeUnknown = actionRowScope.weight(
                        ModifierCompanion.INSTANCE,
                        1.0f,
                        true
                    )
                    // True unless the flag is set and the query is blank: flag true with query "
                    // " gives false, while flag false always gives true. It goes in as
                    // GradientText's third argument.
                    val r4 = !isArabic || !StringUtils.isBlank(clickHandler.query)
                    var playbackAction = composerImpl.rememberedValue()
                    // This lambda has no key, so it is created on first composition and the same
                    // instance is reused after.
                    if (playbackAction === empty) {
                        playbackAction = FixedActionLambda(27)
                        composerImpl.updateRememberedValue(playbackAction)
                    }
                    SharedComponents.GradientText(
                        string,
                        actionRowScopeScopeUnknown,
                        r4,
                        playbackAction as Function0<Unit>,
                        composer,
                        3072,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val boxState = captured as BoxState
                // extra is passed unchanged to the agree button below.
                val quantum = extra as Function0<Unit>
                val constraintsScope = p1 as ConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(constraintsScope)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                val applier = composerImpl.applier
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // Widths under 600 count as compact: a 412 maxWidth gives 24 side padding, a
                    // 76 logo and a 28 sp title on 32 sp lines, while 800 gives 56, 96 and 36 sp
                    // on 40 sp lines.
                    val isCompact = Dp.compare(constraintsScope.maxWidth(), 600f) < 0
                    val size = if (isCompact) 24f else 56f
                    // The outer column fills the screen inside the system insets and holds the
                    // scrolling text column followed by the button column.
                    val rootModifier = LayoutModifiers.insetsPadding(
                        SizeModifiers.fillMaxSize,
                        LayoutModifiers.systemInsets
                    )
                    val top = Arrangements.top
                    val start = Alignments.start

                    // Outer column node
                    val columnPolicy = Columns.columnMeasurePolicy(top, start, composer, 0)
                    // The key hash and local map are read before the node starts, so they describe
                    // the enclosing group.
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materializeModifier(composer, rootModifier)
                    val factory = NodeUpdaters.constructor
                    // Each layout node follows the same order: start the reusable node, create it
                    // when inserting or reuse the existing one, then set policy, locals, key hash,
                    // init and modifier; the end(true) calls later close the nodes innermost
                    // first.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    RuntimeFunctions.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeUpdaters.setCompositionLocalMap
                    RuntimeFunctions.set(composer, localMap, setLocalMap)
                    val setKeyHash = NodeUpdaters.setCompositeKeyHash
                    RuntimeFunctions.set(composer, keyHash, setKeyHash)
                    val initNode = NodeUpdaters.initNode
                    RuntimeFunctions.init(composer, initNode)
                    val setModifier = NodeUpdaters.setModifier
                    RuntimeFunctions.set(composer, materialized, setModifier)

                    val modifier = ModifierCompanion.INSTANCE
                    val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    // Layout weights must be above zero; the literal 1.0 passes, and any edited
                    // weight must keep that rule.
                    if (!(1.0f > 0.0)) {
                        InlineChecks.fail("invalid weight; must be greater than zero")
                    }
                    // The text column fills the width, takes the remaining height through weight 1
                    // with fill, scrolls vertically with its own remembered scroll state and is
                    // padded sideways by the compact or wide size.
                    val contentModifier = LayoutModifiers.paddingSymmetric(
                        FoundationModifiers.verticalScroll(
                            fullWidth.then(LayoutWeightElement(1.0f, true)),
                            FoundationModifiers.rememberScrollState(composer),
                            true
                        ),
                        size,
                        0.0f,
                        2
                    )
                    // The same 24 is reused below as the padding of the buttons column.
                    val bottomPadding = 24f
                    val paddedContent = LayoutModifiers.paddingEdges(contentModifier, 0.0f, 56f, 0.0f, bottomPadding, 5)

                    // Scrolling text column node
                    val innerPolicy = Columns.columnMeasurePolicy(top, Alignments.centerHorizontally, composer, 48)
                    val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val innerLocalMap = composerImpl.currentCompositionLocalMap()
                    val innerMaterialized = ComposedModifiers.materializeModifier(composer, paddedContent)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeFunctions.set(composer, innerPolicy, setMeasurePolicy)
                    RuntimeFunctions.set(composer, innerLocalMap, setLocalMap)
                    // This helper call takes the place of the separate key-hash and initNode steps
                    // used for the outer node.
                    LayoutHelpers.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, initNode)
                    RuntimeFunctions.set(composer, innerMaterialized, setModifier)
                    OnboardingScreen.Logo(SizeModifiers.size(modifier, if (isCompact) 76f else 96f), composer, 0)
                    LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, 14f))
                    val textColor = OnboardingScreen.textColor
                    TextComponent.Text(
                        "AURORA", null, Color.withAlpha(textColor, 0.9f), TextUnits.sp(14), null,
                        FontWeight.medium, null, TextUnits.sp(8), null, 0L, 0, false, 0, 0, null, null,
                        composer, 102261126, 0, 261802
                    )
                    val gap = 20f
                    LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, gap))
                    val arabic = isArabic
                    // The flag picks the escaped string over the English greeting; the same choice
                    // repeats for the intro, the disclaimer and both button labels.
                    val welcome = if (arabic) "\u0623\u0647\u0644\u0627\u064b \u0628\u0643 \u0641\u064a Aurora" else "Welcome to Aurora"
                    val titleSize = TextUnits.sp(if (isCompact) 28 else 36)
                    val bold = FontWeight.bold
                    val centered = TextAlign(3)
                    // Title line height tracks the compact choice: 32 sp when compact, 40 sp
                    // otherwise.
                    val titleLineHeight = TextUnits.sp(if (isCompact) 32 else 40)
                    TextComponent.Text(
                        welcome, null, textColor, titleSize, null, bold, FontFamilies.titleFamily, 0L,
                        centered, titleLineHeight, 0, false, 0, 0, null, null, composer, 1573248, 0, 258858
                    )
                    LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, gap))
                    val intro = if (arabic) OnboardingScreen.arabicIntro else OnboardingScreen.englishIntro
                    val introColor = Color.withAlpha(textColor, 0.82f)
                    // Intro text is 14 sp on 22 sp lines when compact and 16 sp on 26 sp lines
                    // when wide.
                    val introSize = if (isCompact) TextUnits.sp(14) else TextUnits.sp(16)
                    val introLineHeight = TextUnits.sp(if (isCompact) 22 else 26)
                    TextComponent.Text(
                        intro, null, introColor, introSize, null, null, null, 0L, TextAlign(5),
                        introLineHeight, 0, false, 0, 0, null, null, composer, 384, 0, 259050
                    )
                    LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, 16f))
                    val disclaimer = if (arabic) "\u0628\u0636\u063a\u0637\u0643 \u0639\u0644\u0649 \"\u0623\u0648\u0627\u0641\u0642\" \u0641\u0623\u0646\u062a \u062a\u0624\u0643\u0651\u062f \u0623\u0646\u0643 \u062a\u0628\u0644\u063a \u0661\u0668 \u0633\u0646\u0629 \u0623\u0648 \u0623\u0643\u062b\u0631 \u0648\u0623\u0646\u0643 \u0642\u0631\u0623\u062a \u0634\u0631\u0648\u0637 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0648\u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629." else "By tapping \"I Agree\" you confirm you are 18 or older and have read the Terms of Service and Privacy Policy."
                    val disclaimerColor = Color.withAlpha(textColor, 0.55f)
                    val disclaimerSize = TextUnits.sp(12)
                    val disclaimerLineHeight = TextUnits.sp(18)
                    TextComponent.Text(
                        disclaimer, null, disclaimerColor, disclaimerSize, null, null, null, 0L, TextAlign(3),
                        disclaimerLineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 259050
                    )
                    LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, 120f))
                    // Closes the scrolling text column, so the buttons column below becomes the
                    // outer column's second child.
                    composerImpl.end(true)

                    // Button column with a bottom scrim
                    val buttonsWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    // The gradient has two stops, fully transparent first and black at 55% alpha
                    // second, drawn as a vertical brush behind the buttons.
                    val scrimColors = arrayOfNulls<Color>(2)
                    val transparent = Color.transparent
                    scrimColors[0] = Color(transparent)
                    val scrimEnd = Color.withAlpha(Color.black, 0.55f)
                    scrimColors[1] = Color(scrimEnd)
                    val buttonsModifier = LayoutModifiers.padding(
                        FoundationModifiers.background(
                            buttonsWidth,
                            GradientBrushes.vertical(ListBuilders.listOf(scrimColors), 0.0f, 0.0f, 14),
                            null,
                            6
                        ),
                        bottomPadding,
                        bottomPadding
                    )
                    // Buttons are stacked with 12 spacing and aligned to the start edge.
                    val buttonsPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(12f), start, composer, 6)
                    val buttonsKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val buttonsLocalMap = composerImpl.currentCompositionLocalMap()
                    val buttonsMaterialized = ComposedModifiers.materializeModifier(composer, buttonsModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeFunctions.set(composer, buttonsPolicy, setMeasurePolicy)
                    RuntimeFunctions.set(composer, buttonsLocalMap, setLocalMap)
                    LayoutHelpers.setCompositeKeyHash(buttonsKeyHash, composer, setKeyHash, composer, initNode)
                    RuntimeFunctions.set(composer, buttonsMaterialized, setModifier)
                    val readTerms = if (arabic) "\u0627\u0642\u0631\u0623 \u0627\u0644\u0634\u0631\u0648\u0637 \u0643\u0627\u0645\u0644\u0629" else "Read Full Terms"
                    // The read-terms handler is keyed on the BoxState instance, so a new state
                    // object produces a new lambda.
                    val boxChanged = composerImpl.changedInstance(boxState)
                    var onReadTerms = composerImpl.rememberedValue()
                    if (boxChanged || onReadTerms === Composers.Empty) {
                        onReadTerms = OnboardingLambda(boxState, 0)
                        composerImpl.updateRememberedValue(onReadTerms)
                    }
                    OnboardingScreen.TermsButton(readTerms, onReadTerms as Function0<Unit>, composer, 0)
                    // The agree handler is the captured extra value passed through directly, with
                    // no remembered wrapper.
                    OnboardingScreen.AgreeButton(
                        if (arabic) "\u0623\u0648\u0627\u0641\u0642" else "I Agree",
                        quantum,
                        composer,
                        0
                    )
                    // Two ends in a row: the first closes the buttons column, the second the outer
                    // column opened at the top of this case.
                    composerImpl.end(true)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // This body builds a scroll modifier rather than UI: p1 and p3 are only
                // type-checked, and the scrollable result is returned in place of Unit.
                val holder = captured as PagerHolder
                val state = holder.orientation
                val scrollState = extra as ScrollStateSource
                p1 as Modifier
                val composer = p2 as Composer
                p3 as Int
                val composerImpl = composer as ComposerImpl
                // There is no skip check here; the body always runs inside one replace group, so
                // the remembered values below are consulted on every call.
                composerImpl.startReplaceGroup(-2137546592)
                val direction = composerImpl.consume(CompositionLocals.layoutDirection)
                val layoutDirection = LayoutDir.Rtl
                val isRtl = direction == layoutDirection
                // True for vertical orientation or a left-to-right layout; only a horizontal pager
                // in RTL gets false. It goes in as scrollable's fourth argument.
                val isVertical =
                    state.value as Orientation == Orientation.Vertical || !isRtl
                // The page callback is rebuilt whenever the holder changes, and on first
                // composition.
                val holderChanged = composerImpl.changed(holder)
                var onPage = composerImpl.rememberedValue()
                val empty = Composers.Empty
                if (holderChanged || onPage === empty) {
                    onPage = PagerPageCallbackAction(
                        0,
                        holder
                    )
                    composerImpl.updateRememberedValue(onPage)
                }
                // Wrapping the callback in updated state lets the long-lived scroll state below
                // always reach the newest callback without being rebuilt.
                val latestOnPage = RuntimeFunctions.rememberUpdatedState(onPage as Function1<Any?, Any?>, composerImpl)
                var pageState = composerImpl.rememberedValue()
                // The scrollable state is remembered once with no key; it sees holder changes only
                // through latestOnPage.
                if (pageState === empty) {
                    val deltaLambda = ScrollDeltaLambda(latestOnPage, 0)
                    val defaultState = DefaultScrollableState(deltaLambda)
                    composerImpl.updateRememberedValue(defaultState)
                    pageState = defaultState
                }
                val scrollableState = pageState as ScrollableState
                // or evaluates both sides, so both changed checks run on every call whichever
                // answers true, keeping the sequence of composer calls the same each time.
                val logicChanged = composerImpl.changed(scrollableState) or composerImpl.changed(holder)
                var scrollLogic = composerImpl.rememberedValue()
                if (logicChanged || scrollLogic === empty) {
                    scrollLogic = PagerScrollLogic(scrollableState, holder)
                    composerImpl.updateRememberedValue(scrollLogic)
                }
                // True only when the flag is set and the pager's offset fraction is not zero; an
                // offset of 0.0 or a clear flag gives false.
                val scrollEnabled = isArabic && holder.pagerPosition.offsetFraction() != 0.0f
                val result = Scrollables.scrollable(
                    scrollLogic as PagerScrollLogic,
                    state.value as Orientation,
                    scrollEnabled,
                    isVertical,
                    scrollState
                )
                composerImpl.end(false)
                return result
            }

            3 -> {
                val onRetry = captured as Function0<Unit>
                val stateValue = extra as MutableState<*>
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // With a single scope parameter only the bits with values 1 and 16 are checked: a
                // mask of 16 allows skipping, while 0 or 17 forces the body to run.
                val shouldRun = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    val networkStatus =
                        (stateValue.value as NetworkStatusUiState).status
                    val noInternet = NetworkStatus.NoInternet
                    val modifier = ModifierCompanion.INSTANCE
                    val flag = isArabic
                    // The retry card appears only when the flag is set and the status is
                    // NoInternet or ServersUnreachable; with the flag clear, every status, those
                    // two included, shows the empty state.
                    if (networkStatus != noInternet && networkStatus != NetworkStatus.ServersUnreachable || !flag) {
                        composerImpl.startReplaceGroup(1877193063)
                        val modifierPadding16 = LayoutModifiers.paddingSymmetric(modifier, 16f, 0.0f, 2)
                        val string: String
                        // Each resource lookup sits in its own keyed group, so flipping the flag
                        // swaps groups rather than reusing the other string's place.
                        if (flag) {
                            composerImpl.startReplaceGroup(1877325557)
                            string = StringResolver.resolve(
                                RegistryPartTwo.alternateTitle.value as StringResource,
                                composer,
                                0
                            )
                            composerImpl.end(false)
                        } else {
                            composerImpl.startReplaceGroup(1877446395)
                            string = StringResolver.resolve(
                                RegistryPartTwo.defaultTitle.value as StringResource,
                                composer,
                                0
                            )
                            composerImpl.end(false)
                        }
                        val string2: String
                        if (flag) {
                            composerImpl.startReplaceGroup(1877614291)
                            string2 = StringResolver.resolve(
                                RegistryPartTwo.alternateMessage.value as StringResource,
                                composer,
                                0
                            )
                            composerImpl.end(false)
                        } else {
                            composerImpl.startReplaceGroup(1877737113)
                            string2 = StringResolver.resolve(
                                RegistryPartTwo.defaultMessage.value as StringResource,
                                composer,
                                0
                            )
                            composerImpl.end(false)
                        }
                        // Title and message both come from the same flag choice, and the empty
                        // state gets the 16 side padding built above.
                        ListUtils.EmptyState(
                            384,
                            24,
                            composer,
                            string,
                            string2,
                            null,
                            modifierPadding16,
                            null
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1876847289)
                        // The status is read from the state again for the card, which also
                        // receives the captured retry callback directly.
                        SharedComponents.ItemCard(
                            (stateValue.value as NetworkStatusUiState).status,
                            LayoutModifiers.paddingSymmetric(modifier, 16f, 0.0f, 2),
                            onRetry,
                            composer,
                            48,
                            0
                        )
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val settingsState = captured as LanguageSheetBlockState
                val onSelect = extra as Function1<Any?, Unit>
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // The sheet visibility flag starts false and is remembered without a key, so
                    // it survives recompositions of this item; LanguageRowContent receives it
                    // along with the settings state.
                    var dialogState = composerImpl.rememberedValue()
                    val empty = Composers.Empty
                    if (dialogState === empty) {
                        dialogState = RuntimeFunctions.mutableStateOf(false)
                        composerImpl.updateRememberedValue(dialogState)
                    }
                    val showDialog = dialogState as MutableState<Boolean>
                    val flag = isArabic
                    // The row content is wrapped by rememberComposableLambda under a fixed key
                    // rather than passed as a plain function.
                    SettingsComponents.LanguageSheetBlock(
                        "Language",
                        flag,
                        null,
                        ComposableLambdas.rememberComposableLambda(
                            -636018579,
                            LanguageRowContent(flag, settingsState, showDialog),
                            composer
                        ),
                        composer,
                        3078,
                        4
                    )
                    // The sheet is composed only while the flag is true; the other branch opens an
                    // empty group under a different key.
                    if (showDialog.value) {
                        composerImpl.startReplaceGroup(-490770516)
                        // The select handler is rebuilt when onSelect changes and is built with
                        // showDialog as well.
                        val selectChanged = composerImpl.changed(onSelect)
                        var onSelectLanguage = composerImpl.rememberedValue()
                        if (selectChanged || onSelectLanguage === empty) {
                            onSelectLanguage = TmdbComposablesAction(
                                onSelect,
                                showDialog,
                                1
                            )
                            composerImpl.updateRememberedValue(onSelectLanguage)
                        }
                        val selectLambda = onSelectLanguage as Function1<Any?, Unit>
                        var onDismissRequest = composerImpl.rememberedValue()
                        // The dismiss handler depends only on showDialog, whose remembered
                        // instance stays the same, so it is created once.
                        if (onDismissRequest === empty) {
                            onDismissRequest = ActionRunnerLambda(showDialog, 8)
                            composerImpl.updateRememberedValue(onDismissRequest)
                        }
                        SettingsComponents.LanguageSheet(
                            settingsState,
                            selectLambda,
                            onDismissRequest as Function0<Unit>,
                            composer,
                            384
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-490450503)
                        composerImpl.end(false)
                    }
                    // The 32 gap is added whether or not the sheet is showing.
                    val bottomGap = 32f
                    LayoutModifiers.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, bottomGap))
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // captured must be a String and extra a one-argument function here, or the casts
                // throw.
                val text = captured as String
                val onAction = extra as Function1<Any?, Unit>
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // Text and action are captured in a SkipActionLambda that
                    // rememberComposableLambda keeps under a fixed key.
                    val item = ComposableLambdas.rememberComposableLambda(
                        -1357895173,
                        SkipActionLambda(
                            text,
                            onAction,
                            2,
                            0.toByte()
                        ),
                        composer
                    )
                    // The flag goes straight through as SwitchSection's first argument, followed
                    // by the remembered content lambda.
                    SettingsRows.SwitchSection(
                        isArabic,
                        item,
                        composer,
                        48
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
