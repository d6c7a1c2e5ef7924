/*
 * Dispatches three callbacks on the kind fixed at construction: kind 0 forwards to
 * PluginsSettingsScreen, kind 1 emits a column holding an optional title and a box with a card and
 * a p_2.a element driven by an expanded flag, and every other kind shows either an error message
 * or a network status message. The untyped fields content, state and extra mean different things
 * for each kind and are cast inside the branch, while isEnabled only switches which text is shown.
 * The b1 holders are read through value each time a branch runs, so the output follows their
 * current contents.
 */
package com.quatetix.app.features.plugins

import app.jobs.h0_2
import common.StatusViews
import connectivity.NetworkStatus
import app.network.NetworkStatusUiState
import ui.layout.box.e2_2
import ui.layout.box.v_2
import ui.layout.box.y1_2
import ui.layout.box.z_2
import app.compose.d1_2
import app.compose.i1_2
import app.compose.p_2
import app.compose.z5_2
import app.functions.b1
import app.functions.k0_2
import app.functions.m_2
import app.functions.r2_2
import app.functions.s_2
import messages.MessageViews
import app.addon.AddonOverview
import app.generated.resources.CatalogStrings
import app.generated.resources.StatsStrings
import app.generated.resources.StatusStrings
import screens.ComposableContent
import app.ui.compose.ComposeScreensKt
import toggles.ToggleLambda
import x1.n_2
import zg.c0_2

/**
 * If kind and the stored fields do not match, the first cast in invoke throws ClassCastException.
 */
class PluginsSectionLambda(
    @JvmField val kind: Int,
    @JvmField val content: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val isEnabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Stores onRetry as content, statusState as state and overviewState as extra, and fixes kind
     * 2, which is handled by the else branch.
     */
    constructor(onRetry: () -> Unit, enabled: Boolean, statusState: b1, overviewState: b1) :
        this(2, onRetry, statusState, overviewState, enabled)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                return PluginsSettingsScreen(
                    this.isEnabled,
                    this.content as List<*>,
                    this.state as List<*>,
                    this.extra as r2_2,
                    p1 as z_2,
                    p2 as m_2,
                    p3 as Int,
                )
            }
            1 -> {
                val expanded = this.content as b1
                val entries = this.state as b1
                val groups = this.extra as LinkedHashMap<*, *>
                val scope = p1 as v_2
                val m = p2 as m_2
                var intValue = p3 as Int
                // If bits 1 and 2 are both clear, they are filled from g(scope): 4 when it returns
                // true, 2 otherwise, so an input of 0 with g true becomes 4.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if ((m as k0_2).g(scope)) 4 else 2)
                }
                // Bits 0, 1 and 4 (mask 0x13) are compared with 18: an input of 18 gives false and
                // leads to W, while 20 masks to 16 and gives true.
                val shouldRender = (intValue and 0x13) != 18
                val composer = m as k0_2
                if (composer.T(intValue and 1, shouldRender)) {
                    // Sizes come from layoutSpecsForWidth applied to scope.c(), and cardWidth
                    // feeds m0.g_2.a for both the shape and the clip.
                    val specs = ComposeScreensKt.layoutSpecsForWidth(scope.c())
                    val cardWidth = specs.cardWidth
                    val modifier = n_2.b
                    val fillWidth = e2_2.c(modifier, 1.0f)
                    val columnPolicy = y1_2.a(e0.i_2.g(10f), x1.b_2.p, m, 54)
                    val hash = composer.T.hashCode()
                    val localMap = composer.m()
                    val columnModifier = x1.a_2.c(m, fillWidth)
                    val nodeFactory = y2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = y2.g_2.f
                    s_2.H(m, columnPolicy, setMeasurePolicy)
                    val setLocalMap = y2.g_2.e
                    s_2.H(m, localMap, setLocalMap)
                    val setHash = y2.g_2.g
                    s_2.H(m, hash, setHash)
                    val setHashIfChanged = y2.g_2.h
                    s_2.D(m, setHashIfChanged)
                    val setModifier = y2.g_2.d
                    s_2.H(m, columnModifier, setModifier)
                    // Both alternatives open and close a group with different keys, but only the
                    // enabled one emits the title.
                    if (this.isEnabled) {
                        composer.c0(284928293)
                        ComposeScreensKt.showTitle(
                            t7.a_2.r(CatalogStrings.sectionTitle.value as c0_2, m, 0),
                            false,
                            null,
                            m,
                            48,
                            4,
                        )
                        composer.q(false)
                    } else {
                        composer.c0(285126259)
                        composer.q(false)
                    }
                    // A second node is nested inside the column and reuses the column's node
                    // factory and setters; h0_2.r takes the place of the separate hash calls made
                    // for the column.
                    val boxPolicy = e0.q_2.d(x1.b_2.f, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocalMap = composer.m()
                    val boxModifier = x1.a_2.c(m, modifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    s_2.H(m, boxPolicy, setMeasurePolicy)
                    s_2.H(m, boxLocalMap, setLocalMap)
                    h0_2.r(boxHash, m, setHash, m, setHashIfChanged)
                    s_2.H(m, boxModifier, setModifier)
                    val shape = m0.g_2.a(cardWidth)
                    val themeLocal = i1_2.a
                    val cardColor = e2.z_2.c(((m as k0_2).k(themeLocal) as d1_2).a.r, 0.45f)
                    val elevation = 0f
                    val clipped = b2.i_2.c(modifier, m0.g_2.a(cardWidth))
                    // Both lambdas wrap the same expanded holder with different codes, 19 here and
                    // 20 for dismiss, and each is stored only while its slot is empty, so neither
                    // is rebuilt later.
                    var onToggle = composer.Q()
                    val empty = h1.l.a
                    if (onToggle === empty) {
                        onToggle = ToggleLambda(expanded, 19)
                        composer.m0(onToggle)
                    }
                    // The card's modifier is built from the clipped modifier and onToggle, and its
                    // content lambda receives specs and entries.
                    z5_2.a(
                        x.n_2.l(15, null, clipped, onToggle as () -> Unit, false),
                        shape,
                        cardColor,
                        0L,
                        elevation,
                        0.0f,
                        null,
                        r1.i_2.d(1111417872, ComposableContent(specs, entries, 0), m),
                        m,
                        12607488,
                        104,
                    )
                    // The expanded flag is read during this call and goes to p_2.a together with
                    // onDismiss; that element's content receives groups, entries and expanded.
                    val isExpanded = expanded.value as Boolean
                    var onDismiss = composer.Q()
                    if (onDismiss === empty) {
                        onDismiss = ToggleLambda(expanded, 20)
                        composer.m0(onDismiss)
                    }
                    p_2.a(
                        isExpanded,
                        onDismiss as () -> Unit,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        r1.i_2.d(-1902817126, ff.b_2(groups, entries, expanded, 8), m),
                        m,
                        48,
                    )
                    // closes the box node, then the column node
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            else -> {
                val onRetry = this.content as () -> Unit
                val statusState = this.state as b1
                val overviewState = this.extra as b1
                val m = p2 as m_2
                val intValue = p3 as Int
                val shouldRender = (intValue and 0x11) != 16
                val composer = m as k0_2
                if (composer.T(intValue and 1, shouldRender)) {
                    // Only NoInternet and ServersUnreachable lead to NetworkStatusMessage; any
                    // other status shows the error message instead.
                    val status = (statusState.value as NetworkStatusUiState).status
                    val modifier = n_2.b
                    if (status != NetworkStatus.NoInternet && status != NetworkStatus.ServersUnreachable) {
                        composer.c0(-2009769962)
                        val padded = e0.b_2.C(modifier, 16f, 0.0f, 2)
                        val title: String
                        // isEnabled chooses between the errorTitle and unavailableTitle strings;
                        // each alternative has its own group key.
                        if (this.isEnabled) {
                            composer.c0(-2009634988)
                            title = t7.a_2.r(StatusStrings.errorTitle.value as c0_2, m, 0)
                            composer.q(false)
                        } else {
                            composer.c0(-2009514150)
                            title = t7.a_2.r(StatusStrings.unavailableTitle.value as c0_2, m, 0)
                            composer.q(false)
                        }
                        // A null overview message is shown as an empty string, and the retry label
                        // and onRetry go to the same call.
                        val message = (overviewState.value as AddonOverview).message
                        MessageViews.ErrorMessage(
                            384,
                            0,
                            m,
                            title,
                            message ?: "",
                            t7.a_2.r(StatsStrings.retryLabel(), m, 0),
                            padded,
                            onRetry,
                        )
                        composer.q(false)
                    } else {
                        composer.c0(-2010113256)
                        // The status is read from statusState again here instead of reusing the
                        // local status.
                        StatusViews.NetworkStatusMessage(
                            (statusState.value as NetworkStatusUiState).status,
                            e0.b_2.C(modifier, 16f, 0.0f, 2),
                            onRetry,
                            m,
                            48,
                            0,
                        )
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                return Unit
            }
        }
    }
}
