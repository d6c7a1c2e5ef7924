/*
 * Dispatches one of fifteen numbered callbacks, chosen by the kind fixed at construction, plus a
 * fallback for any other kind; each branch casts the stored payload and the three arguments to its
 * own types. Kinds 1, 10, 11, 13 and 14 share one pattern: they mask the Int third argument, pass
 * its low bit and a comparison result to T on the composer, and then either emit content or call
 * W. Kind 4 and the fallback cache derived objects with Q and m0, rebuilding them only when a
 * watched input changes or the slot still holds h1.l.a. Kinds 7 and 12 produce no content: one
 * extends a route string and the other applies a new text selection and returns a Boolean.
 */
package com.quatetix.app.features.plugins

import app.jobs.j3_2
import app.settings.ActionLambda
import buttons.ButtonState
import common.ModifierLambda
import app.screen.DiscoverCatalogOption
import discover.LocalizeHelper
import ui.layout.box.c2_2
import ui.layout.box.e2_2
import ui.layout.box.y1_2
import ui.layout.box.z_2
import app.compose.i1_2
import app.compose.k6_2
import app.compose.m6_2
import app.compose.r5_2
import app.compose.t5_2
import app.compose.x6_2
import g1.v_2
import app.functions.b1
import app.functions.k0_2
import app.functions.m_2
import app.functions.s_2
import h5.g0_2
import j3.o0_2
import app.render.d1_2
import app.render.e0_2
import o3.x_2
import app.generated.resources.ButtonStrings
import app.generated.resources.CatalogStrings
import app.generated.resources.StatsStrings
import screens.NoticeViews
import stats.PluginStats
import stats.StatsViews
import app.streams.StreamComponents
import streams.StreamItem
import app.streams.StreamsUiState
import uistate.ScreenUiState
import w2.a1
import w2.x0_2
import x1.n_2
import x1.q_2
import z0.p0_2
import z0.s0_2
import z2.k1_2
import zg.c0_2

/**
 * kind selects the branch in invoke, and payload is the single captured value that branch casts;
 * if kind and payload do not match, the first cast throws ClassCastException.
 */
class PluginsItemLambda(@JvmField val kind: Int, @JvmField val payload: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Always produces kind 8 with mutex as payload; owner is accepted but not stored anywhere.
     */
    constructor(mutex: of.c_2, owner: of.b_2) : this(8, mutex)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Kind 0 forwards the payload and all three arguments unchanged and returns
                // whatever PluginRepositoryItemContent returns.
                return PluginRepositoryItemContent(this.payload as PluginRepositoryItem, p1 as z_2, p2 as m_2, p3 as Int)
            }
            1 -> {
                val stats = this.payload as PluginStats
                val m = p2 as m_2
                val intValue = p3 as Int
                // Only bits 0 and 4 are tested (mask 0x11 = 17): an input of 16 gives 16 and so
                // false, while 0, 1 or 17 give true.
                val shouldRender = (intValue and 0x11) != 16
                val composer = m as k0_2
                // If T returns false, nothing is emitted and W is called instead.
                if (composer.T(intValue and 1, shouldRender)) {
                    val modifier = n_2.b
                    val fillWidth = e2_2.c(modifier, 1.0f)
                    val start = x1.b_2.p
                    val rowPolicy = y1_2.a(e0.i_2.a, start, m, 48)
                    val hash = composer.T.hashCode()
                    val localMap = composer.m()
                    val rowModifier = x1.a_2.c(m, fillWidth)
                    val nodeFactory = y2.g_2.b
                    // The node opened here stays open while the three stat items are emitted and
                    // is closed by q(true) at the end of this branch.
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    s_2.H(m, rowPolicy, y2.g_2.f)
                    s_2.H(m, localMap, y2.g_2.e)
                    s_2.H(m, hash, y2.g_2.g)
                    s_2.D(m, y2.g_2.h)
                    s_2.H(m, rowModifier, y2.g_2.d)
                    val totalText = stats.total.toString()
                    val totalLabel = t7.a_2.r(StatsStrings.totalLabel.value as c0_2, m, 0)
                    val rowScope = c2_2.a
                    // All three items get the same rowScope.a(modifier, 1.0f, true) modifier, and
                    // a divider sits between consecutive items, so the order is total, installed,
                    // repositories.
                    StatsViews.StatItem(totalText, totalLabel, rowScope.a(modifier, 1.0f, true), m, 0)
                    StatsViews.StatDivider(0, m)
                    StatsViews.StatItem(
                        stats.installed.toString(),
                        t7.a_2.r(StatsStrings.installedLabel.value as c0_2, m, 0),
                        rowScope.a(modifier, 1.0f, true),
                        m,
                        0,
                    )
                    StatsViews.StatDivider(0, m)
                    StatsViews.StatItem(
                        stats.repositories.toString(),
                        t7.a_2.r(StatsStrings.repositoriesLabel.value as c0_2, m, 0),
                        rowScope.a(modifier, 1.0f, true),
                        m,
                        0,
                    )
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            2 -> {
                (this.payload as d1_2).invoke(p1 as Throwable?)
                return Unit
            }
            3 -> {
                val tabState = this.payload as t5_2
                val scope = p1 as a1
                // The result of F is used for everything below, with its f read as the width and
                // its g as the height.
                val placeable = (p2 as x0_2).F((p3 as v3.a_2).a)
                // Both arguments are NaN, so the choice depends entirely on v3.f_2.b; in the first
                // branch a Vertical m halves f and any other value halves g, using integer
                // division, so a width of 121 gives 60.
                val indicatorPosition = if (v3.f_2.b(Float.NaN, Float.NaN)) {
                    if (tabState.m == j3_2.Vertical) placeable.f / 2 else placeable.g / 2
                } else {
                    scope.v0(Float.NaN)
                }
                val width = placeable.f
                val height = placeable.g
                val alignmentLine = r5_2.f
                // The reported size equals the placeable's size, and the computed position is
                // attached as the single entry keyed by r5_2.f.
                return scope.C0(width, height, mapOf(Pair(alignmentLine, indicatorPosition)), e0.k_2(placeable, 6))
            }
            4 -> {
                val indicator = this.payload as k6_2
                val modifier = p1 as q_2
                val composer = p2 as k0_2
                // The group opened with this key is closed by q(false) just before the only return
                // of this branch.
                composer.c0(-1541271084)
                val motion = v_2.DefaultSpatial
                // Both states use the same motion spec object: width is derived from indicator.b
                // and offset from indicator.a.
                val widthState = v.e_2.a(indicator.b, e1.q_2.q(motion, composer), null, composer, 0, 12)
                val offsetState = v.e_2.a(indicator.a, e1.q_2.q(motion, composer), null, composer, 0, 12)
                val aligned = e2_2.q(e2_2.c(modifier, 1.0f), x1.b_2.l)
                val offsetChanged = composer.g(offsetState)
                var offsetBlock = composer.Q()
                // The offset block is rebuilt only when g reports true for offsetState or the slot
                // holds h1.l.a; otherwise the instance returned by Q is reused.
                if (offsetChanged || offsetBlock === h1.l.a) {
                    offsetBlock = m6_2(offsetState, 0)
                    composer.m0(offsetBlock)
                }
                val result = e2_2.m(
                    e0.b_2.v(aligned, offsetBlock as (Any?) -> Any?),
                    (widthState.value as v3.f_2).f,
                )
                composer.q(false)
                return result
            }
            5 -> {
                // Kind 5 forwards p3, the payload and p1 with a trailing 0; p2 is unused.
                return ff.b_2(p3, this.payload as ff.o_2, p1 as mf.i_2, 0)
            }
            6 -> {
                val screenState = this.payload as ScreenUiState
                // Only the notice field of the screen state is passed on; p1 and p3 are unused,
                // and 0 is passed in place of the incoming Int.
                NoticeViews.Notice(screenState.notice, p2 as m_2, 0)
                return Unit
            }
            7 -> {
                val builder = this.payload as p6.i_2
                val index = p1 as Int
                val argName = p2 as String
                val navType = p3 as g0_2
                // optional arguments and non-path types go into the query string
                val argKind = if (navType !is h5.e_2 && !(builder.g as ag.c_2).descriptor.l(index)) {
                    l5.f_2.PATH
                } else {
                    l5.f_2.QUERY
                }
                // A PATH argument appends a slash and the segment from m4.g_2.i to builder.i,
                // which must already hold a String, so each path argument adds one level; a QUERY
                // argument hands builder.w the name and the placeholder, for example id and {id}.
                when (argKind) {
                    l5.f_2.PATH -> {
                        val segment = m4.g_2.i('}', "{", argName)
                        builder.i = (builder.i as String) + "/" + segment
                    }
                    l5.f_2.QUERY -> builder.w(argName, "{$argName}")
                }
                return Unit
            }
            8 -> {
                // Only the secondary constructor produces kind 8; this branch sets field h of the
                // mutex to null and then calls g with null.
                val mutex = this.payload as of.c_2
                of.c_2.h.set(mutex, null)
                mutex.g(null)
                return Unit
            }
            9 -> {
                (this.payload as of.h_2).c()
                return Unit
            }
            10 -> {
                val option = this.payload as DiscoverCatalogOption
                val m = p2 as m_2
                val intValue = p3 as Int
                val shouldRender = (intValue and 0x11) != 16
                val composer = m as k0_2
                if (composer.T(intValue and 1, shouldRender)) {
                    // The label is formatted from two arguments in this order: the option's name,
                    // then its type as localized by LocalizeHelper.
                    val text = t7.a_2.s(
                        CatalogStrings.catalogItemFormat.value as c0_2,
                        arrayOf<Any?>(option.name, LocalizeHelper.localizeType(option.type, m)),
                        m,
                    )
                    val padded = e0.b_2.C(n_2.b, 16f, 0.0f, 2)
                    val themeLocal = i1_2.a
                    // The style starts from b.k of the theme object read through i1_2.a; apart
                    // from the sf.l.j(14) and n3.v_2.l values, every argument is passed as zero or
                    // null.
                    val style = o0_2.b(
                        (composer.k(themeLocal) as e1.d1_2).b.k,
                        0L,
                        sf.l.j(14),
                        n3.v_2.l,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        16777209,
                    )
                    x6_2.b(
                        text,
                        padded,
                        (composer.k(themeLocal) as e1.d1_2).a.s,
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
                        style,
                        m,
                        48,
                        0,
                        131064,
                    )
                } else {
                    composer.W()
                }
                return Unit
            }
            11 -> {
                val buttonState = this.payload as ButtonState
                val m = p2 as m_2
                val intValue = p3 as Int
                val shouldRender = (intValue and 0x11) != 16
                val composer = m as k0_2
                if (composer.T(intValue and 1, shouldRender)) {
                    val label: String
                    // The busy flag picks one of two string resources, and each alternative sits
                    // in its own c0/q(false) group with a distinct key.
                    if (buttonState.isBusy) {
                        composer.c0(-1333039810)
                        label = t7.a_2.r(ButtonStrings.busyLabel.value as c0_2, m, 0)
                        composer.q(false)
                    } else {
                        composer.c0(-1332924831)
                        label = t7.a_2.r(ButtonStrings.idleLabel.value as c0_2, m, 0)
                        composer.q(false)
                    }
                    x6_2.b(
                        label,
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
                        262142,
                    )
                } else {
                    composer.W()
                }
                return Unit
            }
            12 -> {
                val selection = this.payload as x0.g_2
                var start = p1 as Int
                var end = p2 as Int
                val isTransformed = p3 as Boolean
                // When p3 is false, both offsets are first mapped through selection.A.i; when p3
                // is true, they are used as given.
                if (!isTransformed) {
                    start = selection.A.i(start)
                }
                if (!isTransformed) {
                    end = selection.A.i(end)
                }
                // handled stays true only when y is set, the range differs from the stored one and
                // both ends lie within the text.
                var handled = true
                if (selection.y) {
                    val range = selection.w.b
                    // The stored range packs start in the high 32 bits and end in the low 32 bits,
                    // so start 3 and end 7 are stored as (3 shl 32) or 7; a pair equal to the
                    // stored one returns false and leaves the toolbar untouched.
                    if (start != (range shr 32).toInt() || end != (range and 0xffffffffL).toInt()) {
                        // Because min and max are compared, reversed ends are accepted, and an end
                        // equal to the length passes: 0 to 5 in a five-character text is in range.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= selection.w.a.g.length) {
                            // A non-empty range from untransformed offsets calls B.h(true); a
                            // collapsed range or transformed offsets call t(false) and q(None) on
                            // B instead.
                            if (!isTransformed && start != end) {
                                selection.B.h(true)
                            } else {
                                val toolbar = selection.B
                                toolbar.t(false)
                                toolbar.q(e0_2.None)
                            }
                            // The new value keeps the existing text w.a and takes the range from
                            // j3.e0_2.b(start, end); it is delivered through x.v.
                            selection.x.v.invoke(x_2(selection.w.a, j3.e0_2.b(start, end), null))
                        } else {
                            // Out-of-range offsets reset the toolbar the same way, but the value
                            // is not updated and the result is false.
                            val toolbar = selection.B
                            toolbar.t(false)
                            toolbar.q(e0_2.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            13 -> {
                val streamsState = this.payload as StreamsUiState
                val m = p2 as m_2
                val intValue = p3 as Int
                val shouldRender = (intValue and 0x11) != 16
                val composer = m as k0_2
                if (composer.T(intValue and 1, shouldRender)) {
                    // Kind 13 passes only the state's groups; kind 14 below passes the item's
                    // addon and streams.
                    StreamComponents.StreamGroups(streamsState.groups, null, m, 0)
                } else {
                    composer.W()
                }
                return Unit
            }
            14 -> {
                val item = this.payload as StreamItem
                val m = p2 as m_2
                val intValue = p3 as Int
                val shouldRender = (intValue and 0x11) != 16
                val composer = m as k0_2
                if (composer.T(intValue and 1, shouldRender)) {
                    StreamComponents.StreamRow(item.addon, item.streams, null, m, 0)
                } else {
                    composer.W()
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 14 lands here, so the payload must be a p0_2, or the cast
                // throws.
                val toolbarState = this.payload as p0_2
                val modifier = p1 as q_2
                val composer = p2 as k0_2
                composer.c0(1980580247)
                val density = composer.k(k1_2.h) as v3.c_2
                // The position holder is created from s_2.z(v3.l(0L)) only while the slot is empty
                // and is then reused; nothing below replaces it.
                var positionHolder = composer.Q()
                if (positionHolder === h1.l.a) {
                    positionHolder = s_2.z(v3.l(0L))
                    composer.m0(positionHolder)
                }
                val position = positionHolder as b1
                val stateChanged = composer.i(toolbarState)
                var showBlock = composer.Q()
                // The show block is rebuilt when i reports a change in toolbarState, and the
                // position block when g reports a change in density; both capture the same
                // position holder, so they share one value.
                if (stateChanged || showBlock === h1.l.a) {
                    showBlock = ActionLambda(toolbarState, position, 11)
                    composer.m0(showBlock)
                }
                val onShow = showBlock as () -> Unit
                val densityChanged = composer.g(density)
                var positionBlock = composer.Q()
                if (densityChanged || positionBlock === h1.l.a) {
                    positionBlock = s0_2(density, position, 1)
                    composer.m0(positionBlock)
                }
                val onPosition = positionBlock as (Any?) -> Any?
                val result = x1.a_2.a(modifier, ModifierLambda(onShow, onPosition, 23))
                // Closes the group opened with key 1980580247 before returning the combined
                // modifier.
                composer.q(false)
                return result
            }
        }
    }
}
