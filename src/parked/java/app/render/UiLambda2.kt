/*
 * Packs many unrelated two argument callbacks into one callable; caseIndex picks the branch, and
 * each branch casts captured and both arguments to the types it expects, so a mismatch throws
 * ClassCastException. Several branches are composable bodies that take a Composer and an int of
 * change flags, and they either emit content or skip to the end of the group. Others update shared
 * state in compare and set loops that retry until no other writer got in between, navigate to a
 * folder route, flip toggles, or search for characters. Every index above 15 falls to the last
 * branch, which consumes a pointer event and stores an offset.
 */
package app.render

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import app.collections.ListUtils
import app.compose.TextComponent
import app.compose.ThemeKey
import app.compose.ThemeValues
import app.bellebex.StreamMerger
import app.flow.MutableFlowState
import app.functions.BooleanState
import app.functions.ComposeHelpers
import app.functions.Composer
import app.functions.ComposerImpl
import app.functions.ScreenHelpersKt
import app.geometry.OffsetUtils
import app.holder.ResourceHolder
import app.home.HomeCatalogSettingsItem
import app.home2.AppThemeColors
import app.lists.CollectionJoin
import app.motion.FlingAnimationState
import app.nav.NavBackStackScope
import app.navigation.FolderDetailRoute
import app.observer.ActionHandler
import app.observer.EventSink
import app.pointer.PointerInput
import app.selection.ContentHolder
import app.settings.PresetOption
import app.settings.SupporterDonation
import app.settings.SupporterViews
import app.streams.StreamItem
import app.streams.StreamsUiState
import app.auth.StringResolver
import app.tasks.ThunkKt
import app.textmenu.TextMenuItems
import app.strings.LazyProvidersC
import app.theme.AppTheme
import app.ui.Alignments
import app.ui.ModifierFactory
import app.ui.UiModifier
import app.ui.compose.ComposeSlots
import ui.layout.box.Alignment
import ui.layout.box.LayoutPolicies
import ui.layout.box.SizeModifiers
import app.ui.shell.ControllerUiState
import app.utils.StringUtils
import kotlin.jvm.internal.Ref

class UiLambda2(
    val caseIndex: Int,
    val captured: Any?,
) : (Any?, Any?) -> Any? {

    // The middle argument is ignored.
    constructor(captured: Any?, flags: Int, caseIndex: Int) : this(caseIndex, captured)

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val holder = captured as ContentHolder
                val m0 = o as Composer
                // The cast only checks the type; the incoming flags are not used, and a fixed
                // changedFlags(1) is passed on below.
                o1 as Int
                SnapController.selectionHandles(holder, m0, ComposeHelpers.changedFlags(1))
                return Unit
            }

            1 -> {
                val a = captured as ActionRegistry
                o as PointerInput
                // The offset is unwrapped to its raw value before it reaches the drag handler.
                a.onDrag((o1 as OffsetUtils).value)
                return Unit
            }

            2 -> {
                val a1 = captured as ImagesResponse
                val m1 = o as Composer
                o1 as Int
                a1.content(ComposeHelpers.changedFlags(1), m1)
                return Unit
            }

            3 -> {
                val a1 = captured as MutableFlowState
                val st = o as StreamItem
                val st0 = o1 as StreamItem
                // Reads the state, merges the two stream items into its groups and publishes a
                // copy; if another writer changed the state meanwhile, the merge is redone from
                // the newer value.
                do {
                    val current = a1.value
                    val b = current as StreamsUiState
                } while (!a1.compareAndSet(current, b.copy(groups = StreamMerger.merge(b.groups, st, st0))))
                return Unit
            }

            4 -> {
                val b = captured as NavBackStackScope
                val s = o as String
                val s1 = o1 as String
                NavBackStackScope.navigate(b, FolderDetailRoute(s, s1))
                return Unit
            }

            5 -> {
                val a1 = captured as BooleanState
                val m2 = o as Composer
                val intValue = o1 as Int
                // z1 is true unless the low two flag bits equal 2, and i is the lowest bit; for
                // example flags 2 give z1 false and i 0, flags 3 give true and 1.
                val z1 = (intValue and 3) != 2
                val i = intValue and 1
                val k0 = m2 as ComposerImpl
                // When the composer declines, the whole group is skipped and the theme is not
                // applied.
                if (k0.shouldExecute(i, z1)) {
                    AppTheme(a1.value as AppThemeColors, m2, 48)
                } else {
                    k0.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val a1 = captured as ControllerUiState
                val b0 = o1 as Boolean
                for (bi in a1.toggles) {
                    // A missing entry for key o counts as false.
                    val a = bi.target.states.get(o) == true
                    // New value is b0 != current: b0 true flips the state, b0 false writes back
                    // the value it already had.
                    bi.target.update(o, b0 != a)
                }
                return Unit
            }

            7 -> {
                val a1 = captured as ResourceHolder
                val m2 = o as Composer
                o1 as Int
                val k0 = m2 as ComposerImpl
                // The text is read inside a replace group that is closed right away, and that text
                // is the return value.
                k0.startReplaceGroup(666084174)
                val a = a1.text
                k0.end(false)
                return a
            }

            8 -> {
                val a1 = captured as TextClassification
                val m3 = o as Composer
                o1 as Int
                return TextMenuItems.classificationItem(a1, m3)
            }

            9 -> {
                val a1 = captured as RemoteAction
                val m4 = o as Composer
                o1 as Int
                return TextMenuItems.actionItem(a1, m4)
            }

            10 -> {
                val a1 = captured as FlingAnimationState
                val a1a = o as Composer
                o1 as Int
                a1.content(ComposeHelpers.changedFlags(1), a1a)
                return Unit
            }

            11 -> {
                val a1 = captured as EventSink
                // The changed set to record; the ActionHandler argument is only checked for its
                // type.
                val p0a = o as Set<*>
                o1 as ActionHandler
                val a2 = a1.pendingChanges
                // Adds the changed set to the pending changes without locking.
                while (true) {
                    val b2 = a2.get()
                    // Merge rule: no pending value stores the set on its own, one pending set
                    // becomes a list of both sets, a pending list gets the set appended, and any
                    // other value reports an error and throws.
                    val b3: Collection<*> = if (b2 == null) {
                        p0a
                    } else if (b2 is Set<*>) {
                        ListUtils.listOfAll(arrayOf<Set<*>>(b2, p0a))
                    } else {
                        if (b2 !is List<*>) {
                            ScreenHelpersKt.reportError("Unexpected notification")
                            throw com.google.common.util.concurrent.t0_2(0)
                        }
                        CollectionJoin.plus(b2 as Collection<*>, ListUtils.listOfOne(p0a))
                    }
                    // Retries the swap only while the pending value is the same object; once
                    // another writer replaces it, the outer loop rebuilds the merge from the new
                    // value.
                    do {
                        if (a2.compareAndSet(b2, b3)) {
                            // The scheduler is invoked only when drainChanges returns true; the
                            // call returns Unit in both cases.
                            if (a1.drainChanges()) {
                                a1.scheduler.invoke(ThunkKt(24, a1))
                            }
                            return Unit
                        }
                    } while (a2.get() === b2)
                }
            }

            12 -> {
                val b0a = captured as PresetOption
                val m5 = o as Composer
                val intValue = o1 as Int
                val z1 = (intValue and 3) != 2
                val i = intValue and 1
                val k0 = m5 as ComposerImpl
                if (k0.shouldExecute(i, z1)) {
                    // Shows the option label as plain text, with every other parameter left at its
                    // default or zero value.
                    TextComponent(
                        b0a.label,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        m5,
                        0,
                        0,
                        262142
                    )
                } else {
                    k0.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val a2 = captured as HomeCatalogSettingsItem
                val m = o as Composer
                val intValue = o1 as Int
                val z1 = (intValue and 3) != 2
                val i = intValue and 1
                val k0 = m as ComposerImpl
                if (k0.shouldExecute(i, z1)) {
                    // Same as case 12, but shows the item title.
                    TextComponent(
                        a2.title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        m,
                        0,
                        0,
                        262142
                    )
                } else {
                    k0.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                val b1a = captured as SupporterDonation
                val m = o as Composer
                val intValue = o1 as Int
                val z1 = (intValue and 3) != 2
                val i = intValue and 1
                val k0 = m as ComposerImpl
                if (k0.shouldExecute(i, z1)) {
                    // Lays out a row with 16 spacing and vertically centred children, holding an
                    // icon followed by a title.
                    val alignmentVerticalCenterImpl = Alignments.centerVertically
                    val rowPolicy = LayoutPolicies.row(
                        Alignment.spaced(16),
                        alignmentVerticalCenterImpl,
                        m,
                        54
                    )
                    val hashCode = k0.compositeKeyHash.hashCode()
                    val p = k0.localMap()
                    val b1 = UiModifier.Empty
                    val modifier = ModifierFactory.materialize(m, b1)
                    val factory = ComposeSlots.factory
                    // Opens a layout node: it creates one when the composer is inserting and
                    // reuses the existing one otherwise.
                    k0.startNode()
                    if (k0.inserting) {
                        k0.createNode(factory)
                    } else {
                        k0.useNode()
                    }
                    // Writes the row policy, the locals, the key hash and the modifier into the
                    // node before any children are emitted.
                    ComposeHelpers.set(m, rowPolicy, ComposeSlots.setPolicy)
                    ComposeHelpers.set(m, p, ComposeSlots.setLocals)
                    ComposeHelpers.set(m, hashCode, ComposeSlots.setKeyHash)
                    ComposeHelpers.reconcile(m, ComposeSlots.initKeyHash)
                    ComposeHelpers.set(m, modifier, ComposeSlots.setModifier)
                    // Icon from the donation image, sized 72.
                    SupporterViews.icon(b1a.image, SizeModifiers.size(b1, 72), m, 48)
                    var stringResource = b1a.title
                    // A null title falls back to the resolved default title; each branch opens its
                    // own replace group, so the two paths keep separate groups.
                    if (stringResource == null) {
                        k0.startReplaceGroup(-1815349888)
                        stringResource = StringResolver.resolve(LazyProvidersC.defaultTitle.value, m, 0)
                    } else {
                        k0.startReplaceGroup(-1815350539)
                    }
                    k0.end(false)
                    val themeLocal = ThemeKey.local
                    val m6 = m as ComposerImpl
                    // Text uses the theme's body style and muted colour, both read from the same
                    // theme local.
                    val bodyStyle = (m6.consume(themeLocal) as ThemeValues).typography.body
                    TextComponent(
                        stringResource,
                        null,
                        (m6.consume(themeLocal) as ThemeValues).colors.muted,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        m,
                        0,
                        0,
                        131066
                    )
                    // Closes the row node opened above.
                    k0.end(true)
                } else {
                    k0.skipToGroupEnd()
                }
                return Unit
            }

            15 -> {
                val a = captured as CharArray
                val charSequence = o as CharSequence
                val a1 = o1 as Int
                // Searches from index a1 for any of the captured characters; for example,
                // searching "a,b" for a comma from 0 gives the pair (1, 1), and no match gives
                // null.
                val index = StringUtils.indexOfAny(charSequence, a, a1, false)
                return if (index < 0) null else Pair(index, 1)
            }

            else -> {
                val a1 = captured as Ref.LongRef
                val a5 = o as PointerInput
                val b1 = o1 as OffsetUtils
                // Marks the pointer event consumed, then keeps the raw offset value in the shared
                // long reference.
                a5.consume()
                a1.element = b1.value
                return Unit
            }

        }
    }
}
