/*
 * Dispatches one three-argument invoke to one of fourteen composable bodies chosen by caseIndex.
 * Each body reads its inputs from the four captured slots and takes scope, composer and changed
 * flags from p1, p2 and p3. Case 0 forwards to the plugin settings body and case 12 goes to
 * renderSplash. Any index outside 0 to 12 falls to the labelled-content branch at the end. Most
 * bodies first use the changed bits to decide whether to compose or skip, then rebuild remembered
 * lambdas only when their inputs report a change. Most cases return d0_2.a; case 6 returns a
 * modifier and case 0 returns whatever the settings body returns.
 */
package com.quatetix.app.features.plugins

import actions.SectionClickAction
import cards.PosterSizes
import catalog.CatalogEntry
import app.collection.CatalogScreen
import catalog.EntryKey
import catalog.FolderDetailActions
import app.collection.FolderDetailUiState
import app.collection.TmdbComposables
import app.ui.ComponentsKt
import components.LabelContent
import components.ModifierPadding
import components.NavigationBarScope
import app.coroutines.b0_2
import app.screen.ComposeComponents
import app.screen.DiscoverUiState
import ui.layout.box.e2_2
import ui.layout.box.h0_2
import ui.layout.box.u1_2
import ui.layout.box.u_2
import ui.layout.box.v_2
import ui.layout.box.w_2
import ui.layout.box.y_2
import app.compose.d1_2
import app.compose.d7_2
import app.compose.i1_2
import app.compose.x6_2
import e2.a1
import e2.g0_2
import e2.z_2
import app.functions.b1
import app.functions.k0_2
import app.functions.m_2
import app.functions.p1_2
import app.functions.r2_2
import app.functions.s2_2
import app.functions.s_2
import app.home.ContinueWatchingKt
import app.home.HomeCatalogSection
import app.common.d0_2
import app.ui.content.ComposableContent
import j3.n0_2
import j3.o0_2
import java.util.AbstractList
import java.util.Locale
import app.jobs.DispatchingFunction1
import app.jobs.LazyDispatchLambda
import app.jobs.ResumeLambda
import navigation.MainTab
import app.navigation.SettingsContentLambda
import app.navigation.StateResetAction
import o3.x_2
import app.generated.resources.FontRegistry
import app.strings.LazyRegistryA
import app.strings.RegistryPartOne
import app.settings.ContentBuilder
import settings.SettingsOption
import settings.SettingsStep
import app.settings.ValueCallback
import splash.SplashLayout
import app.splash.SplashScreen
import u.x1_2
import we.p_2
import x1.n_2
import x1.q_2
import yb.o_2
import z2.k1_2
import z2.q2_2
import zg.c0_2

/** Composable lambda bodies shared by several screens, selected by [caseIndex]. */
class PluginsScreenLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val caseIndex: Int,
) : o_2<Any?, Any?, Any?, Any?> {

    /**
     * Stores scope in captured4 and the three b1 values in captured1 to captured3, which case 0
     * reads back in the order first, second, scope, third.
     */
    constructor(scope: b0_2, first: b1<*>, second: b1<*>, third: b1<*>) :
        this(first, second, third, scope, 0)

    /**
     * Swaps option and step so that captured2 holds the step and captured3 the option, which is
     * the order case 10 casts them in.
     */
    constructor(value: b1<*>, option: SettingsOption, step: SettingsStep, onStepSelected: yb.k_2<*, *>) :
        this(value, step, option, onStepSelected, 10)

    /**
     * Selects index 13, which no numbered case matches, so it is handled by the final else branch
     * of invoke. That branch casts captured1, captured3 and captured4.
     */
    constructor(label: yb.n_2<*, *, *>, scope: z.d_2, content: o_2<*, *, *, *>, onClick: yb.a_2<*>) :
        this(label, scope, content, onClick, 13)

    /**
     * Draws the splash for case 12: a column with a logo and a title, then a footer line. Logo
     * progress, title alpha, title offset and footer alpha are read from the four captured r2_2
     * values on every pass. A SplashLayout is chosen from the scope's width and height and kept
     * until either dimension reports a change.
     */
    private fun renderSplash(p1: Any?, p2: Any?, p3: Any?): Any? {
        val logoProgress = captured1 as r2_2<*>
        val titleAlpha = captured2 as r2_2<*>
        val titleOffset = captured3 as r2_2<*>
        val footerAlpha = captured4 as r2_2<*>
        val scope = p1 as v_2
        val composer = p2 as m_2
        var changed = p3 as Int
        // When the bits under mask 6 are unset, the scope is checked with g and 4 or 2 is or-ed
        // into changed before the skip test.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as k0_2).g(scope)) 4 else 2)
        }
        // Worked skip test: with changed = 18 the masked value equals 18 and shouldCompose is
        // false. With changed = 4 the masked value is 0 and composition goes ahead.
        val shouldCompose = (changed and 0x13) != 18
        val composerImpl = composer as k0_2
        if (composerImpl.T(changed and 1, shouldCompose)) {
            val width = scope.c()
            val height = scope.b()
            // Uses the non-short-circuit or, so d runs on both width and height on every pass
            // instead of stopping after the first reports a change.
            val sizeChanged = composerImpl.d(width) or composerImpl.d(height)
            var layout = composerImpl.Q()
            // The layout is rebuilt when a dimension changed or when the slot still holds the
            // h1.l.a sentinel, which covers the first pass.
            if (sizeChanged || layout === h1.l.a) {
                // Width is tested before height. Width 500 gives the first layout whatever the
                // height. Width 800 with height 600 gives the second, and width 800 with height
                // 700 gives the third.
                val shortScreen = height < 620.0f
                layout = if (width < 600.0f) {
                    SplashLayout(56.0f, 170.0f, 24.0f)
                } else if (shortScreen) {
                    SplashLayout(64.0f, 190.0f, 24.0f)
                } else {
                    SplashLayout(84.0f, 240.0f, 32.0f)
                }
                composerImpl.m0(layout)
            }
            val splashLayout = layout as SplashLayout
            val center: x1.i_2 = x1.b_2.j
            val boxScope: u_2 = u_2.b
            val base: q_2 = n_2.b
            val columnModifier: q_2 = e0.b_2.x(boxScope.e(base, center), 0.0f, 48f, 1)
            val horizontalAlignment: x1.g_2 = x1.b_2.s
            val columnPolicy: y_2 = w_2.a(e0.i_2.c, horizontalAlignment, composer, 48)
            val compositeKey = composerImpl.T.hashCode()
            val locals: p1_2 = composerImpl.m()
            val materialized: q_2 = x1.a_2.c(composer, columnModifier)
            val factory: y2.f_2 = y2.g_2.b
            // The f0 call, the S branch and the five s_2 calls set up the column from
            // columnPolicy, locals, compositeKey and materialized. They must stay in this order
            // and are matched by the q(true) after the title.
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.p0()
            }
            s_2.H(composer, columnPolicy, y2.g_2.f)
            s_2.H(composer, locals, y2.g_2.e)
            s_2.H(composer, compositeKey, y2.g_2.g)
            s_2.D(composer, y2.g_2.h)
            s_2.H(composer, materialized, y2.g_2.d)
            // Logo size, title size and the gap between them all come from the chosen
            // SplashLayout, while the animated values are converted through Number to Float.
            SplashScreen.Logo(splashLayout.logoSize, (logoProgress.value as Number).toFloat(), composer, 0)
            e0.b_2.h(composer, e2_2.e(base, splashLayout.spacing))
            SplashScreen.Title(
                sf.l.m(4294967296L, splashLayout.titleSize),
                (titleAlpha.value as Number).toFloat(),
                (titleOffset.value as Number).toFloat(),
                composer,
                0,
            )
            // Closes the column, so the footer that follows is placed in the box scope with its
            // own alignment rather than inside the column.
            composerImpl.q(true)
            val primaryFont: zg.f_2 = FontRegistry.primaryFont()
            val weight: n3.v_2 = n3.v_2.l
            // The footer font family is built from the primary and secondary fonts at the same
            // weight, which is also passed to the text call.
            val fonts = arrayOf(
                t5.c_2.a(primaryFont, weight, 0, composer, 12),
                t5.c_2.a(FontRegistry.secondaryFont(), weight, 0, composer, 12),
            )
            val fontFamily: n3.m_2 = ue.f_2.a(fonts)
            // Footer alpha is scaled by 0.45, so a fully shown footer reaches 0.45 and a
            // half-faded one reaches 0.225.
            val footerColor = z_2.c(g0_2.d(4288409540L), (footerAlpha.value as Number).toFloat() * 0.45f)
            val footerFontSize = sf.l.j(10)
            val footerLetterSpacing = sf.l.h(0.36)
            val footerModifier: q_2 = boxScope.e(base, x1.b_2.m)
            x6_2.b(
                "AURORA \u00b7 2026",
                e0.b_2.E(e0.b_2.J(footerModifier, u_2.f(composer).e), 0.0f, 0.0f, 0.0f, 24f, 7),
                footerColor, footerFontSize, null, weight, fontFamily, footerLetterSpacing, null, 0L, 0, false, 0, 0,
                null, null, composer, 102260742, 0, 261672,
            )
        } else {
            // When T rejects the pass, W is called and nothing in the branch above is emitted.
            composerImpl.W()
        }
        return d0_2.a
    }

    /**
     * Branches on caseIndex. modifier starts as n_2.b and only case 6 reassigns it. empty is the
     * sentinel that remembered slots are compared against, and unit is the value most cases
     * return.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        var modifier: q_2 = n_2.b
        val empty = h1.l.a
        val unit = d0_2.a
        return when (caseIndex) {
            // Argument order differs from capture order: captured4, the scope, is passed third,
            // matching the first secondary constructor.
            0 -> PluginsSettingsScreenKt.PluginsSettingsBody(
                captured1 as b1<*>,
                captured2 as b1<*>,
                captured4 as b0_2,
                captured3 as b1<*>,
                p1 as e0.z_2,
                p2 as m_2,
                p3 as Int,
            )
            // Catalog section whose subtitle reports how many entries match a key in captured3, or
            // the total entry count when none match.
            1 -> {
                val entries = captured1 as List<*>
                val title = captured2 as String
                val onEntryClick = captured4 as yb.k_2<*, *>
                val composer = p2 as m_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    // Each entry is counted at most once, because the inner loop breaks on the
                    // first key with equal id, kind and source, so duplicate keys never raise the
                    // count. With entries A, B and C and keys matching A and C, matched ends at 2.
                    var matched = 0
                    if (!entries.isEmpty()) {
                        for (item in entries) {
                            val entry = item as CatalogEntry
                            val keys = captured3 as Collection<*>
                            if (keys.isEmpty()) {
                                continue
                            }
                            for (keyItem in keys) {
                                val key = keyItem as EntryKey
                                if (key.id == entry.id && key.kind == entry.kind && key.source == entry.source) {
                                    // g6.b0_2.V is reached only if the counter wraps past
                                    // Int.MAX_VALUE to a negative number.
                                    if (++matched < 0) {
                                        g6.b0_2.V()
                                    }
                                    break
                                }
                            }
                        }
                    }
                    val subtitle: String
                    // With no matches, including when entries or keys are empty, the subtitle
                    // falls back to the entry total, which is 0 for an empty list.
                    if (matched > 0) {
                        composerImpl.c0(-863077356)
                        subtitle = t7.a_2.s(LazyRegistryA.matchedCount.value as c0_2, arrayOf<Any?>(matched), composer)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-862941731)
                        subtitle = t7.a_2.s(LazyRegistryA.totalCount.value as c0_2, arrayOf<Any?>(entries.size), composer)
                        composerImpl.q(false)
                    }
                    // The section body is a ComposableContent holding the entries, the keys and
                    // the click callback, wrapped by r1.i_2.d with a fixed key.
                    CatalogScreen.Section(
                        title,
                        subtitle,
                        r1.i_2.d(-1419386446, ComposableContent(entries, captured3 as List<*>, onEntryClick), composer),
                        composer,
                        384,
                        0,
                    )
                } else {
                    composerImpl.W()
                }
                unit
            }
            // Folder detail grid. Its column count follows the scope width, and what it shows
            // follows the state's loading, error and item fields.
            2 -> {
                val state = captured1 as FolderDetailUiState
                val gridState = captured2 as h0.w_2
                val onOpen = captured3 as yb.k_2<*, *>
                val actions = captured4 as FolderDetailActions
                val scope = p1 as v_2
                val composer = p2 as m_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as k0_2).g(scope)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val widthChanged = composerImpl.d(scope.c())
                    var columns = composerImpl.Q()
                    // The column count is cached and recomputed only when the width reports a
                    // change. Width 1500 gives 7, 1100 gives 5, 900 gives 4 and anything under 840
                    // gives 3.
                    if (widthChanged || columns === empty) {
                        val width = scope.c()
                        columns = if (v3.f_2.a(width, 1400f) >= 0) 7
                        else if (v3.f_2.a(width, 1200f) >= 0) 6
                        else if (v3.f_2.a(width, 1000f) >= 0) 5
                        else if (v3.f_2.a(width, 840f) >= 0) 4
                        else 3
                        composerImpl.m0(columns)
                    }
                    val columnCount = (columns as Number).toInt()
                    val loading = state.isLoading
                    val errorMessage = state.errorMessage
                    val items = state.items
                    // Order matters here. Loading and error only replace the grid while items is
                    // empty, so a refresh that still has items keeps the grid, and loading wins
                    // when both loading and an error are set.
                    if (loading && items.isEmpty()) {
                        composerImpl.c0(1137238934)
                        TmdbComposables.LoadingState(0, composer)
                        composerImpl.q(false)
                    } else if (errorMessage != null && items.isEmpty()) {
                        composerImpl.c0(1137241987)
                        TmdbComposables.ErrorState(errorMessage, composer, 0)
                        composerImpl.q(false)
                    } else if (items.isEmpty()) {
                        composerImpl.c0(1137244498)
                        TmdbComposables.EmptyState(0, composer)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(894949727)
                        val cells = h0.a_2(columnCount)
                        val fillMaxSize: h0_2 = e2_2.c
                        val padding = 16f
                        val contentPadding: u1_2 =
                            e0.b_2.g(padding, padding, ModifierPadding.bottomPadding(18f, composer, 0), 2)
                        val smallSpacing = e0.i_2.g(10f)
                        val largeSpacing = e0.i_2.g(14f)
                        // The non-short-circuit or checks all three inputs on every pass. The item
                        // lambda is rebuilt only when one of them changed or on first use.
                        val inputsChanged = composerImpl.i(state) or composerImpl.g(onOpen) or composerImpl.i(actions)
                        var content = composerImpl.Q()
                        if (inputsChanged || content === empty) {
                            content = DispatchingFunction1(state, actions, onOpen, 8)
                            composerImpl.m0(content)
                        }
                        // The grid gets 10 and 14 unit spacings and a content padding built from
                        // 16, 16 and ModifierPadding.bottomPadding(18f).
                        h6.r_2.b(
                            cells, fillMaxSize, gridState, contentPadding, largeSpacing, smallSpacing, null, false,
                            null, content as yb.k_2<*, *>, composer, 1769520,
                        )
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.W()
                }
                unit
            }
            // Poster list whose PosterSizes step up with the scope width, with breaks at 1200, 840
            // and 600.
            3 -> {
                val items = captured1 as List<*>
                val scrollState = captured2 as x1_2
                val animation = captured3 as u.d0_2
                val onItemClick = captured4 as yb.n_2<*, *, *>
                val scope = p1 as v_2
                val composer = p2 as m_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as k0_2).g(scope)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val width = scope.c()
                    val sizes: PosterSizes
                    // Width 900 picks the second set and width 599 the last. The spacing between
                    // items is read back from the chosen sizes.
                    if (width >= 1200.0f) {
                        sizes = PosterSizes(100, 112, 20, sf.l.j(16), sf.l.j(14))
                    } else if (width >= 840.0f) {
                        sizes = PosterSizes(90, 102, 18, sf.l.j(15), sf.l.j(13))
                    } else if (width >= 600.0f) {
                        sizes = PosterSizes(85, 98, 16, sf.l.j(14), sf.l.j(12))
                    } else {
                        sizes = PosterSizes(80, 92, 16, sf.l.j(14), sf.l.j(12))
                    }
                    val spacing = e0.i_2.g(sizes.spacing.toFloat())
                    // sizes is a new PosterSizes built on every pass and is one of the five inputs
                    // checked before the content lambda is rebuilt.
                    val inputsChanged = composerImpl.i(items) or composerImpl.g(sizes) or composerImpl.g(scrollState) or
                        composerImpl.i(animation) or composerImpl.g(onItemClick)
                    var content = composerImpl.Q()
                    if (inputsChanged || content === empty) {
                        val created = LazyDispatchLambda(items, sizes, scrollState, animation, onItemClick, 2)
                        composerImpl.m0(created)
                        content = created
                    }
                    c6.a_2.I(null, null, null, spacing, null, null, false, null, content as yb.k_2<*, *>, composer, 0, 495)
                } else {
                    composerImpl.W()
                }
                unit
            }
            // Home catalog section: a header with the title, the uppercased kind and source and an
            // optional see-all action, followed by an item list inside a column.
            4 -> {
                val section = captured1 as HomeCatalogSection
                val onSeeAll = captured2 as yb.k_2<*, *>?
                val onItemClick = captured3 as yb.k_2<*, *>
                val onItemLongClick = captured4 as yb.k_2<*, *>
                val composer = p2 as m_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val columnPolicy: y_2 = w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                    val compositeKey = composerImpl.T.hashCode()
                    val locals: p1_2 = composerImpl.m()
                    val materialized: q_2 = x1.a_2.c(composer, modifier)
                    val factory: y2.f_2 = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.p0()
                    }
                    s_2.H(composer, columnPolicy, y2.g_2.f)
                    s_2.H(composer, locals, y2.g_2.e)
                    s_2.H(composer, compositeKey, y2.g_2.g)
                    s_2.D(composer, y2.g_2.h)
                    s_2.H(composer, materialized, y2.g_2.d)
                    val title = section.title
                    val kind = section.kind
                    val locale = Locale.ROOT
                    // Locale.ROOT keeps the uppercasing independent of the device locale. Kind
                    // "movie" and source "web" give "MOVIE · WEB".
                    val kindLabel = kind.uppercase(locale)
                    val sourceLabel = section.source.uppercase(locale)
                    val subtitle = kindLabel + " \u00b7 " + sourceLabel
                    val seeAllClick: yb.a_2<*>?
                    if (onSeeAll == null) {
                        composerImpl.c0(-20083300)
                        composerImpl.q(false)
                        seeAllClick = null
                    } else {
                        composerImpl.c0(-20083299)
                        val inputsChanged = composerImpl.g(onSeeAll) or composerImpl.i(section)
                        var click = composerImpl.Q()
                        if (inputsChanged || click === empty) {
                            // The see-all action is remembered and rebuilt only when onSeeAll or
                            // section changes.
                            click = SectionClickAction(onSeeAll, section, 26)
                            composerImpl.m0(click)
                        }
                        seeAllClick = click as yb.a_2<*>
                        composerImpl.q(false)
                    }
                    zg.v_2.b(384, 16, composer, title, subtitle, "See all", null, seeAllClick)
                    e0.b_2.h(composer, e2_2.e(modifier, 14f))
                    // Continue-watching sections get no gap between items, and every other section
                    // gets 12.
                    val spacing = e0.i_2.g(if (ContinueWatchingKt.isContinueWatching(section)) 0f else 12f)
                    val contentPadding: u1_2 = e0.b_2.e(20f, 0.0f, 2)
                    val rowModifier: q_2 = e0.b_2.E(e2_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 12f, 7)
                    val rowInputsChanged =
                        composerImpl.i(section) or composerImpl.g(onItemClick) or composerImpl.g(onItemLongClick)
                    var content = composerImpl.Q()
                    if (rowInputsChanged || content === empty) {
                        content = DispatchingFunction1(section, onItemClick, onItemLongClick, 13)
                        composerImpl.m0(content)
                    }
                    c6.a_2.I(
                        rowModifier, null, contentPadding, spacing, null, null, false, null,
                        content as yb.k_2<*, *>, composer, 390, 490,
                    )
                    // Closes the column set up at the start of this case, after the item list.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                unit
            }
            // Message block: a title and body styled from the theme local, plus an action button
            // only when both a label and a callback are given.
            5 -> {
                val title = captured1 as String
                val body = captured2 as String
                val actionLabel = captured3 as String?
                val onAction = captured4 as yb.a_2<*>?
                val composer = p2 as m_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val themeLocal: s2_2 = i1_2.a
                    val titleStyle: o0_2 = (composerImpl.k(themeLocal) as d1_2).b.g
                    x6_2.b(
                        title, null, (composerImpl.k(themeLocal) as d1_2).a.q, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066,
                    )
                    e0.b_2.h(composerImpl, e2_2.e(modifier, 8f))
                    val bodyStyle: o0_2 = (composerImpl.k(themeLocal) as d1_2).b.j
                    x6_2.b(
                        body, null, (composerImpl.k(themeLocal) as d1_2).a.s, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131066,
                    )
                    // A label without a callback, or a callback without a label, shows no button.
                    // The empty branch still opens and closes its own group.
                    if (actionLabel != null && onAction != null) {
                        composerImpl.c0(147827029)
                        e0.b_2.h(composerImpl, e2_2.e(modifier, 16f))
                        ComponentsKt.ActionButton(actionLabel, null, false, onAction, composerImpl, 0, 6)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(148008658)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.W()
                }
                unit
            }
            // Builds a modifier instead of emitting UI. It returns baseModifier extended with a
            // drawing lambda when all four conditions below hold.
            6 -> {
                val brush = captured1 as e2.v_2
                val fieldState = captured2 as o0.o0_2
                val textValue = captured3 as x_2
                val selection = textValue.b
                val offsetMapping = captured4 as o3.q_2
                val baseModifier = p1 as q_2
                val composer = p2 as m_2
                val composerImpl = composer as k0_2
                // This group is opened here and closed by the last q(false) before returning, with
                // the branch groups nested inside it. This case has no skip check, so it runs on
                // every call.
                composerImpl.c0(-84507373)
                val windowFocused = composerImpl.k(k1_2.x) as Boolean
                val focusChanged = composerImpl.h(windowFocused)
                var remembered = composerImpl.Q()
                // The x0.i_2 value is recreated whenever the window focus flag read from k1_2.x
                // changes.
                if (focusChanged || remembered === empty) {
                    remembered = x0.i_2(windowFocused)
                    composerImpl.m0(remembered)
                }
                val cursorAnimation = remembered as x0.i_2
                // drawsCursor is false only for an a1 brush whose a equals 16L; any other brush
                // keeps it true.
                val drawsCursor = !(brush is a1 && brush.a == 16L)
                // All four must hold: the flag from the k1_2.u local, fieldState.b(), n0_2.c on
                // the selection, and drawsCursor.
                if ((((composerImpl.k(k1_2.u) as q2_2) as z2.x1_2).c.value as Boolean) && fieldState.b() &&
                    n0_2.c(selection) && drawsCursor
                ) {
                    composerImpl.c0(-707487962)
                    val text: j3.g_2 = textValue.a
                    val range = n0_2(selection)
                    val restartChanged = composerImpl.i(cursorAnimation)
                    var restart = composerImpl.Q()
                    if (restartChanged || restart === empty) {
                        // A ResumeLambda holding cursorAnimation is passed to s_2.i with the text
                        // and the selection range, and it is rebuilt only when cursorAnimation
                        // changes.
                        restart = ResumeLambda(cursorAnimation, null, 18)
                        composerImpl.m0(restart)
                    }
                    s_2.i(text, range, restart as yb.n_2<*, *, *>, composerImpl)
                    // The draw lambda depends on five inputs, and a change in any one of them
                    // rebuilds it before it is attached with b2.i_2.g.
                    val drawInputsChanged = composerImpl.i(cursorAnimation) or composerImpl.i(offsetMapping) or
                        composerImpl.g(textValue) or composerImpl.i(fieldState) or composerImpl.g(brush)
                    var draw = composerImpl.Q()
                    if (drawInputsChanged || draw === empty) {
                        draw = LazyDispatchLambda(cursorAnimation, offsetMapping, textValue, fieldState, brush, 4)
                        composerImpl.m0(draw)
                    }
                    modifier = b2.i_2.g(baseModifier, draw as yb.k_2<*, *>)
                    composerImpl.q(false)
                } else {
                    // When any condition fails, modifier keeps its initial n_2.b, and that is the
                    // value returned.
                    composerImpl.c0(-705473241)
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                modifier
            }
            // Navigation bar with Home, Search, Library and Settings items, each marked selected
            // when selectedTab holds its MainTab.
            7 -> {
                val selectedTab = captured1 as b1<*>
                val searchState = captured2 as b1<*>
                val onSettingsAction = captured3 as yb.k_2<*, *>
                val onSettingsClick = captured4 as yb.a_2<*>
                val barScope = p1 as NavigationBarScope
                val composer = p2 as m_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Bit 8 of changed decides whether g or i checks the bar scope.
                    val scopeChanged = if ((changed and 8) == 0) {
                        (composer as k0_2).g(barScope)
                    } else {
                        (composer as k0_2).i(barScope)
                    }
                    changed = changed or (if (scopeChanged) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val homeSelected = (selectedTab.value as MainTab) == MainTab.Home
                    // Each click handler is remembered against selectedTab alone and rebuilt only
                    // when that changes.
                    val homeChanged = composerImpl.g(selectedTab)
                    var homeClick = composerImpl.Q()
                    if (homeChanged || homeClick === empty) {
                        homeClick = StateResetAction(selectedTab, 4)
                        composerImpl.m0(homeClick)
                    }
                    val homeIcon: r1.d_2 = r1.i_2.d(-989441801, e1.l(selectedTab, 3), composer)
                    // Shifts the change bits up twelve places, keeps 0xe000 and adds 0xc00.
                    // changed = 4 gives 0x4000, which becomes 0x4c00.
                    val itemChanged = ((changed shl 12) and 0xe000) or 0xc00
                    ComponentsKt.NavigationItem(homeSelected, homeClick as yb.a_2<*>, null, homeIcon, barScope, composer, itemChanged)
                    val searchSelected = (selectedTab.value as MainTab) == MainTab.Search
                    val searchChanged = composerImpl.g(selectedTab)
                    var searchClick = composerImpl.Q()
                    if (searchChanged || searchClick === empty) {
                        // The Search click also carries searchState, while Home, Library and
                        // Settings each use a StateResetAction with its own number.
                        searchClick = d7_2(selectedTab, searchState, 4)
                        composerImpl.m0(searchClick)
                    }
                    ComponentsKt.NavigationItem(
                        searchSelected, searchClick as yb.a_2<*>, null,
                        r1.i_2.d(1920277920, e1.l(selectedTab, 4), composer), barScope, composer, itemChanged,
                    )
                    val librarySelected = (selectedTab.value as MainTab) == MainTab.Library
                    val libraryChanged = composerImpl.g(selectedTab)
                    var libraryClick = composerImpl.Q()
                    if (libraryChanged || libraryClick === empty) {
                        libraryClick = StateResetAction(selectedTab, 5)
                        composerImpl.m0(libraryClick)
                    }
                    ComponentsKt.NavigationItem(
                        librarySelected, libraryClick as yb.a_2<*>, null,
                        r1.i_2.d(-633148289, e1.l(selectedTab, 5), composer), barScope, composer, itemChanged,
                    )
                    val settingsSelected = (selectedTab.value as MainTab) == MainTab.Settings
                    val settingsChanged = composerImpl.g(selectedTab)
                    var settingsClick = composerImpl.Q()
                    if (settingsChanged || settingsClick === empty) {
                        settingsClick = StateResetAction(selectedTab, 6)
                        composerImpl.m0(settingsClick)
                    }
                    // The Settings icon content is a SettingsContentLambda built from selectedTab
                    // and both settings callbacks, rather than the e1.l content used by the other
                    // three items.
                    ComponentsKt.NavigationItem(
                        settingsSelected, settingsClick as yb.a_2<*>, null,
                        r1.i_2.d(1108392798, SettingsContentLambda(selectedTab, onSettingsAction, onSettingsClick), composer),
                        barScope, composer, itemChanged,
                    )
                } else {
                    composerImpl.W()
                }
                unit
            }
            // Discover content drawn from the state and three df.k1_2 values, with a modifier
            // built from 16f.
            8 -> {
                val state = captured1 as DiscoverUiState
                val first = captured2 as df.k1_2
                val second = captured3 as df.k1_2
                val third = captured4 as df.k1_2
                val composer = p2 as m_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    ComposeComponents.DiscoverContent(
                        state, first, second, third, e0.b_2.C(modifier, 16f, 0.0f, 2), composer, 24576,
                    )
                } else {
                    composerImpl.W()
                }
                unit
            }
            // Option sheet: a title, a divider and an option list whose content lambda receives
            // the options, the callback and the current selection, which may be null.
            9 -> {
                val title = captured1 as String
                val options = captured2 as AbstractList<*>
                val onSelect = captured3 as yb.k_2<*, *>
                val selected = captured4 as String?
                val composer = p2 as m_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val fillWidth: q_2 = e2_2.c(modifier, 1.0f)
                    val padding = 16f
                    val sheetModifier: q_2 =
                        e0.b_2.E(fillWidth, 0.0f, 0.0f, 0.0f, ModifierPadding.bottomPadding(padding, composer, 0), 7)
                    val columnPolicy: y_2 = w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                    val compositeKey = composerImpl.T.hashCode()
                    val locals: p1_2 = composerImpl.m()
                    val materialized: q_2 = x1.a_2.c(composer, sheetModifier)
                    val factory: y2.f_2 = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.p0()
                    }
                    s_2.H(composer, columnPolicy, y2.g_2.f)
                    s_2.H(composer, locals, y2.g_2.e)
                    s_2.H(composer, compositeKey, y2.g_2.g)
                    s_2.D(composer, y2.g_2.h)
                    s_2.H(composer, materialized, y2.g_2.d)
                    val titleModifier: q_2 = e0.b_2.B(modifier, padding, 14)
                    val themeLocal: s2_2 = i1_2.a
                    val titleStyle: o0_2 = (composerImpl.k(themeLocal) as d1_2).b.g
                    x6_2.b(
                        title, titleModifier, (composerImpl.k(themeLocal) as d1_2).a.q, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064,
                    )
                    ComponentsKt.Divider(null, composer, 0)
                    val listModifier: q_2 = e2_2.f(e2_2.c(modifier, 1.0f), 0.0f, 420f, 1)
                    // selected is a nullable String checked with g, so changing it from null to a
                    // value or back rebuilds the list content.
                    val inputsChanged = composerImpl.i(options) or composerImpl.g(onSelect) or composerImpl.g(selected)
                    var content = composerImpl.Q()
                    if (inputsChanged || content === empty) {
                        content = DispatchingFunction1(options, onSelect, selected, 27)
                        composerImpl.m0(content)
                    }
                    c6.a_2.H(listModifier, null, null, null, null, null, false, null, content as yb.k_2<*, *>, composer, 6, 510)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                unit
            }
            // One settings step row. Its label depends on the step and, for the Custom step, on
            // the stored value. Tapping it hands the next step to onStepSelected.
            10 -> {
                val step = captured2 as SettingsStep
                val option = captured3 as SettingsOption
                val onStepSelected = captured4 as yb.k_2<*, *>
                val value = captured1 as r2_2<*>
                val composer = p2 as m_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val next = step.next
                    val label: String
                    // For Custom, p_2.a0 on the stored value picks option.title and otherwise the
                    // customValue string is used. Every other step uses its own title.
                    if (step == SettingsStep.Custom) {
                        composerImpl.c0(1145466846)
                        if (p_2.a0(value.value as String)) {
                            composerImpl.c0(1145524692)
                            label = t7.a_2.r(option.title, composer, 0)
                            composerImpl.q(false)
                        } else {
                            composerImpl.c0(1145633254)
                            label = t7.a_2.r(RegistryPartOne.customValue.value as c0_2, composer, 0)
                            composerImpl.q(false)
                        }
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(1145780070)
                        label = t7.a_2.r(step.title, composer, 0)
                        composerImpl.q(false)
                    }
                    val hasNext = next != null
                    // next is keyed by ordinal, with -1 used when next is null, so the key stays
                    // an Int in both cases.
                    val inputsChanged = composerImpl.e(next?.ordinal ?: -1) or composerImpl.g(onStepSelected)
                    var click = composerImpl.Q()
                    if (inputsChanged || click === empty) {
                        click = ValueCallback(next, onStepSelected)
                        composerImpl.m0(click)
                    }
                    // hasNext is false on the last step, where next is null. The click is still
                    // built with next either way.
                    ContentBuilder.StepItem(label, hasNext, click as yb.a_2<*>, composer, 0)
                } else {
                    composerImpl.W()
                }
                unit
            }
            // Up to two buttons, each shown only when both its label and its callback are
            // non-null, so either or both may be absent.
            11 -> {
                val firstLabel = captured1 as String?
                val onFirstClick = captured2 as yb.a_2<*>?
                val secondLabel = captured3 as String?
                val onSecondClick = captured4 as yb.a_2<*>?
                val composer = p2 as m_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    if (firstLabel != null && onFirstClick != null) {
                        composerImpl.c0(357456234)
                        e1.q_2.b(
                            onFirstClick, null, false, null, null, null, null, null,
                            r1.i_2.d(878325483, LabelContent(firstLabel, 7), composer), composer, 805306368, 510,
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(357611916)
                        composerImpl.q(false)
                    }
                    if (secondLabel != null && onSecondClick != null) {
                        composerImpl.c0(357700390)
                        e1.q_2.b(
                            onSecondClick, null, false, null, null, null, null, null,
                            r1.i_2.d(1449615316, LabelContent(secondLabel, 8), composer), composer, 805306368, 510,
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(357859916)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.W()
                }
                unit
            }
            12 -> renderSplash(p1, p2, p3)
            else -> {
                // Default branch for index 13 and any other unmatched index. The label composable
                // is called for its text, and if p_2.a0 holds for that text, d0.b_2.c is called
                // with the blank-label message before the content is drawn.
                @Suppress("UNCHECKED_CAST")
                val label = captured1 as yb.n_2<Any?, Any?, Any?>
                val content = captured3 as o_2<*, *, *, *>
                val onClick = captured4 as yb.a_2<*>
                val contentScope = p1 as z.c_2
                val composer = p2 as m_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as k0_2).g(contentScope)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val text = label.invoke(composer, 0) as String
                    if (p_2.a0(text)) {
                        d0.b_2.c("Label must not be blank")
                    }
                    // Shifts the change bits up nine places and keeps 0x1c00. changed = 4 gives
                    // 0x800, and changed = 2 gives 0x400.
                    val packedChanged = (changed shl 9) and 0x1c00
                    z.b_2.a.c(n_2.b, text, true, contentScope, content, onClick, composer, packedChanged)
                } else {
                    composerImpl.W()
                }
                unit
            }
        }
    }
}
