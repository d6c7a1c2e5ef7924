/*
 * Holds the arguments for one of two plugin sheet bodies and emits that body when invoked. The
 * first constructor sets index 0 and stores a preview, two flags, three callbacks, a scope and a
 * sheet state. The second sets index 1 and stores flags, a scraper, a scope, a list, text, a value
 * holder and a snapshot list in the same fields. invoke switches on index. Branch 0 builds a
 * column with a preview header and two action rows whose icon and label depend on firstFlag and
 * secondFlag. Every other index passes the stored values straight to pluginSheetContent.
 */
package app.ui

import com.quatetix.app.features.plugins.PluginScraper
import com.quatetix.app.features.plugins.pluginSheetContent

import app.common.Unit as CommonUnit
import app.coroutines.CoroutineScope
import functions.Lambda0
import functions.Lambda3
import generated.IconCache
import generated.StringResource
import graphics.ColorValues
import graphics.SolidColorBrush
import app.home.MetaPreview
import icons.DisabledIcon
import icons.EnabledIcon
import layout.Arrangements
import layout.ColumnPolicies
import ui.layout.box.ColumnScope
import layout.LayoutModifiers
import ui.layout.box.SizeModifiers
import material.StyleApplyAction
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import node.UiNodeOps
import paths.PathBuilder
import app.generated.resources.StringResources
import app.functions.Composer
import runtime.ComposerConstants
import app.functions.ComposerImpl
import runtime.Updater
import runtime.ValueHolder
import snapshots.SnapshotList
import strings.Strings
import vector.VectorBuilder
import vector.VectorDefaults
import vector.VectorImage
import vectors.CheckedIcon

/**
 * Both constructors reuse the nine fields with different meanings, so invoke must cast each field
 * back to the type its constructor stored.
 */
class PluginSheetLambda : Lambda3 {
    @JvmField val index: Int
    @JvmField val subject: Any
    @JvmField val firstFlag: Boolean
    @JvmField val firstValue: Any
    @JvmField val scope: CoroutineScope
    @JvmField val stateValue: Any
    @JvmField val sharedValue: Any
    @JvmField val secondFlag: Boolean
    @JvmField val secondValue: Any

    /**
     * Field mapping for index 0: preview goes to subject, onFirst to firstValue, sheetState to
     * stateValue, onClose to sharedValue and onSecond to secondValue.
     */
    constructor(
        preview: MetaPreview,
        firstFlag: Boolean,
        onFirst: Lambda0,
        scope: CoroutineScope,
        sheetState: StyleApplyAction,
        onClose: Lambda0,
        secondFlag: Boolean,
        onSecond: Lambda0
    ) {
        index = 0
        subject = preview
        this.firstFlag = firstFlag
        firstValue = onFirst
        this.scope = scope
        stateValue = sheetState
        sharedValue = onClose
        this.secondFlag = secondFlag
        secondValue = onSecond
    }

    /**
     * Field mapping for index 1 differs: scraper goes to subject, items to firstValue, text to
     * sharedValue, state to secondValue and snapshotList to stateValue. A cast made in the wrong
     * branch would therefore throw ClassCastException.
     */
    constructor(
        firstFlag: Boolean,
        secondFlag: Boolean,
        scraper: PluginScraper,
        scope: CoroutineScope,
        items: List<*>,
        text: String,
        state: ValueHolder,
        snapshotList: SnapshotList
    ) {
        index = 1
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        subject = scraper
        this.scope = scope
        firstValue = items
        sharedValue = text
        secondValue = state
        stateValue = snapshotList
    }

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (index) {
            0 -> {
                val preview = subject as MetaPreview
                val onFirst = firstValue as Lambda0
                val sheetState = stateValue as StyleApplyAction
                val onClose = sharedValue as Lambda0
                val onSecond = secondValue as Lambda0
                scopeArg as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Worked values: changed 16 masks to 16, so shouldRun is false. changed 17 masks
                // to 17 and changed 0 masks to 0, and both give true. lowBit carries bit 0
                // separately into shouldExecute.
                val shouldRun = (changed and 0x11) != 16
                val lowBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(lowBit, shouldRun)) {
                    // The column is full width, and its last padding value comes from
                    // BottomPadding.get with the argument 16. Items are stacked from the top and
                    // aligned to the start.
                    val columnModifier = LayoutModifiers.sidePadding(
                        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 0.0f, 0.0f,
                        BottomPadding.get(16, composer, 0), 7
                    )
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = UiNodeOps.Constructor
                    // The node is created when inserting and reused otherwise. Policy, locals, key
                    // hash, InitNode and modifier are then set in that order, and the matching
                    // end(true) closes the node after the second action row.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, columnPolicy, UiNodeOps.SetMeasurePolicy)
                    Updater.set(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
                    Updater.set(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
                    Updater.update(composer, UiNodeOps.InitNode)
                    Updater.set(composer, materialized, UiNodeOps.SetModifier)
                    // Children are emitted in this order: preview header, divider, first action
                    // row, divider, second action row.
                    SheetItems.previewHeader(preview, composer, 0)
                    SheetItems.divider(null, composer, 0)
                    val firstFlag = this.firstFlag
                    val firstIcon = if (firstFlag) EnabledIcon.get() else DisabledIcon.get()
                    val firstLabel: String
                    if (firstFlag) {
                        // Each label lookup runs inside its own replace group, with a distinct key
                        // per branch, and is closed by end(false) before moving on. Flipping
                        // firstFlag therefore swaps the group instead of reusing the other
                        // branch's slots.
                        composerImpl.startReplaceGroup(2103287244)
                        firstLabel = StringResources.stringResource(
                            Strings.primaryActiveLabel.getValue() as StringResource, composer, 0
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(2103383313)
                        firstLabel = StringResources.stringResource(
                            Strings.primaryInactiveLabel.getValue() as StringResource, composer, 0
                        )
                        composerImpl.end(false)
                    }
                    val firstChanged = composerImpl.changedInstance(onFirst)
                    val scope = this.scope
                    val firstInputsChanged = firstChanged or composerImpl.changed(scope) or
                        composerImpl.changedInstance(sheetState) or composerImpl.changedInstance(onClose)
                    var firstAction = composerImpl.rememberedValue()
                    val empty = ComposerConstants.Empty
                    // The first action is rebuilt when onFirst, scope, sheetState or onClose
                    // changed, or when the slot is still Empty. It is built with the value 4, and
                    // the second action with 5.
                    if (firstInputsChanged || firstAction === empty) {
                        firstAction = SheetActionLambda(onFirst, scope, sheetState, onClose, 4)
                        composerImpl.updateRememberedValue(firstAction)
                    }
                    SheetItems.actionRow(firstLabel, firstAction as Lambda0, null, firstIcon, null, composer, 0, 20)
                    SheetItems.divider(null, composer, 0)
                    val secondFlag = this.secondFlag
                    val secondIcon: VectorImage
                    // The second row shows CheckedIcon when secondFlag is set and an outline icon
                    // otherwise.
                    if (secondFlag) {
                        secondIcon = CheckedIcon.get()
                    } else {
                        // The outline icon is built once and cached
                        val cached = IconCache.checkCircleOutline
                        if (cached != null) {
                            secondIcon = cached
                        } else {
                            // The builder is named Filled.CheckCircleOutline with four dimensions
                            // of 24.0. The path is filled with a solid black brush and is made of
                            // three subpaths, each ended by close().
                            val builder = VectorBuilder(
                                "Filled.CheckCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                            )
                            val defaultFillType = VectorDefaults.fillType
                            val fill = SolidColorBrush(ColorValues.Black)
                            val path = PathBuilder(4, 0.toByte())
                            path.moveTo(16.59f, 7.58f)
                            path.lineTo(10.0f, 14.17f)
                            path.lineToRelative(-3.59f, -3.58f)
                            path.lineTo(5.0f, 12.0f)
                            path.lineToRelative(5.0f, 5.0f)
                            path.lineToRelative(8.0f, -8.0f)
                            path.close()
                            path.moveTo(12.0f, 2.0f)
                            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                            path.close()
                            path.moveTo(12.0f, 20.0f)
                            path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                            path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
                            path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
                            path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
                            path.close()
                            // The path nodes are added and the image built only once the path is
                            // complete. Storing the image in IconCache means later passes with
                            // secondFlag false skip this whole block.
                            VectorBuilder.addPath(builder, path.nodes, fill)
                            val built = builder.build()
                            IconCache.checkCircleOutline = built
                            secondIcon = built
                        }
                    }
                    val secondLabel: String
                    if (secondFlag) {
                        composerImpl.startReplaceGroup(2104032081)
                        secondLabel = StringResources.stringResource(
                            Strings.secondaryActiveLabel.getValue() as StringResource, composer, 0
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(2104123283)
                        secondLabel = StringResources.stringResource(
                            Strings.secondaryInactiveLabel.getValue() as StringResource, composer, 0
                        )
                        composerImpl.end(false)
                    }
                    // This uses the same key set as the first action, with onSecond in place of
                    // onFirst. Its remembered slot comes right after the first one, so the two
                    // remember calls must keep their order.
                    val secondInputsChanged = composerImpl.changedInstance(onSecond) or composerImpl.changed(scope) or
                        composerImpl.changedInstance(sheetState) or composerImpl.changedInstance(onClose)
                    var secondAction = composerImpl.rememberedValue()
                    if (secondInputsChanged || secondAction === empty) {
                        val action = SheetActionLambda(onSecond, scope, sheetState, onClose, 5)
                        composerImpl.updateRememberedValue(action)
                        secondAction = action
                    }
                    SheetItems.actionRow(secondLabel, secondAction as Lambda0, null, secondIcon, null, composer, 0, 20)
                    // Closes the column node opened by startReusableNode.
                    composerImpl.end(true)
                } else {
                    // When shouldExecute declines, the column's group is skipped with
                    // skipToGroupEnd rather than rebuilt.
                    composerImpl.skipToGroupEnd()
                }
                return CommonUnit.INSTANCE
            }
            else -> {
                // Any index other than 0 lands here, though the constructors set only 1. The casts
                // follow the second constructor's mapping, and the result of pluginSheetContent is
                // returned unchanged.
                val scraper = subject as PluginScraper
                val items = firstValue as List<*>
                val text = sharedValue as String
                val state = secondValue as ValueHolder
                val snapshotList = stateValue as SnapshotList
                val column = scopeArg as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                return pluginSheetContent(
                    firstFlag, secondFlag, scraper, scope, items, text, state, snapshotList, column, composer, changed
                )
            }
        }
    }
}
