/*
 * Packs twenty-nine numbered behaviours, plus a fallback, into one two-argument function object. A
 * constructor stores a case number and two captured values, and invoke casts both captures and
 * both arguments to the types the chosen case expects. Most cases take a composer in arg0 and a
 * changed mask in arg1. They then either build a layout node around a child function or forward to
 * a view function such as EntryViews, CardViews or ComponentViews. Cases 0, 1 and 26 instead move
 * a shared Ref.FloatRef anchor using float arguments, and case 4 creates a second LambdaDispatcher
 * with case 5 for its content.
 */
package app.jobs

import badges.CountBadgeContent
import callbacks.IndexCallback
import cards.CardViews
import cards.TileModel
import catalog.AppEntry
import com.quatetix.app.features.plugins.PluginLambda
import common.EmptyViews
import common.FloatTargetBlock
import common.FontFamilies
import components.Chips
import components.ComponentViews
import app.compose.l7_2
import app.compose.x6_2
import app.compose.z5_2
import entries.EntryItem
import entries.EntryListState
import entries.EntryScreenState
import entries.EntryViews
import fonts.FontPreviews
import kotlin.jvm.internal.Ref
import lists.ListViews
import model.CardItem
import app.generated.resources.Strings
import screens.ScreenState
import screens.ScreenViews
import screens.SlotArrays

/** Two-argument function whose behaviour is chosen by [caseIndex]. */
class LambdaDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke. Values 0 through 28 each have their own branch, and any other
     * value, including a negative one, falls through to the label-pair branch at the end.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The runtime types of both captures must match the casts of the branch that caseIndex picks.
     * For example, case 25 needs a CardItem here and an x1.q_2 in secondCapture. A mismatched pair
     * throws ClassCastException inside invoke, not at construction.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    constructor(arity: Int, caseIndex: Int, firstCapture: Any?, secondCapture: Any?) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * Takes the captures before the case number; case 4 uses this form to build its case-5 child
     * from content and a freshly made e0.v_2.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * Stores anchor in secondCapture and step in firstCapture, the same slots case 1 reads them
     * from. Any other case number would make its branch cast these two values to its own types.
     */
    constructor(anchor: Ref.FloatRef, step: DispatchingFunction1, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.secondCapture = anchor
        this.firstCapture = step
    }

    /**
     * Reads arg0 and arg1 only through the casts of the chosen branch, so a wrong argument type
     * fails there. Cases 4, 18 and 21 return the value of their last call, and every other branch
     * returns Unit.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        // Both values are read on every call, whatever the case. empty is compared by identity
        // with Q results in cases 12, 14, 16 and 20, and modifier is the starting value that the
        // layout branches extend.
        val empty = h1.l.a
        val modifier = x1.n_2.b
        return when (caseIndex) {
            0 -> {
                // Passes both floats to updateRange, then records the first one in the shared
                // anchor, so other calls that read the same FloatRef start from it.
                val state = firstCapture as SliderState
                val anchor = secondCapture as Ref.FloatRef
                val value = arg0 as Float
                state.updateRange(value, arg1 as Float)
                anchor.element = value
                Unit
            }
            1 -> {
                val anchor = secondCapture as Ref.FloatRef
                val step = firstCapture as DispatchingFunction1
                // Hands branch the distance from the anchor to arg0 and moves the anchor by
                // whatever branch returns. With the anchor at 2.0 and arg0 at 5.0, branch gets
                // 3.0, and a result of 3.0 moves the anchor to 5.0.
                anchor.element = anchor.element + step.branch((arg0 as Float) - anchor.element)
                Unit
            }
            2 -> {
                // arg0 is not read here. The velocity from arg1 goes with the state into a
                // FloatTargetBlock, which is handed to df.d0_2.C together with the scope.
                val scope = firstCapture as df.b0_2
                val state = secondCapture as v.c_2
                val velocity = arg1 as Float
                df.d0_2.C(scope, null, null, FloatTargetBlock(state, velocity, null), 3)
                Unit
            }
            3 -> {
                val colorScheme = firstCapture as e1.k0_2
                val content = secondCapture as r1.d_2
                val composer = arg0 as h1.m_2
                val changed = arg1 as Int
                // notSkipping is false only when the low two bits of changed equal 2. A changed of
                // 6 gives 6 and 3 = 2, so false, while 7 gives 3, so true. The same test, paired
                // with changed and 1, guards every composer branch below.
                val notSkipping = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                // When T returns false, the whole body is replaced by a single W call, so none of
                // the eight styles are built on that path.
                if (composerImpl.T(changed and 1, notSkipping)) {
                    // Each style fetches its own FontFamilies.fontFamily(composer) result.
                    // Display, headline and caption also pass a spacing value and end with
                    // 16645977, while title, subtitle, body, body small and label pass 0L there
                    // and end with 16646105.
                    val displayFamily = FontFamilies.fontFamily(composer)
                    // Sizes step down from display 38 with line height 42, through headline 26/30,
                    // title 18/24, subtitle 16/20, body 15/22, body small and label 14, to caption
                    // 12/14.
                    val displaySize = sf.l.j(38)
                    val displayLineHeight = sf.l.j(42)
                    val heavyWeight = n3.v_2.n
                    val displaySpacing = sf.l.i(-1.2)
                    val displayStyle = j3.o0_2(0L, displaySize, heavyWeight, null, null, displayFamily, displaySpacing, 0L, 0, displayLineHeight, 16645977)
                    val headlineFamily = FontFamilies.fontFamily(composer)
                    val headlineSize = sf.l.j(26)
                    val headlineLineHeight = sf.l.j(30)
                    val strongWeight = n3.v_2.m
                    val headlineSpacing = sf.l.i(-0.8)
                    val headlineStyle = j3.o0_2(0L, headlineSize, strongWeight, null, null, headlineFamily, headlineSpacing, 0L, 0, headlineLineHeight, 16645977)
                    val titleFamily = FontFamilies.fontFamily(composer)
                    val titleSize = sf.l.j(18)
                    val titleLineHeight = sf.l.j(24)
                    val titleStyle = j3.o0_2(0L, titleSize, strongWeight, null, null, titleFamily, 0L, 0L, 0, titleLineHeight, 16646105)
                    val subtitleFamily = FontFamilies.fontFamily(composer)
                    val subtitleSize = sf.l.j(16)
                    val subtitleLineHeight = sf.l.j(20)
                    val subtitleStyle = j3.o0_2(0L, subtitleSize, strongWeight, null, null, subtitleFamily, 0L, 0L, 0, subtitleLineHeight, 16646105)
                    val bodyFamily = FontFamilies.fontFamily(composer)
                    val bodySize = sf.l.j(15)
                    val bodyLineHeight = sf.l.j(22)
                    // Only body and body small use bodyWeight, and only display uses heavyWeight;
                    // headline, title, subtitle, label and caption all share strongWeight.
                    val bodyWeight = n3.v_2.k
                    val bodyStyle = j3.o0_2(0L, bodySize, bodyWeight, null, null, bodyFamily, 0L, 0L, 0, bodyLineHeight, 16646105)
                    val bodySmallFamily = FontFamilies.fontFamily(composer)
                    val bodySmallSize = sf.l.j(14)
                    val bodySmallLineHeight = sf.l.j(20)
                    val bodySmallStyle = j3.o0_2(0L, bodySmallSize, bodyWeight, null, null, bodySmallFamily, 0L, 0L, 0, bodySmallLineHeight, 16646105)
                    val labelFamily = FontFamilies.fontFamily(composer)
                    val labelSize = sf.l.j(14)
                    val labelLineHeight = sf.l.j(18)
                    val labelStyle = j3.o0_2(0L, labelSize, strongWeight, null, null, labelFamily, 0L, 0L, 0, labelLineHeight, 16646105)
                    val captionFamily = FontFamilies.fontFamily(composer)
                    val captionSize = sf.l.j(12)
                    val captionLineHeight = sf.l.j(14)
                    val captionSpacing = sf.l.i(0.8)
                    val captionStyle = j3.o0_2(0L, captionSize, strongWeight, null, null, captionFamily, captionSpacing, 0L, 0, captionLineHeight, 16645977)
                    // The eight styles go to l7_2 in a fixed order from display to caption, and
                    // its result is passed to e1.i1_2.b between the captured colorScheme and
                    // content.
                    e1.i1_2.b(
                        colorScheme,
                        null,
                        l7_2(displayStyle, headlineStyle, titleStyle, subtitleStyle, bodyStyle, bodySmallStyle, labelStyle, captionStyle, 18742),
                        content,
                        composer,
                        0
                    )
                } else {
                    composerImpl.W()
                }
                Unit
            }
            4 -> {
                val layout = firstCapture as w2.y0_2
                val content = secondCapture as r1.d_2
                val scope = arg0 as w2.x1_2
                val constraints = arg1 as v3.a_2
                // Builds a case-5 LambdaDispatcher that captures content together with an e0.v_2
                // made from the scope and the raw constraints value. It wraps that dispatcher in
                // r1.d_2 under the fixed key -431986394 and returns whatever layout.d gives for
                // the scope, the N result and the constraints.
                val constraintsValue = constraints.a
                val boxScope = e0.v_2(scope, constraintsValue)
                val inner = LambdaDispatcher(content, boxScope, 5)
                layout.d(scope, scope.N(Unit, r1.d_2(-431986394, true, inner)), constraints.a)
            }
            5 -> {
                // Runs the content captured by case 4 with the e0.v_2 that case 4 built, so
                // content receives the scope and constraints of the call that created this
                // instance.
                val composable = firstCapture as r1.d_2
                val propagated = secondCapture as e0.v_2
                val composer = arg0 as h1.m_2
                val changed = arg1 as Int
                val notSkipping = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, notSkipping)) {
                    composable.invoke(propagated, composer, 0)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            6 -> {
                // Lays out bottom inside a single node. top is read only to choose the alignment:
                // x1.b_2.r when it is null and x1.b_2.s otherwise.
                val top = firstCapture as Function2<Any?, Any?, Any?>?
                val bottom = secondCapture as Function2<Any?, Any?, Any?>
                val composer = arg0 as h1.m_2
                val changed = arg1 as Int
                val notSkipping = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, notSkipping)) {
                    val padded = e0.b_2.z(modifier, e1.j_2.g)
                    val alignment = if (top == null) x1.b_2.r else x1.b_2.s
                    val aligned = padded.e(e0.v0_2(alignment))
                    val policy = e0.q_2.d(x1.b_2.f, false)
                    val hash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = x1.a_2.c(composer, aligned)
                    val nodeFactory = y2.g_2.b
                    // The node steps run in a fixed order. First f0, then l(nodeFactory) when S is
                    // true or p0 otherwise, then H for the policy, locals and hash, then D, then H
                    // for the modifier, then the child, and q(true) last. Cases 7, 9, 12, 14 and
                    // 27 repeat this order, with each f0 matched by one q(true).
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, policy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, hash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, materialized, y2.g_2.d)
                    bottom.invoke(composer, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            7 -> {
                val padding = firstCapture as e0.s1_2
                val content = secondCapture as Function3<Any?, Any?, Any?, Any?>
                val composer = arg0 as h1.m_2
                val changed = arg1 as Int
                val notSkipping = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, notSkipping)) {
                    // The modifier is first passed through e0.e2_2.a with e1.t_2.c and e1.t_2.d,
                    // then given the captured padding. Children are laid out by e0.y1_2.a with
                    // x1.b_2.p and mask 54.
                    val padded = e0.b_2.z(e0.e2_2.a(modifier, e1.t_2.c, e1.t_2.d), padding)
                    val policy = e0.y1_2.a(e0.i_2.e, x1.b_2.p, composer, 54)
                    val hash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = x1.a_2.c(composer, padded)
                    val nodeFactory = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, policy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, hash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, materialized, y2.g_2.d)
                    // content is called with e0.c2_2.a as its scope argument and 6 as its mask,
                    // after all node properties are set.
                    content.invoke(e0.c2_2.a, composer, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            8 -> {
                val host = firstCapture as e1.o0_2
                val screen = secondCapture as ScreenState
                val composer = arg0 as h1.m_2
                // Case 8 and the other direct forwards (10, 13, 17, 23, 24, 28 and the fallback)
                // take the composer from arg0 and pass h1.s_2.J(1) in place of arg1; only case 25
                // passes J(49).
                host.a(screen, composer, h1.s_2.J(1))
                Unit
            }
            9 -> {
                val composable = firstCapture as r1.d_2
                val forwarded = secondCapture as e1.n3_2
                val composer = arg0 as h1.m_2
                val changed = arg1 as Int
                val notSkipping = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, notSkipping)) {
                    // Wraps composable in a node that uses x1.b_2.f and the plain modifier, and
                    // passes forwarded through unchanged with mask 6.
                    val policy = e0.q_2.d(x1.b_2.f, false)
                    val hash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = x1.a_2.c(composer, modifier)
                    val nodeFactory = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, policy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, hash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, materialized, y2.g_2.d)
                    composable.invoke(forwarded, composer, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            10 -> {
                val outer = firstCapture as x1.q_2
                val inner = secondCapture as Function2<Any?, Any?, Any?>
                val composer = arg0 as h1.m_2
                e1.o4_2.c(outer, inner, composer, h1.s_2.J(1))
                Unit
            }
            11 -> {
                val chrome = firstCapture as Function3<Any?, Any?, Any?, Any?>
                val rows = secondCapture as ArrayList<*>
                val composer = arg0 as h1.m_2
                val changed = arg1 as Int
                val notSkipping = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, notSkipping)) {
                    // Passes the captured rows list to chrome with mask 0. Case 22 does the same
                    // with an i0.i1_2, and case 15 with an f1.k0_2 scope and mask 6.
                    chrome.invoke(rows, composer, 0)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            12 -> {
                val state = firstCapture as h1.b1
                val composable = secondCapture as Function2<Any?, Any?, Any?>
                val composer = arg0 as h1.m_2
                val changed = arg1 as Int
                val notSkipping = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, notSkipping)) {
                    // A new StateCallback(state, 1) is built and passed to m0 only when Q returns
                    // the empty marker. Any other Q result is used as the callback directly, then
                    // cast to Function1 for w2.g0_2.n.
                    var callback = composerImpl.Q()
                    if (callback === empty) {
                        callback = StateCallback(state, 1)
                        composerImpl.m0(callback)
                    }
                    val observed = w2.g0_2.n(modifier, callback as Function1<Any?, Any?>)
                    val policy = e0.q_2.d(x1.b_2.f, false)
                    val hash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = x1.a_2.c(composer, observed)
                    val nodeFactory = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, policy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, hash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, materialized, y2.g_2.d)
                    composable.invoke(composer, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            13 -> {
                val primaryFamily = firstCapture as n3.m_2
                val secondaryFamily = secondCapture as n3.m_2
                val composer = arg0 as h1.m_2
                FontPreviews.fontPreview(primaryFamily, secondaryFamily, composer, h1.s_2.J(1))
                Unit
            }
            14 -> {
                val id = firstCapture as String
                val body = secondCapture as r1.d_2
                val composer = arg0 as h1.m_2
                val changed = arg1 as Int
                val notSkipping = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, notSkipping)) {
                    // The PluginLambda is rebuilt when g(id) returns true or when Q returns the
                    // empty marker. Otherwise Q's result is kept as the properties function.
                    val keyChanged = composerImpl.g(id)
                    var properties = composerImpl.Q()
                    if (keyChanged || properties === empty) {
                        properties = PluginLambda(id, 4)
                        composerImpl.m0(properties)
                    }
                    // g3.o_2.a takes false and the properties function, and its modifier becomes
                    // the node that wraps body.
                    val described = g3.o_2.a(modifier, false, properties as Function1<Any?, Any?>)
                    val policy = e0.q_2.d(x1.b_2.f, false)
                    val hash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = x1.a_2.c(composer, described)
                    val nodeFactory = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, policy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, hash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, materialized, y2.g_2.d)
                    body.invoke(composer, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            15 -> {
                val composable = firstCapture as Function3<Any?, Any?, Any?, Any?>
                val scope = secondCapture as f1.k0_2
                val composer = arg0 as h1.m_2
                val changed = arg1 as Int
                val notSkipping = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, notSkipping)) {
                    composable.invoke(scope, composer, 6)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            16 -> {
                val listState = firstCapture as EntryListState
                val screenState = secondCapture as EntryScreenState
                val composer = arg0 as h1.m_2
                val changed = arg1 as Int
                val notSkipping = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, notSkipping)) {
                    val items = listState.items()
                    // An empty items list produces only the empty view, inside its own c0/q(false)
                    // pair. Otherwise each item becomes one row in a column.
                    if (items.isEmpty()) {
                        composerImpl.c0(341152009)
                        EmptyViews.emptyView(null, EntryViews.emptyContent, composer, 384, 3)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(342161741)
                        // Rows are stacked by e0.w_2.a with 10f spacing and x1.b_2.r, the same
                        // policy call that case 27 makes for its outer column.
                        val policy = e0.w_2.a(e0.i_2.g(10f), x1.b_2.r, composer, 6)
                        val hash = composerImpl.T.hashCode()
                        val localMap = composerImpl.m()
                        val materialized = x1.a_2.c(composer, modifier)
                        val nodeFactory = y2.g_2.b
                        composerImpl.f0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.p0()
                        }
                        h1.s_2.H(composer, policy, y2.g_2.f)
                        h1.s_2.H(composer, localMap, y2.g_2.e)
                        h1.s_2.H(composer, hash, y2.g_2.g)
                        h1.s_2.D(composer, y2.g_2.h)
                        h1.s_2.H(composer, materialized, y2.g_2.d)
                        composerImpl.c0(-241861967)
                        // The checks run in the order pending, active, then non-null entry, so an
                        // item that is both pending and active shows the pending row. An item with
                        // none of these still makes one c0 and q(false) pair, so every path calls
                        // them exactly once.
                        items.forEachIndexed { index, element ->
                            val item = element as EntryItem
                            val entry = item.entry()
                            if (item.isPending()) {
                                composerImpl.c0(645312662)
                                // Each callback carries the item index and a kind number: 2 for
                                // pending, 3 and 4 for active, and 5 and 6 for entry rows. Each
                                // one is rebuilt when e(index) returns true or Q returns the empty
                                // marker.
                                val indexChanged = composerImpl.e(index)
                                var onClick = composerImpl.Q()
                                if (indexChanged || onClick === empty) {
                                    onClick = IndexCallback(index, 2)
                                    composerImpl.m0(onClick)
                                }
                                EntryViews.pendingRow(item, onClick as Function0<Any?>, composer, 0)
                                composerImpl.q(false)
                            } else if (item.isActive()) {
                                composerImpl.c0(645637325)
                                val indexChanged = composerImpl.e(index)
                                var onFirst = composerImpl.Q()
                                if (indexChanged || onFirst === empty) {
                                    onFirst = IndexCallback(index, 3)
                                    composerImpl.m0(onFirst)
                                }
                                val firstAction = onFirst as Function0<Any?>
                                // The second callback makes its own e(index) and Q calls, so each
                                // stored callback has one call pair, always in the same order on
                                // every pass.
                                val indexChangedAgain = composerImpl.e(index)
                                var onSecond = composerImpl.Q()
                                if (indexChangedAgain || onSecond === empty) {
                                    onSecond = IndexCallback(index, 4)
                                    composerImpl.m0(onSecond)
                                }
                                EntryViews.activeRow(item, firstAction, onSecond as Function0<Any?>, composer, 0)
                                composerImpl.q(false)
                            } else if (entry != null) {
                                composerImpl.c0(646072038)
                                // The status comes from screenState.config and the entry, and is
                                // recomputed on every pass through this branch.
                                val status = EntryViews.resolveStatus(screenState.config, entry)
                                val indexChanged = composerImpl.e(index)
                                var onFirst = composerImpl.Q()
                                if (indexChanged || onFirst === empty) {
                                    onFirst = IndexCallback(index, 5)
                                    composerImpl.m0(onFirst)
                                }
                                val firstAction = onFirst as Function0<Any?>
                                val indexChangedAgain = composerImpl.e(index)
                                var onSecond = composerImpl.Q()
                                if (indexChangedAgain || onSecond === empty) {
                                    onSecond = IndexCallback(index, 6)
                                    composerImpl.m0(onSecond)
                                }
                                EntryViews.entryRow(entry, status, firstAction, onSecond as Function0<Any?>, composer, 0)
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(646589056)
                                composerImpl.q(false)
                            }
                        }
                        // Runs once after the loop, and only in the non-empty branch; the empty
                        // branch ends with a single q(false) instead.
                        ComposerHelpers.endGroups(composerImpl, false, true, false)
                    }
                } else {
                    composerImpl.W()
                }
                Unit
            }
            17 -> {
                val item = firstCapture as EntryItem
                val onClick = secondCapture as Function0<Any?>
                val composer = arg0 as h1.m_2
                EntryViews.pendingRow(item, onClick, composer, h1.s_2.J(1))
                Unit
            }
            18 -> {
                val cells = firstCapture as h0.a_2
                val arrangement = secondCapture as e0.e_2
                val density = arg0 as v3.c_2
                val constraints = arg1 as v3.a_2
                // An unbounded maximum width (Int.MAX_VALUE) sends the message to d0.b_2.a before
                // the width is used, because the column sizes below divide that width.
                if (v3.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    d0.b_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = v3.a_2.h(constraints.a)
                val spacing = density.v0(arrangement.a())
                val count = cells.a
                // With width 1000, 3 columns and spacing 10, available is 1000 - 2*10 = 980.
                // slotSize is 326 and remainder is 2, so the sizes are 327, 327 and 326, which add
                // back to 980.
                val available = width - (count - 1) * spacing
                val slotSize = available / count
                val remainder = available % count
                // The first `remainder` columns get one extra pixel
                val sizeList = ArrayList<Int>(count)
                for (column in 0 until count) {
                    sizeList.add((if (column < remainder) 1 else 0) + slotSize)
                }
                val sizes = sizeList.toIntArray()
                val positions = IntArray(sizes.size)
                // arrangement.b fills positions from the sizes in left-to-right order. Both arrays
                // then go into SlotArrays, which invoke returns.
                arrangement.b(density, width, sizes, v3.m_2.Ltr, positions)
                SlotArrays(sizes, positions, 4)
            }
            19 -> {
                val composition = firstCapture as r1.j_2
                val writer = secondCapture as k1.k_2
                val slot = arg0 as Int
                // Chooses by the runtime type of arg1. An h1.h_2 goes to composition.f.b, and an
                // h1.h2_2 is left alone. An h1.e2_2 or h1.v1_2 first goes with the slot to
                // h1.s_2.G, then to composition.e or to its own d. Any other value is ignored.
                if (arg1 is h1.h_2) {
                    composition.f.b(arg1)
                } else if (arg1 !is h1.h2_2) {
                    if (arg1 is h1.e2_2) {
                        h1.s_2.G(writer, slot, arg1)
                        composition.e(arg1)
                    } else if (arg1 is h1.v1_2) {
                        h1.s_2.G(writer, slot, arg1)
                        arg1.d()
                    }
                }
                Unit
            }
            20 -> {
                val itemContent = firstCapture as i0.j0_2
                val itemHolder = secondCapture as i0.i0_2
                val composer = arg0 as h1.m_2
                val changed = arg1 as Int
                val notSkipping = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, notSkipping)) {
                    // The provider is fetched anew from itemContent.b on each call, so the cached
                    // index in itemHolder.c is checked against the current provider.
                    val provider = itemContent.b.invoke() as i0.k0_2
                    var index = itemHolder.c
                    val key = itemHolder.a
                    // Look the key up again when the cached index no longer matches
                    if (index >= provider.a() || !provider.b(index).equals(key)) {
                        index = provider.d(key)
                        // Example: a cached index of 4 with provider.a() at 3 is out of range, so
                        // d(key) is asked. If it finds the key at 1, that index is used and
                        // written back to itemHolder.c. If it returns -1, the holder keeps 4 and
                        // only an empty c0/q(false) pair runs.
                        if (index != -1) {
                            itemHolder.c = index
                        }
                    }
                    if (index != -1) {
                        composerImpl.c0(-1664741271)
                        i0.r_2.d(provider, itemContent.a, index, itemHolder.a, composer, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1664505826)
                        composerImpl.q(false)
                    }
                    // The effect object is rebuilt when i(itemHolder) returns true or Q returns
                    // the empty marker. It is handed to h1.s_2.d with the item key whether or not
                    // an index was found.
                    val holderChanged = composerImpl.i(itemHolder)
                    var effect = composerImpl.Q()
                    if (holderChanged || effect === empty) {
                        effect = EffectCallback(29, itemHolder)
                        composerImpl.m0(effect)
                    }
                    h1.s_2.d(key, effect as Function1<Any?, Any?>, composer)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            21 -> {
                val itemContent = firstCapture as i0.j0_2
                val measurePolicy = secondCapture as i0.o0_2
                val scope = arg0 as w2.x1_2
                val constraints = arg1 as v3.a_2
                // Wraps itemContent and the scope in an i0.p0_2, then returns measurePolicy.a
                // applied to it and the raw constraints value.
                measurePolicy.a(i0.p0_2(itemContent, scope), constraints.a)
            }
            22 -> {
                val chrome = firstCapture as r1.d_2
                val items = secondCapture as i0.i1_2
                val composer = arg0 as h1.m_2
                val changed = arg1 as Int
                val notSkipping = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, notSkipping)) {
                    chrome.invoke(items, composer, 0)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            23 -> {
                val snapshot = firstCapture as List<*>
                val selection = secondCapture as Collection<*>
                val composer = arg0 as h1.m_2
                ListViews.list(snapshot, selection, composer, h1.s_2.J(1))
                Unit
            }
            24 -> {
                val icon = firstCapture as u1.b_2
                val content = secondCapture as r1.d_2
                val composer = arg0 as h1.m_2
                ScreenViews.screen(icon, content, composer, h1.s_2.J(1))
                Unit
            }
            25 -> {
                val item = firstCapture as CardItem
                val cardModifier = secondCapture as x1.q_2
                val composer = arg0 as h1.m_2
                CardViews.card(item, cardModifier, composer, h1.s_2.J(49))
                Unit
            }
            26 -> {
                // The captures sit in the same slots as in case 1: the state first, the anchor
                // second.
                val anchor = secondCapture as Ref.FloatRef
                val scrollState = firstCapture as g0.s_2
                val value = arg0 as Float
                val delta = value - anchor.element
                // With the anchor at 10 and arg0 at 25, delta is 15. If scrollState.b.a returns
                // 15, the anchor reaches 25. If it returns 5, the anchor stops at 15, and the next
                // call offers the unused 10 again along with any new movement.
                val consumed = scrollState.b.a(delta)
                anchor.element += consumed
                Unit
            }
            27 -> {
                val description = firstCapture as String
                val entry = secondCapture as AppEntry
                val composer = arg0 as h1.m_2
                val changed = arg1 as Int
                val notSkipping = (changed and 3) != 2
                val skipBit = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(skipBit, notSkipping)) {
                    // Builds an outer column that holds a row (avatar box, spacer, name and
                    // optional count badge), then a chips row, then the description and detail
                    // texts. Each of the four f0 calls is closed by one q(true), with inner nodes
                    // closed before their siblings begin.
                    val columnModifier = e0.b_2.A(e0.e2_2.c(modifier, 1.0F), 14)
                    val spacing = 10f
                    val columnPolicy = e0.w_2.a(e0.i_2.g(spacing), x1.b_2.r, composer, 6)
                    val columnHash = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = x1.a_2.c(composer, columnModifier)
                    val nodeFactory = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = y2.g_2.f
                    h1.s_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = y2.g_2.e
                    h1.s_2.H(composer, columnLocals, setLocalMap)
                    val boxedColumnHash: Int = columnHash
                    val setKeyHash = y2.g_2.g
                    h1.s_2.H(composer, boxedColumnHash, setKeyHash)
                    val initNode = y2.g_2.h
                    h1.s_2.D(composer, initNode)
                    val setModifier = y2.g_2.d
                    h1.s_2.H(composer, columnMaterialized, setModifier)
                    val rowModifier = e0.e2_2.c(modifier, 1.0F)
                    val centerVertically = x1.b_2.p
                    // The first row centres its children on x1.b_2.p and passes mask 48, where the
                    // column passed 6.
                    val rowPolicy = e0.y1_2.a(e0.i_2.a, centerVertically, composer, 48)
                    val rowHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = x1.a_2.c(composer, rowModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, rowPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, rowLocals, setLocalMap)
                    // applyHash receives the same hash, setKeyHash and initNode values that the
                    // column step above passes to separate H and D calls.
                    ComposerHelpers.applyHash(rowHash, composer, setKeyHash, composer, initNode)
                    h1.s_2.H(composer, rowMaterialized, setModifier)
                    val avatarModifier = b2.i_2.c(e0.e2_2.i(modifier, 28f), m0.g_2.a)
                    val name = entry.name
                    // Four two-colour lists. The index uses name.hashCode() ushr 1, which clears
                    // the sign bit so the remainder stays within 0 to 3 even for negative hashes.
                    // For example, a hash of 10 gives 5 % 4 = 1, the second list.
                    val gradients = listOf(
                        listOf(e2.z_2(e2.g0_2.d(4286309832L)), e2.z_2(e2.g0_2.d(4286232831L))),
                        listOf(e2.z_2(e2.g0_2.d(4291136767L)), e2.z_2(e2.g0_2.d(4294938558L))),
                        listOf(e2.z_2(e2.g0_2.d(4294957442L)), e2.z_2(e2.g0_2.d(4294938558L))),
                        listOf(e2.z_2(e2.g0_2.d(4286232831L)), e2.z_2(e2.g0_2.d(4291136767L)))
                    )
                    // The avatar gradient is picked from the name's hash
                    val palette = gradients[(name.hashCode() ushr 1) % gradients.size]
                    // The chosen pair goes into e2.l0_2, and x.n_2.e applies it to the avatar
                    // modifier built from size 28 and m0.g_2.a.
                    val avatarBackground = x.n_2.e(avatarModifier, e2.l0_2(palette, null, 0L, 9187343241974906880L, 0), null, 6)
                    val boxPolicy = e0.q_2.d(x1.b_2.j, false)
                    val boxHash = composerImpl.T.hashCode()
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = x1.a_2.c(composer, avatarBackground)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, boxPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, boxLocals, setLocalMap)
                    ComposerHelpers.applyHash(boxHash, composer, setKeyHash, composer, initNode)
                    h1.s_2.H(composer, boxMaterialized, setModifier)
                    // The initial is the uppercased result of we.p_2.C0(1, entry.name), drawn in
                    // the theme's b.n style. The q(true) right after it closes the avatar box
                    // before the spacer.
                    val initial = we.p_2.C0(1, entry.name).uppercase()
                    val themeLocal = e1.i1_2.a
                    val initialStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.n
                    x6_2.b(initial, null, e2.z_2.c, 0L, null, n3.v_2.n, null, 0L, null, 0L, 0, false, 0, 0, null, initialStyle, composer,
                        1573248, 0, 131002)
                    composerImpl.q(true)
                    // The spacer between avatar and name reuses the same 10f value as the column
                    // spacing.
                    e0.b_2.h(composer, e0.e2_2.m(modifier, spacing))
                    val nameText = entry.name
                    val nameStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.i
                    val nameColor = (composerImpl.k(themeLocal) as e1.d1_2).a.q
                    val strongWeight = n3.v_2.m
                    val weight = 1.0
                    // weightSign is 1 for the 1.0 weight, so f0.a_2.a gets the message only for a
                    // zero or negative weight. The same sign is checked again before the
                    // description text.
                    val weightSign = if (weight > 0.0) 1 else if (weight == 0.0) 0 else -1
                    if (weightSign <= 0) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    x6_2.b(nameText, e0.j1_2(1.0F, true), nameColor, 0L, null, strongWeight, null, 0L, null, 0L, 2, false, 1, 0, null,
                        nameStyle, composer, 1572864, 24960, 110520)
                    val count = entry.count
                    // A null count yields only an empty c0/q(false) pair. Otherwise count.toInt()
                    // feeds a CountBadgeContent that z5_2.a shows through r1.i_2.d.
                    if (count == null) {
                        composerImpl.c0(1106835511)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(1106835512)
                        val countValue = count.toInt()
                        z5_2.a(null, m0.g_2.a(5), e2.g0_2.d(4294957442L), 0L, 0.0F, 0.0F, null,
                            r1.i_2.d(59571256, CountBadgeContent(countValue), composer), composer, 12583296, 121)
                        composerImpl.q(false)
                    }
                    // Closes the first row; the chips row that follows is its sibling inside the
                    // column.
                    composerImpl.q(true)
                    val chipsPolicy = e0.y1_2.a(e0.i_2.g(6f), x1.b_2.o, composer, 6)
                    val chipsHash = composerImpl.T.hashCode()
                    val chipsLocals = composerImpl.m()
                    val chipsMaterialized = x1.a_2.c(composer, modifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, chipsPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, chipsLocals, setLocalMap)
                    ComposerHelpers.applyHash(chipsHash, composer, setKeyHash, composer, initNode)
                    h1.s_2.H(composer, chipsMaterialized, setModifier)
                    // Each chip appears only when its test holds. Both branches of each test make
                    // one c0 and q(false) pair, with a different key per branch.
                    if (entry.flagged) {
                        composerImpl.c0(-815171487)
                        Chips.chip(t7.a_2.r(Strings.flagLabel.value as zg.c0_2, composer, 0), composer, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-815053284)
                        composerImpl.q(false)
                    }
                    if (entry.isMarked()) {
                        composerImpl.c0(-814998848)
                        Chips.chip(t7.a_2.r(Strings.markLabel.value as zg.c0_2, composer, 0), composer, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-814879684)
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                    // The description style derives from the theme's b.k style with sf.l.j(20)
                    // passed in, and its colour is the theme's a.q scaled by 0.86 through
                    // e2.z_2.c.
                    val descriptionStyle = j3.o0_2.b((composerImpl.k(themeLocal) as e1.d1_2).b.k, 0L, 0L, null, null, null, 0L, null,
                        sf.l.j(20), null, 16646143)
                    val descriptionColor = e2.z_2.c((composerImpl.k(themeLocal) as e1.d1_2).a.q, 0.86F)
                    if (weightSign <= 0) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    x6_2.b(description, e0.j1_2(1.0F, false), descriptionColor, 0L, null, null, null, 0L, null, 0L, 2, false, 5, 0,
                        null, descriptionStyle, composer, 0, 24960, 110584)
                    // entry.detail is the single element of the argument array given with
                    // Strings.detailLabel. The text uses the theme's a.s colour scaled by 0.7 and
                    // the b.n style.
                    val detailText = t7.a_2.s(Strings.detailLabel.value as zg.c0_2, arrayOf<Any?>(entry.detail), composer)
                    val detailStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.n
                    x6_2.b(detailText, null, e2.z_2.c((composerImpl.k(themeLocal) as e1.d1_2).a.s, 0.7F), 0L, null, null, null, 0L, null, 0L,
                        2, false, 1, 0, null, detailStyle, composer, 0, 24960, 110586)
                    // Closes the outer column, the first node opened in this case.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                Unit
            }
            28 -> {
                val tile = firstCapture as TileModel
                val tileModifier = secondCapture as x1.q_2
                val composer = arg0 as h1.m_2
                ComponentViews.tile(tile, tileModifier, composer, h1.s_2.J(1))
                Unit
            }
            else -> {
                // Reached for any caseIndex above 28 or below 0. Unlike the other forwards,
                // labelPair takes the J(1) mask first and the composer second, then the label and
                // value captures.
                val label = firstCapture as String
                val value = secondCapture as String
                val composer = arg0 as h1.m_2
                ComponentViews.labelPair(h1.s_2.J(1), composer, label, value)
                Unit
            }
        }
    }
}
