/*
 * Bundles many small composable bodies and three retry callbacks into one three-argument function
 * object, and picks the body from the integer given at construction. For most variants the second
 * argument is the active composer and the third is an int of change flags. The body runs only when
 * those flags and the composer require it; otherwise the composer skips to the end of the group
 * and keeps what was emitted before. Variants 16, 25 and 26 also read the first argument as a
 * parameter and fold its change state into the flags before deciding. Variants 11 to 13 ignore
 * composition entirely: they pass all three arguments through to retry helpers and return their
 * result.
 */
package app.collection

import app.profiles.ScreenComposables
import details.DetailComposables
import app.downloads.DownloadUtils
import font.FontWeight
import functions.Function0
import functions.Function2
import functions.Function3
import graphics.Color
import graphics.SolidColor
import icons.KeyFactory2
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import app.common.Unit
import layout.BoxPolicies
import ui.layout.box.ConstraintsScope
import layout.Paddings
import ui.layout.box.SizeModifiers
import material.Buttons
import app.compose.IconWidget
import material.SliderState
import material.TextComposables
import material.ThemeLocals
import app.compose.ThemeValues
import node.NodeSetters
import res.ActionIcons
import res.StringResource
import app.auth.StringResolver
import app.functions.Composer
import app.functions.ComposerImpl
import runtime.Composers
import runtime.Updaters
import shapes.PathStarts
import shimmer.ShimmerLoading
import skeleton.Skeletons
import slider.SliderParts
import sp.SpUnits
import app.strings.ConstantTable
import app.strings.LazyProvidersC
import app.strings.PrimaryValues
import app.strings.RegistryPartOne
import app.strings.TokenSetB
import text.TextStyle
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import unit.Dp
import vector.ImageVectorBuilder
import vector.PathFillType

/**
 * Each instance is fixed to one branch of invoke by variant. Values 0 to 28 select named branches,
 * and any other value, negative ones included, falls to the shimmer branch at the end, so an
 * unexpected variant still renders instead of failing.
 */
class ScreenContentLambda2(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts its arguments to the types it needs, so passing the wrong types for the
     * chosen variant throws ClassCastException at the cast. Every composable branch returns the
     * shared Unit instance; only the retry branches return a computed value.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Base modifier from which the size, width, height and padding calls below build their
        // chains.
        val modifier = ModifierCompanion.INSTANCE
        val unit = Unit.INSTANCE
        when (variant) {
            0 -> {
                val composer = second as Composer
                // Change flags supplied by the caller; this branch tests only bits 0 and 4.
                val flags = third as Int
                // Skip unless the content changed or recomposition is forced.
                val changed = (flags and 0x11) != 16
                // Bit 0 goes to shouldExecute together with changed. Worked cases for the test
                // above: flags 16 masks to 16, so changed is false; flags 17 masks to 17 and flags
                // 0 masks to 0, and both make changed true.
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, which
                // leaves the previously emitted icon, spacer and text in place. Every composable
                // branch below follows this same shape.
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Emits an 18-unit icon, a 4-unit horizontal gap and the resolved action
                    // label, in that order.
                    IconWidget.Icon(KeyFactory2.actionIcon(), null, SizeModifiers.size(modifier, 18f), 0L, composer, 432, 8)
                    Paddings.Spacer(composer, SizeModifiers.width(modifier, 4f))
                    TextComposables.Text(StringResolver.resolve(PrimaryValues.actionButtonLabel.value as StringResource, composer, 0), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // rememberedValue reads the next remembered slot. On first composition it
                    // yields Composers.EMPTY, so a new FlowRowActionLambda(0) is created and
                    // stored. Later passes get the stored instance back, which keeps the click
                    // handler's identity stable across recompositions.
                    var firstAction = composerImpl.rememberedValue()
                    val empty = Composers.EMPTY
                    if (firstAction === empty) {
                        firstAction = FlowRowActionLambda(0)
                        composerImpl.updateRememberedValue(firstAction)
                    }
                    // Each text button pairs its remembered action with a fixed content lambda
                    // held in ComposableSingletons.
                    Buttons.TextButton(firstAction as Function0<*>, null, false, null, null, null, ComposableSingletons.firstActionContent, composer, 805306374, 510)
                    // Remembered slots are read in call order, so the first, second and third
                    // blocks must keep this order. Swapping them would hand a button the action
                    // stored for another button when it recomposes.
                    var secondAction = composerImpl.rememberedValue()
                    if (secondAction === empty) {
                        secondAction = FlowRowActionLambda(1)
                        composerImpl.updateRememberedValue(secondAction)
                    }
                    Buttons.TextButton(secondAction as Function0<*>, null, false, null, null, null, ComposableSingletons.secondActionContent, composer, 805306374, 510)
                    var thirdAction = composerImpl.rememberedValue()
                    if (thirdAction === empty) {
                        thirdAction = FlowRowActionLambda(2)
                        composerImpl.updateRememberedValue(thirdAction)
                    }
                    Buttons.TextButton(thirdAction as Function0<*>, null, false, null, null, null, ComposableSingletons.thirdActionContent, composer, 805306374, 510)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Variants 2 and 3 differ only in the label they resolve. primaryButtonLabel
                    // comes from a function call here, while variant 3 reads
                    // secondaryButtonLabel's value and casts it to StringResource.
                    TextComposables.Text(StringResolver.resolve(ConstantTable.primaryButtonLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 262142)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    TextComposables.Text(StringResolver.resolve(ConstantTable.secondaryButtonLabel.value as StringResource, composer, 0), null, 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Resolves the section title from a lazily held resource and hands the
                    // resulting string to the section header composable.
                    ScreenComposables.sectionHeader(StringResolver.resolve(LazyProvidersC.sectionTitle.value as StringResource, composer, 0), null, composer, 0, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Builds the rounded folder icon once and caches it.
                    var folderIcon = ActionIcons.roundedFolder
                    // The shared cache holds the finished vector, so later passes skip all path
                    // building. If the cache is cleared to null, the next pass rebuilds the icon.
                    if (folderIcon == null) {
                        // The four 24 values give a square 24 by 24 frame, and every path
                        // coordinate below falls inside it.
                        val builder = ImageVectorBuilder("Rounded.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = PathFillType.DEFAULT
                        val fill = SolidColor(Color.BLACK)
                        // Worked trace of the outline: start at 10.59,4.59 and curve to 9.17,4; go
                        // left to 4; curve to 2.01,6; go down to 2,18 and curve to 4,20; go right
                        // 16 to 20,20; curve to 22,18; go up to 8 and curve to 20,6; go left 8 to
                        // 12,6; then step back by 1.41 on both axes.
                        val path = PathStarts.moveTo(10.59f, 4.59f)
                        path.curveTo(10.21f, 4.21f, 9.7f, 4.0f, 9.17f, 4.0f)
                        path.horizontalLineTo(4.0f)
                        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.lineTo(2.0f, 18.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(16.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.verticalLineTo(8.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.horizontalLineToRelative(-8.0f)
                        path.lineToRelative(-1.41f, -1.41f)
                        // The last relative step lands on 10.59,4.59, which is the start point, so
                        // close adds no visible extra edge.
                        path.close()
                        // Adds the path with a solid black fill. The Icon call below passes its
                        // own color for display.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill)
                        folderIcon = builder.build()
                        ActionIcons.roundedFolder = folderIcon
                    }
                    val iconModifier = SizeModifiers.size(modifier, 40f)
                    val themeLocal = ThemeLocals.THEME
                    // Tints the icon with onSurfaceVariant at half alpha. The theme is consumed
                    // from the local again each time a value is read from it.
                    IconWidget.Icon(folderIcon, null, iconModifier, Color.withAlpha((composerImpl.consume(themeLocal) as ThemeValues).colorScheme.onSurfaceVariant, 0.5f), composerImpl, 432, 0)
                    Paddings.Spacer(composerImpl, SizeModifiers.height(modifier, 12f))
                    // The title uses headlineSmall in onSurface and sits below a 12-unit gap. The
                    // message follows after an 8-unit gap and uses bodyMedium in onSurfaceVariant.
                    val title = StringResolver.resolve(LazyProvidersC.emptyTitle.value as StringResource, composerImpl, 0)
                    val titleStyle = (composerImpl.consume(themeLocal) as ThemeValues).typography.headlineSmall
                    TextComposables.Text(title, null, (composerImpl.consume(themeLocal) as ThemeValues).colorScheme.onSurface, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composerImpl, 0, 0, 131066)
                    Paddings.Spacer(composerImpl, SizeModifiers.height(modifier, 8f))
                    val message = StringResolver.resolve(LazyProvidersC.emptyMessage.value as StringResource, composerImpl, 0)
                    val messageStyle = (composerImpl.consume(themeLocal) as ThemeValues).typography.bodyMedium
                    TextComposables.Text(message, null, (composerImpl.consume(themeLocal) as ThemeValues).colorScheme.onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, messageStyle, composerImpl, 0, 0, 131066)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // themedSurface receives a modifier padded by 24 in the second padding
                    // position, with zeros in the others, plus a fixed content lambda.
                    ScreenComposables.themedSurface(Paddings.padded(ModifierCompanion.INSTANCE, 0.0f, 24f, 0.0f, 0.0f, 13), ComposableSingletons.surfaceContent, composer, 390, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Shows only the small loading indicator. The 0 is forwarded unchanged.
                    CatalogScreen.SmallLoadingIndicator(0, composer)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Variants 8, 9, 10, 14 and 18 have identical bodies that show
                    // commonButtonLabel. They differ only in the variant number a caller
                    // constructs.
                    TextComposables.Text(StringResolver.resolve(ConstantTable.commonButtonLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 262142)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    TextComposables.Text(StringResolver.resolve(ConstantTable.commonButtonLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 262142)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            10 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    TextComposables.Text(StringResolver.resolve(ConstantTable.commonButtonLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 262142)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            11 -> {
                // The retry branches take no composer or flags and bypass the skip logic. The
                // arguments are cast to retry context, request and response, and the helper's
                // result is returned unchanged instead of Unit.
                return HttpRequestRetryConfig.c(first as HttpRetryShouldRetryContext, second as HttpRequest, third as HttpResponse)
            }
            12 -> {
                // Same pass-through as variant 11, but the second argument is a request builder
                // and the third is a Throwable.
                return HttpRequestRetryConfig.b(first as HttpRetryShouldRetryContext, second as HttpRequestBuilder, third as Throwable)
            }
            13 -> {
                // Takes the same argument types as variant 11 but calls a different helper.
                return HttpRequestRetryConfig.h(first as HttpRetryShouldRetryContext, second as HttpRequest, third as HttpResponse)
            }
            14 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    TextComposables.Text(StringResolver.resolve(ConstantTable.commonButtonLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 262142)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            15 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Emits a loading row with the 0 forwarded unchanged.
                    DetailComposables.loadingRow(0, composer)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            16 -> {
                // The scope is a real parameter here, so its change state must be in the flags
                // before the skip test runs.
                val scope = first as ConstraintsScope
                val composer = second as Composer
                var flags = third as Int
                // If bits 1 and 2 are both clear, the caller left the scope's state unknown. The
                // composer is then asked, and 4 (changed) or 2 (unchanged) is merged into the
                // flags.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                // Because the scope bits are now included, the mask widens to 0x13 and the skip
                // value becomes 18. Example: flags 16 with an unchanged scope becomes 18, masks to
                // 18, and the body may be skipped. With a changed scope it becomes 20, masks to
                // 16, and the body runs.
                val changed = (flags and 0x13) != 18
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Chooses 22 sp when maxWidth is at least 720 and 20 sp otherwise. A width of
                    // exactly 720 compares equal and gets 22, while 600 gets 20. This is why the
                    // scope's change state matters: a new width can change the font size.
                    val fontSize = if (Dp.compare(scope.maxWidth(), 720f) >= 0) SpUnits.sp(22) else SpUnits.sp(20)
                    val headline = StringResolver.resolve(RegistryPartOne.headline.value as StringResource, composer, 0)
                    val themeLocal = ThemeLocals.THEME
                    // Copies the theme's headlineSmall with the chosen size and bold weight. The
                    // result is drawn below in the theme's primary color.
                    val style = TextStyle.copyDefault((composerImpl.consume(themeLocal) as ThemeValues).typography.headlineSmall, 0L, fontSize, FontWeight.BOLD, null, null, 0L, null, 0L,
                        null, 16777209)
                    TextComposables.Text(headline, null, (composerImpl.consume(themeLocal) as ThemeValues).colorScheme.primary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 131066)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            17 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // The label here is a literal string rather than a resolved resource, unlike
                    // the other text branches.
                    TextComposables.Text("Got it", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        6, 0, 262142)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            18 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    TextComposables.Text(StringResolver.resolve(ConstantTable.commonButtonLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 262142)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            19 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Variants 19, 20 and 21 each render DownloadTitleText, with firstTitle,
                    // secondTitle and thirdTitle respectively.
                    DownloadUtils.DownloadTitleText(StringResolver.resolve(TokenSetB.firstTitle.value as StringResource, composer, 0), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            20 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    DownloadUtils.DownloadTitleText(StringResolver.resolve(TokenSetB.secondTitle.value as StringResource, composer, 0), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            21 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    DownloadUtils.DownloadTitleText(StringResolver.resolve(TokenSetB.thirdTitle.value as StringResource, composer, 0), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            22 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // The box fills the full width, is padded by 20 and 40, and aligns its content
                    // to the top start.
                    val boxModifier = Paddings.paddedBy(SizeModifiers.fillMaxWidth(modifier, 1.0f), 20f, 40f)
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false)
                    // The key hash and the current local map are taken from the composer here and
                    // written onto the node below.
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, boxModifier)
                    val nodeFactory = NodeSetters.CONSTRUCTOR
                    // Emits the Box layout node by hand.
                    composerImpl.startNode()
                    // inserting is true when this position is composed for the first time, and a
                    // fresh node is then built from the constructor. Otherwise the existing node
                    // is reused, and the setters below only update its values.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Each Updaters.set pairs a value with the setter that stores it on the
                    // current node. The key hash is both set and then applied.
                    Updaters.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                    Updaters.set(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                    Updaters.set(composer, keyHash, NodeSetters.SET_KEY_HASH)
                    Updaters.apply(composer, NodeSetters.APPLY_KEY_HASH)
                    Updaters.set(composer, materialized, NodeSetters.SET_MODIFIER)
                    val notice = StringResolver.resolve(TokenSetB.firstNotice.value as StringResource, composer, 0)
                    val themeLocal = ThemeLocals.THEME
                    val contentImpl = composer as ComposerImpl
                    val style = (contentImpl.consume(themeLocal) as ThemeValues).typography.bodyLarge
                    TextComposables.Text(notice, null, (contentImpl.consume(themeLocal) as ThemeValues).colorScheme.onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 131066)
                    // end(true) closes the node opened by startNode. The text is emitted between
                    // the two calls so that it becomes the box's child, and the two calls must
                    // stay paired.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            23 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Variant 23 repeats variant 22 step for step, with secondNotice as the text.
                    val boxModifier = Paddings.paddedBy(SizeModifiers.fillMaxWidth(modifier, 1.0f), 20f, 40f)
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, boxModifier)
                    val nodeFactory = NodeSetters.CONSTRUCTOR
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                    Updaters.set(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                    Updaters.set(composer, keyHash, NodeSetters.SET_KEY_HASH)
                    Updaters.apply(composer, NodeSetters.APPLY_KEY_HASH)
                    Updaters.set(composer, materialized, NodeSetters.SET_MODIFIER)
                    val notice = StringResolver.resolve(TokenSetB.secondNotice.value as StringResource, composer, 0)
                    val themeLocal = ThemeLocals.THEME
                    val contentImpl = composer as ComposerImpl
                    val style = (contentImpl.consume(themeLocal) as ThemeValues).typography.bodyLarge
                    TextComposables.Text(notice, null, (contentImpl.consume(themeLocal) as ThemeValues).colorScheme.onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 131066)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            24 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Draws the skeleton placeholder, passing null as its first argument.
                    Skeletons.SkeletonPlaceholder(null, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val content = first as Function2<Any?, Any?, Any?>
                val composer = second as Composer
                var flags = third as Int
                if ((flags and 6) == 0) {
                    // changedInstance compares by identity, so a new lambda instance counts as
                    // changed even if it behaves the same as the old one.
                    flags = flags or (if ((composer as ComposerImpl).changedInstance(content)) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Passes bits 1 to 3 on to the content and drops bits 0 and 4. Example: flags
                    // 22 masked with 0xe gives 6.
                    content.invoke(composer, flags and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            26 -> {
                val sliderState = first as SliderState
                val composer = second as Composer
                var flags = third as Int
                if ((flags and 6) == 0) {
                    // Bit 8 selects the comparison: when it is clear, changed is used; when it is
                    // set, changedInstance is used.
                    val stateChanged = if ((flags and 8) == 0) (composer as ComposerImpl).changed(sliderState) else (composer as ComposerImpl).changedInstance(sliderState)
                    flags = flags or (if (stateChanged) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Track receives 8 combined with bits 1 to 3. Example: incoming flags 0 with a
                    // changed state become 4, so Track gets 12.
                    SliderParts.Track(sliderState, composer, 8 or (flags and 0xe))
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            27 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Variants 27, 28 and the default branch all show the same shimmer loader.
                    ShimmerLoading.showShimmerLoading(0, composer)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            28 -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    ShimmerLoading.showShimmerLoading(0, composer)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                val composer = second as Composer
                val flags = third as Int
                val changed = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // The fallback for every unmatched variant shows the shimmer loader, like
                    // variants 27 and 28.
                    ShimmerLoading.showShimmerLoading(0, composer)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
