/*
 * Implements a three-argument function whose fields are filled by one of two constructors; invoke
 * casts them back to the types that constructor stored, so each field's meaning depends on
 * variant. Variant 0 builds a column with a header, dividers and option rows for info, optional
 * share, optional replay and delete, each click handler fetched through composerImpl.Q and
 * replaced through m0 only when a captured value changed. Three icon vectors are built on first
 * use and kept in static fields for later calls. Variant 1 builds a full-size box with a clickable
 * scrim and hands enter and exit specs plus a PlayerOverlayContent4 body to u.c0_2.e. Only variant
 * 0 reads p3, p1 is never read, and both variants return Unit.
 */
package app.ui

import app.common.MappingLambda
import app.player.PlayerOverlayContent4
import app.streams.StreamsUiState
import app.strings.PrimaryValues
import app.strings.SecondaryValues
import app.watchprogress.ContinueWatchingItem

/**
 * Composable lambdas merged into one class: variant 0 is the item options sheet content,
 * variant 1 the dimmed overlay shown with an animated visibility.
 */
class SheetContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Set to 0 by the ContinueWatchingItem constructor and to 1 by the other; invoke sends every
     * non-zero value to the overlay branch.
     */
    val variant: Int
    /**
     * Holds the ContinueWatchingItem in variant 0 and the e1.k0_2 colors in variant 1, which is
     * why it is typed Any?.
     */
    val state: Any?
    val scope: Any?
    val config: Any?
    val onCopy: () -> Unit
    /**
     * In variant 0 this is the info row's action; in variant 1 it is handed to
     * PlayerOverlayContent4.
     */
    val onInfo: () -> Unit
    /**
     * Variant 0 uses it to decide whether the share row appears; variant 1 forwards it as the
     * first argument of u.c0_2.e.
     */
    val showShare: Boolean
    /**
     * A nullable share callback in variant 0 but the overlay text String in variant 1.
     */
    val onShare: Any?
    val onReplay: Function<*>?
    val onDelete: Function<*>?

    constructor(
        item: ContinueWatchingItem,
        scope: df.b0_2,
        sheetState: e1.s4_2,
        onCopy: () -> Unit,
        onInfo: () -> Unit,
        showShare: Boolean,
        onShare: (() -> Unit)?,
        onReplay: (() -> Unit)?,
        onDelete: () -> Unit
    ) {
        // In this variant scope holds the coroutine scope and config the sheet state.
        this.variant = 0
        this.state = item
        this.scope = scope
        this.config = sheetState
        this.onCopy = onCopy
        this.onInfo = onInfo
        this.showShare = showShare
        this.onShare = onShare
        this.onReplay = onReplay
        this.onDelete = onDelete
    }

    /**
     * Here the fields take different roles: scope holds StreamsUiState, config the title, onShare
     * the text, and onReplay and onDelete are String callbacks.
     */
    constructor(
        onCopy: () -> Unit,
        state: e1.k0_2,
        showShare: Boolean,
        scope: StreamsUiState,
        config: String,
        onShare: String,
        onReplay: (String) -> Unit,
        onInfo: () -> Unit,
        onDelete: (String) -> Unit
    ) {
        this.variant = 1
        this.onCopy = onCopy
        this.state = state
        this.showShare = showShare
        this.scope = scope
        this.config = config
        this.onShare = onShare
        this.onReplay = onReplay
        this.onInfo = onInfo
        this.onDelete = onDelete
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Compared with each composerImpl.Q result: getting this value back means nothing was
        // stored yet, so a new value is built and stored.
        val empty = h1.l.a
        when (variant) {
            0 -> {
                val item = state as ContinueWatchingItem
                val coroutineScope = scope as df.b0_2
                val sheetState = config as e1.s4_2
                // These casts only succeed for values stored by the first constructor; onDelete is
                // non-null there even though it is read back as nullable.
                val shareAction = onShare as (() -> Unit)?
                val replayAction = onReplay as (() -> Unit)?
                val deleteAction = onDelete as (() -> Unit)?
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val composerImpl = composer as h1.k0_2
                // Same gate as elsewhere but with mask 0x11 against 16; changed = 17 gives T(1,
                // true), changed = 16 gives T(0, false) and only W runs.
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Full-width modifier with bottom padding from sheetBottomPadding(16) as its
                    // fourth value.
                    val modifier = e0.b_2.E(e0.e2_2.c(x1.n_2.b, 1.0f), 0.0f, 0.0f, 0.0f, sheetBottomPadding(16, composer, 0), 7)
                    val columnPolicy = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = x1.a_2.c(composer, modifier)
                    val constructor = y2.g_2.b
                    // f0 opens the column node that the q(true) at the end of this branch closes;
                    // every row below is emitted between the two.
                    composerImpl.f0()
                    // S selects between creating the node from y2.g_2.b through l and calling p0;
                    // the H and D calls that follow run in both cases.
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, columnPolicy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, materialized, y2.g_2.d)
                    ItemSheetHeader(item, composer, 0)
                    SheetDivider(null, composer, 0)

                    // Info option; the icon vector is built once and cached
                    var infoIcon = h6.r_2.b
                    // The static h6.r_2.b is null only before the first build, so the path is
                    // traced at most once while it stays set.
                    if (infoIcon == null) {
                        val builder = l2.e_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = e2.a1(e2.z_2.b)
                        val path = a0.h0_2.d(12.0f, 2.0f)
                        path.l(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.t(4.48f, 10.0f, 10.0f, 10.0f)
                        path.t(10.0f, -4.48f, 10.0f, -10.0f)
                        path.s(17.52f, 2.0f, 12.0f, 2.0f)
                        path.k()
                        path.r(13.0f, 17.0f)
                        path.o(-2.0f)
                        path.x(-6.0f)
                        path.o(2.0f)
                        path.x(6.0f)
                        path.k()
                        path.r(13.0f, 9.0f)
                        path.o(-2.0f)
                        path.p(11.0f, 7.0f)
                        path.o(2.0f)
                        path.x(2.0f)
                        path.k()
                        l2.e_2.d(builder, path.b, fill)
                        // Storing the built vector in the static field lets every later invoke
                        // skip the path code.
                        infoIcon = builder.e()
                        h6.r_2.b = infoIcon
                    }
                    val infoLabel = t7.a_2.r(PrimaryValues.infoAction.value as zg.c0_2, composer, 0)
                    // The remembered click handler is rebuilt only when a captured value changed
                    val infoChanged = composerImpl.i(coroutineScope) or composerImpl.g(sheetState) or
                        composerImpl.g(onCopy) or composerImpl.g(onInfo)
                    var infoClick = composerImpl.Q()
                    if (infoChanged || infoClick == empty) {
                        // The last argument selects the action body inside SheetActionLambda: 0
                        // here, then 1 for share, 2 for replay and 3 for delete; each gets the
                        // same scope, sheet state and onCopy.
                        infoClick = SheetActionLambda(onInfo, coroutineScope, sheetState, onCopy, 0)
                        composerImpl.m0(infoClick)
                    }
                    SheetOptionRow(infoLabel, infoClick as () -> Unit, null, infoIcon, null, composer, 0, 20)

                    // The row appears only when sharing is enabled and a callback exists; both
                    // branches open a c0 group with their own constant and close it with q(false).
                    if (showShare && shareAction != null) {
                        composerImpl.c0(-1976531485)
                        SheetDivider(null, composer, 0)
                        val shareIcon = h7.g_2.v()
                        val shareLabel = t7.a_2.r(SecondaryValues.shareAction.value as zg.c0_2, composer, 0)
                        val shareChanged = composerImpl.i(coroutineScope) or composerImpl.g(sheetState) or
                            composerImpl.g(onCopy) or composerImpl.g(shareAction)
                        var shareClick = composerImpl.Q()
                        if (shareChanged || shareClick == empty) {
                            shareClick = SheetActionLambda(shareAction, coroutineScope, sheetState, onCopy, 1)
                            composerImpl.m0(shareClick)
                        }
                        SheetOptionRow(shareLabel, shareClick as () -> Unit, null, shareIcon, null, composer, 0, 20)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1976237419)
                        composerImpl.q(false)
                    }

                    // Replay is hidden either by the item's hideReplay flag or by a missing
                    // callback.
                    if (!item.hideReplay && replayAction != null) {
                        composerImpl.c0(-1976162833)
                        SheetDivider(null, composer, 0)
                        var replayIcon = sg.d_2.c
                        if (replayIcon == null) {
                            val builder = l2.e_2("Filled.Replay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = e2.a1(e2.z_2.b)
                            // This path starts from bh.b_2(4, 0) rather than a0.h0_2.d, unlike the
                            // other two icons.
                            val path = bh.b_2(4, 0.toByte())
                            path.r(12.0f, 5.0f)
                            path.w(1.0f)
                            path.p(7.0f, 6.0f)
                            path.q(5.0f, 5.0f)
                            path.w(7.0f)
                            path.m(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                            path.t(-2.69f, 6.0f, -6.0f, 6.0f)
                            path.t(-6.0f, -2.69f, -6.0f, -6.0f)
                            path.n(4.0f)
                            path.m(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f)
                            path.t(8.0f, -3.58f, 8.0f, -8.0f)
                            path.t(-3.58f, -8.0f, -8.0f, -8.0f)
                            path.k()
                            l2.e_2.d(builder, path.b, fill)
                            replayIcon = builder.e()
                            // Same one-time caching as the info icon, in sg.d_2.c.
                            sg.d_2.c = replayIcon
                        }
                        val replayLabel = t7.a_2.r(PrimaryValues.replayAction.value as zg.c0_2, composer, 0)
                        val replayChanged = composerImpl.i(coroutineScope) or composerImpl.g(sheetState) or
                            composerImpl.g(onCopy) or composerImpl.g(replayAction)
                        var replayClick = composerImpl.Q()
                        if (replayChanged || replayClick == empty) {
                            replayClick = SheetActionLambda(replayAction, coroutineScope, sheetState, onCopy, 2)
                            composerImpl.m0(replayClick)
                        }
                        SheetOptionRow(replayLabel, replayClick as () -> Unit, null, replayIcon, null, composer, 0, 20)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1975849547)
                        composerImpl.q(false)
                    }

                    // The delete row has no condition, so every variant 0 sheet ends with it.
                    SheetDivider(null, composer, 0)
                    var deleteIcon = ac.a_2.c
                    if (deleteIcon == null) {
                        val builder = l2.e_2("Filled.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = e2.a1(e2.z_2.b)
                        val path = a0.h0_2.d(6.0f, 19.0f)
                        path.m(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.o(8.0f)
                        path.m(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.p(18.0f, 7.0f)
                        path.p(6.0f, 7.0f)
                        path.x(12.0f)
                        path.k()
                        path.r(8.0f, 9.0f)
                        path.o(8.0f)
                        path.x(10.0f)
                        path.p(8.0f, 19.0f)
                        path.p(8.0f, 9.0f)
                        path.k()
                        path.r(15.5f, 4.0f)
                        path.q(-1.0f, -1.0f)
                        path.o(-5.0f)
                        path.q(-1.0f, 1.0f)
                        path.p(5.0f, 4.0f)
                        path.x(2.0f)
                        path.o(14.0f)
                        path.p(19.0f, 4.0f)
                        path.k()
                        l2.e_2.d(builder, path.b, fill)
                        deleteIcon = builder.e()
                        // Cached in ac.a_2.c after the first build.
                        ac.a_2.c = deleteIcon
                    }
                    val deleteLabel = t7.a_2.r(PrimaryValues.deleteAction.value as zg.c0_2, composer, 0)
                    val deleteChanged = composerImpl.i(coroutineScope) or composerImpl.g(sheetState) or
                        composerImpl.g(onCopy) or composerImpl.g(deleteAction)
                    var deleteClick = composerImpl.Q()
                    // Rebuilt when the scope, sheet state, onCopy or the delete callback changed.
                    if (deleteChanged || deleteClick == empty) {
                        deleteClick = SheetActionLambda(deleteAction, coroutineScope, sheetState, onCopy, 3)
                        composerImpl.m0(deleteClick)
                    }
                    SheetOptionRow(deleteLabel, deleteClick as () -> Unit, null, deleteIcon, null, composer, 0, 20)
                    // Closes the node opened by f0 after all rows were added.
                    composerImpl.q(true)
                } else {
                    // When T returns false none of the rows above are emitted.
                    composerImpl.W()
                }
            }
            else -> {
                // Reads the fields with the meanings the second constructor gave them.
                val colors = state as e1.k0_2
                val uiState = scope as StreamsUiState
                val title = config as String
                val text = onShare as String
                val firstChange = onReplay as (String) -> Unit
                val secondChange = onDelete as (String) -> Unit
                // This branch reads no changed flags from p3 and has no T gate, so it always emits
                // its content.
                val composer = p2 as h1.m_2
                val fill = e0.e2_2.c
                val composerImpl = composer as h1.k0_2
                val remembered = composerImpl.Q()
                // Uses the stored value when Q returns something other than empty, otherwise the
                // result of x.w_2.c(composerImpl).
                val interactionSource = (if (remembered == empty) x.w_2.c(composerImpl) else remembered) as c0.k_2
                // Dimmed full-size scrim; clicking it invokes onCopy
                val modifier = x.n_2.f(
                    x.n_2.k(fill, interactionSource, null, false, null, onCopy, 28),
                    e2.z_2.c(colors.C, 0.52f),
                    e2.g0_2.b
                )
                // Box policy from x1.b_2.j with false as its second argument; the same f0, node
                // and H sequence as variant 0 follows.
                val boxPolicy = e0.q_2.d(x1.b_2.j, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = x1.a_2.c(composer, modifier)
                val constructor = y2.g_2.b
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.p0()
                }
                h1.s_2.H(composer, boxPolicy, y2.g_2.f)
                h1.s_2.H(composer, localMap, y2.g_2.e)
                h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
                h1.s_2.D(composer, y2.g_2.h)
                h1.s_2.H(composer, materialized, y2.g_2.d)
                // The enter spec uses 300 and the exit spec 250 as the first argument of v.d_2.w,
                // each with 6 and null.
                val enterSpec = v.d_2.w(300, 6, null)
                var enterOffset = composerImpl.Q()
                // The MappingLambda instances are created once and stored through m0, so later
                // recompositions get the same objects back from Q.
                if (enterOffset == empty) {
                    enterOffset = MappingLambda(23)
                    composerImpl.m0(enterOffset)
                }
                // Combines u.u0_2.k with the offset mapping and u.u0_2.d through a.
                val enter = u.u0_2.k(enterSpec, enterOffset as (Int) -> Int).a(u.u0_2.d(v.d_2.w(300, 6, null), 2))
                val exitSpec = v.d_2.w(250, 6, null)
                var exitOffset = composerImpl.Q()
                if (exitOffset == empty) {
                    exitOffset = MappingLambda(24)
                    composerImpl.m0(exitOffset)
                }
                // Exit mirrors enter with u.u0_2.l and u.u0_2.e.
                val exit = u.u0_2.l(exitSpec, exitOffset as (Int) -> Int).a(u.u0_2.e(v.d_2.w(250, 6, null), 2))
                // Note the argument order: the onReplay field goes first, then onInfo, onCopy, and
                // the onDelete field last.
                val content = r1.i_2.d(
                    -2100221567,
                    PlayerOverlayContent4(colors, uiState, title, text, firstChange, onInfo, onCopy, secondChange),
                    composer
                )
                // showShare is the flag passed with the enter, exit and content specs, so it
                // decides whether the overlay is shown.
                u.c0_2.e(showShare, null, enter, exit, null, content, composer, 200064, 18)
                // Closes the box opened by f0.
                composerImpl.q(true)
            }
        }
        // Both variants end here with Unit.
        return Unit
    }
}
