/*
 * Packs many composable and callback bodies into one two-argument function object. caseId picks
 * the branch in invoke, first and second carry the captured values, and p1 and p2 are the call
 * arguments. Most branches treat p1 as the composer and p2 as an Int of change bits, and they
 * either run their body or call W when composerImpl.T returns false. Branch 6 and the final else
 * branch draw nothing: they take domain values in p1 and p2, one navigating to a company screen
 * and the other filling a text context menu. Where a value is kept across passes, it is read with
 * Q and rebuilt and stored with m0 only when g reports a changed input or Q returned emptyValue.
 */
package app.ui.compose

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build

import app.meta.MetaCompany
import app.meta.MetaVideo
import app.nav.CompanyRoute
import app.navigation.DetailRoute
import app.generated.resources.StringResources
import app.player.GestureFeedbackState
import app.ui.PlayerComponents
import app.player.PlayerUiState
import app.ui.components.ComponentLambdas
import app.ui.details.DetailsSectionState
import app.ui.playlist.PlaylistActions
import app.ui.playlist.PlaylistComponents
import app.ui.playlist.PlaylistHeader
import app.ui.playlist.PlaylistOptions
import app.ui.sections.SectionComponents
import app.streams.StreamComponents
import app.streams.StreamItem
import app.ui.stream.StreamListState
import app.auth.StringResolver
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeComponents
import app.ui.util.ScreenColors
import app.ui.util.ScreenHelpers
import app.profiles.ScreenMetrics

import com.quatetix.app.features.plugins.PluginLambdas

/**
 * Several composable lambdas in one class; [caseId] selects the body, [first] and [second] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposableContent(
    val first: Any?,
    val second: Any?,
    val caseId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Accepts a leading Int and drops it, then forwards to the primary constructor with the
     * arguments reordered into first, second and caseId.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int, caseId: Int, first: Any?, second: Any?) : this(first, second, caseId)

    /**
     * Fixes caseId to 14, with the parameters swapped: the first argument becomes second, which
     * branch 14 reads as properties, and the second becomes first, which it reads as options.
     */
    constructor(second: h1.b1, first: h1.b1) : this(first, second, 14)

    /**
     * Dispatches on caseId. Any caseId that no branch matches, including negatives and values
     * above 21, falls to the else branch, which casts p1 to a menu builder and p2 to a Context, so
     * callers must pass values of those types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // When Q returns this exact object, checked by identity, the branches treat it like a
        // changed input and build and store a fresh value.
        val emptyValue = h1.l.a
        val baseModifier = x1.n_2.b
        when (caseId) {
            0 -> {
                val entry = first as NavEntry
                val expanded = second as h1.b1
                val composer = p1 as h1.m_2
                val changed = p2 as Int
                // Only the two low bits of changed decide shouldRender. For example, changed = 6
                // (binary 110) gives 6 and 3 = 2, so shouldRender is false, while changed = 5
                // gives 1 and shouldRender is true. Bit 0 is passed to T separately.
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                // The body runs only when T returns true; otherwise W is called and nothing below
                // is emitted.
                if (composerImpl.T(changed and 1, shouldRender)) {
                    val backgroundColor = e0.b_2.B(baseModifier, entry.horizontalPadding, entry.verticalPadding)
                    val verticalAlignment = x1.b_2.p
                    val measurePolicy = e0.y1_2.a(e0.i_2.g(6), verticalAlignment, composer, 54)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = x1.a_2.c(composer, backgroundColor)
                    val constructor = y2.g_2.b
                    // Row node: insert or reuse, then apply policy, locals, key hash and modifier
                    composerImpl.f0()
                    // S selects between l(constructor) and p0(); either way, the five h1.s_2 calls
                    // that follow run in the same order.
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, measurePolicy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, materialized, y2.g_2.d)
                    // The label comes from expanded.value, which must hold a String or the cast
                    // fails; it is read again on every pass through this branch.
                    val label = expanded.value as String
                    val themeLocal = e1.i1_2.a
                    val themeComposer = composer as h1.k0_2
                    val labelStyle = j3.o0_2.b((themeComposer.k(themeLocal) as e1.d1_2).b.m, 0L, 0L, n3.v_2.m, null, null, 0L, null, 0L,
                        null, 16777211)
                    e1.x6_2.b(label, null, (themeComposer.k(themeLocal) as e1.d1_2).a.q, 0L, null, null, null, 0L, null, 0L, 2, false, 1,
                        0, null, labelStyle, composer, 0, 24960, 110586)
                    // The vector is built only once: when fc.f0_2.b is null, the path is assembled
                    // and stored there, so later passes skip the builder entirely.
                    var icon = fc.f0_2.b
                    if (icon == null) {
                        val builder = l2.e_2("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                        val fillType = l2.g0_2.a
                        val fill = e2.a1(e2.z_2.b)
                        val path = ArrayList<Any>(32)
                        path.add(l2.n_2(16.59F, 8.59F))
                        path.add(l2.m_2(12.0F, 13.17F))
                        path.add(l2.m_2(7.41F, 8.59F))
                        path.add(l2.m_2(6.0F, 10.0F))
                        path.add(l2.u_2(6.0F, 6.0F))
                        path.add(l2.u_2(6.0F, -6.0F))
                        path.add(l2.j_2.c)
                        l2.e_2.d(builder, path, fill)
                        icon = builder.e()
                        fc.f0_2.b = icon
                    }
                    val tint = (themeComposer.k(themeLocal) as e1.d1_2).a.s
                    e1.z0_2.b(icon, null, e0.e2_2.i(baseModifier, entry.iconSize), tint, composer, 48, 0)
                    // q(true) pairs with the f0 call above and comes after both the label text and
                    // the icon.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }

            // Branches 1 to 5 pass first and second straight through, with p1 as the composer; p2
            // is not read, and h1.s_2.J(1) is passed in its place.
            1 -> EyebrowHeaderUtils.drawEyebrowHeader(first as MetaVideo, second as String, p1 as h1.m_2, h1.s_2.J(1))
            2 -> PlayerComponents.StreamItemRow(first as StreamItem, second as () -> Unit, p1 as h1.m_2, h1.s_2.J(1))
            3 -> PlayerComponents.GestureFeedbackOverlay(first as GestureFeedbackState, second as x1.q_2, p1 as h1.m_2, h1.s_2.J(1))
            4 -> PlayerComponents.PlayerControls(first as PlayerUiState, second as kotlin.Function1<Int, Unit>, p1 as h1.m_2, h1.s_2.J(1))
            5 -> PlayerComponents.IconWithLabel(first as l2.f_2, second as String, p1 as h1.m_2, h1.s_2.J(1))
            6 -> {
                val navigator = first as h5.y_2
                val route = second as DetailRoute
                val company = p1 as MetaCompany
                val entityKind = p2 as String
                // A null or non-positive tmdbId skips navigation entirely. For example, tmdbId 0
                // does nothing, while 42 pushes CompanyRoute(42, entityKind, company.name,
                // route.origin) through h5.y_2.b.
                val companyId = company.tmdbId
                if (companyId != null && companyId > 0) {
                    h5.y_2.b(navigator, CompanyRoute(companyId, entityKind, company.name, route.origin))
                }
            }

            7 -> {
                val colors = first as h1.r2_2
                val useDarkTheme = second as h1.r2_2
                val composer = p1 as h1.m_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    // colors.value and useDarkTheme.value are read on each pass and cast to
                    // ThemeColors and Boolean; the content lambda is built from o0.r_2 case 5 over
                    // colors.
                    ThemeComponents.AppTheme(false, colors.value as ThemeColors, useDarkTheme.value as Boolean,
                        r1.i_2.d(1349647512, o0.r_2(5, colors), composer), composer, 3072)
                } else {
                    composerImpl.W()
                }
            }

            8 -> {
                val data = first as v0.d_2
                val state = second as r0.g_2
                val composer = p1 as h1.m_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    // derivedData is rebuilt only when g reports that data changed or Q returned
                    // emptyValue; otherwise the value from the earlier pass is reused.
                    val dataChanged = composerImpl.g(data)
                    var derivedData = composerImpl.Q()
                    if (dataChanged || derivedData === emptyValue) {
                        derivedData = h1.s_2.t(c2.i_2(0, data, v0.d_2::class.java, "data",
                            "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                            5))
                        composerImpl.m0(derivedData)
                    }
                    // The holder's current value is read on each pass and passed along with state;
                    // branch 9 makes the same call with a value supplied directly.
                    t0.l.a(state, (derivedData as h1.r2_2).value as r0.c_2, composer, 0)
                } else {
                    composerImpl.W()
                }
            }

            // This is the same callee as branch 8, but second is already the value, so no derived
            // holder is kept.
            9 -> t0.l.a(first as r0.g_2, second as r0.c_2, p1 as h1.m_2, h1.s_2.J(1))
            // Unlike the delegating branches around it, this one calls a method on the object in
            // first and passes J(49).
            10 -> (first as t0.s_2).d(second as Drawable, p1 as h1.m_2, h1.s_2.J(49))
            11 -> ScreenHelpers.MetricsPanel(first as ScreenMetrics, second as n3.m_2, p1 as h1.m_2, h1.s_2.J(1))
            12 -> {
                val label = first as String
                val colors = second as n3.m_2
                val composer = p1 as h1.m_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    e1.x6_2.b(label, null, ScreenColors.textColor, sf.l.j(24), null, n3.v_2.l, colors, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597824, 0, 261930)
                } else {
                    composerImpl.W()
                }
            }

            13 -> {
                val label = first as String
                val colors = second as h1.b1
                val composer = p1 as h1.m_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    val rowModifier = e0.b_2.B(e0.e2_2.c(baseModifier, 1.0F), 14, 12)
                    val verticalAlignment = x1.b_2.p
                    val measurePolicy = e0.y1_2.a(e0.i_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = x1.a_2.c(composer, rowModifier)
                    val constructor = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, measurePolicy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, materialized, y2.g_2.d)
                    val themeLocal = e1.i1_2.a
                    val themeComposer = composer as h1.k0_2
                    val textStyle = (themeComposer.k(themeLocal) as e1.d1_2).b.j
                    val textColor = (themeComposer.k(themeLocal) as e1.d1_2).a.q
                    if (!(1.0F > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    e1.x6_2.b(label, e0.j1_2(1.0F, true), textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 0, 0, 131064)
                    // The trailing icon is only shown while the set is empty
                    if ((colors.value as Set<*>).isEmpty()) {
                        // Each branch calls c0 with its own constant and then q(false), so the
                        // c0/q calls stay paired whichever branch runs; the non-empty branch keeps
                        // that pairing even though it draws nothing.
                        composerImpl.c0(1089968143)
                        e1.z0_2.b(sg.d_2.r(), null, null, (themeComposer.k(themeLocal) as e1.d1_2).a.a, composer, 48, 4)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(1090247794)
                        composerImpl.q(false)
                    }
                    // This call pairs with the f0 call at the start of the branch and runs after
                    // the label and the optional icon.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }

            14 -> {
                val properties = second as h1.b1
                val options = first as h1.b1
                val composer = p1 as h1.m_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    // The field shows properties.value; its change handler, built below, is
                    // PluginLambdas case 10 over properties and options.
                    val value = properties.value as String
                    val fieldModifier = e0.b_2.B(e0.e2_2.c(baseModifier, 1.0F), 14, 12)
                    val keyboardOptions = o0.n0_2(1, 0, 123)
                    val themeLocal = e1.i1_2.a
                    val textStyle = j3.o0_2.b((composerImpl.k(themeLocal) as e1.d1_2).b.k, (composerImpl.k(themeLocal) as e1.d1_2).a.q, 0L, null, null,
                        null, 0L, null, 0L, null, 16777214)
                    val cursorBrush = e2.a1((composerImpl.k(themeLocal) as e1.d1_2).a.a)
                    // The handler is rebuilt only when g reports that properties changed or when Q
                    // returned emptyValue; otherwise the stored handler is reused.
                    val propertiesChanged = composerImpl.g(properties)
                    var onValueChange = composerImpl.Q()
                    if (propertiesChanged || onValueChange === emptyValue) {
                        onValueChange = PluginLambdas(properties, options, 10)
                        composerImpl.m0(onValueChange)
                    }
                    o0.g_2.a(value, onValueChange as (String) -> Unit, fieldModifier, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush,
                        r1.i_2.d(-662571560, ComponentLambdas(properties, 17), composerImpl), composerImpl, 102236544, 196608, 16024)
                } else {
                    composerImpl.W()
                }
            }

            15 -> {
                val playlist = first as PlaylistHeader
                val title = second as String
                val composer = p1 as h1.m_2
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                val applier = composerImpl.a
                if (composerImpl.T(skipFlag, shouldRender)) {
                    val verticalAlignment = x1.b_2.p
                    val rowPolicy = e0.y1_2.a(e0.i_2.g(16), verticalAlignment, composer, 54)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.m()
                    val rowModifier = x1.a_2.c(composer, baseModifier)
                    val constructor = y2.g_2.b
                    // This f0 starts the row that holds the artwork and the text column, and the
                    // f0 below starts the column; the two q(true) calls at the end pair with them
                    // in reverse order.
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = y2.g_2.f
                    h1.s_2.H(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = y2.g_2.e
                    h1.s_2.H(composer, rowLocals, setLocals)
                    val boxedKeyHash: Int = rowKeyHash
                    val setKeyHash = y2.g_2.g
                    h1.s_2.H(composer, boxedKeyHash, setKeyHash)
                    val nodeUpdate = y2.g_2.h
                    h1.s_2.D(composer, nodeUpdate)
                    val setModifier = y2.g_2.d
                    h1.s_2.H(composer, rowModifier, setModifier)
                    // The artwork comes first inside the row, drawn from playlist.artwork with
                    // artworkFallback and sized through e0.e2_2.i with 72.
                    PlaylistComponents.PlaylistArtwork(playlist.artwork, playlist.artworkFallback, e0.e2_2.i(baseModifier, 72), composer, 384)
                    if (!(1.0F > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weighted column holding the title and subtitle
                    val weightModifier = e0.j1_2(1.0F, true)
                    val columnPolicy = e0.w_2.a(e0.i_2.g(6), x1.b_2.r, composer, 6)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.m()
                    val columnModifier = x1.a_2.c(composer, weightModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, columnPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, columnLocals, setLocals)
                    // a0.h0_2.r receives columnKeyHash together with setKeyHash and nodeUpdate,
                    // the two setters that the row applied through separate H and D calls.
                    a0.h0_2.r(columnKeyHash, composer, setKeyHash, composer, nodeUpdate)
                    h1.s_2.H(composer, columnModifier, setModifier)
                    val themeLocal = e1.i1_2.a
                    val themeComposer = composer as h1.k0_2
                    val titleStyle = (themeComposer.k(themeLocal) as e1.d1_2).b.k
                    e1.x6_2.b(title, null, (themeComposer.k(themeLocal) as e1.d1_2).a.q, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 131066)
                    // A null subtitle falls back to StringResources.defaultSubtitle resolved
                    // through StringResolver; a non-null subtitle is shown as it is, even when it
                    // is empty.
                    var subtitle: String? = playlist.subtitle
                    if (subtitle == null) {
                        composerImpl.c0(-915704222)
                        subtitle = StringResolver.stringFor(StringResources.defaultSubtitle.value as zg.c0_2, composer, 0)
                    } else {
                        composerImpl.c0(-915705028)
                    }
                    // This call pairs with whichever c0 call ran above; both branches share this
                    // single q(false).
                    composerImpl.q(false)
                    val subtitleStyle = (themeComposer.k(themeLocal) as e1.d1_2).b.l
                    e1.x6_2.b(subtitle, null, (themeComposer.k(themeLocal) as e1.d1_2).a.s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, subtitleStyle, composer, 0, 0, 131066)
                    // The first q(true) pairs with the column's f0, and the second with the row's.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }

            // Branches 16 to 21 delegate the same way as 1 to 5; branch 16 passes J(49), and
            // branch 21 calls a method on first.
            16 -> PlaylistComponents.PlaylistOptionsRow(first as PlaylistOptions, second as (Any?) -> Unit, p1 as h1.m_2, h1.s_2.J(49))
            17 -> PlaylistComponents.PlaylistHeaderRow(first as PlaylistHeader, second as () -> Unit, p1 as h1.m_2, h1.s_2.J(1))
            18 -> PlaylistComponents.PlaylistActionsRow(first as PlaylistActions, second as () -> Unit, p1 as h1.m_2, h1.s_2.J(1))
            19 -> SectionComponents.DetailsSection(first as DetailsSectionState, second as x1.q_2, p1 as h1.m_2, h1.s_2.J(1))
            20 -> StreamComponents.StreamList(first as StreamListState, second as x1.q_2, p1 as h1.m_2, h1.s_2.J(1))
            21 -> (first as z.d_2).a(second as z.c_2, p1 as h1.m_2, h1.s_2.J(1))
            else -> {
                val selectionManager = first as z0.p0_2
                val coroutineScope = second as df.b0_2
                val menuBuilder = p1 as q0.a_2
                val context = p2 as Context
                // editable, annotatedText and selection are read from selectionManager before any
                // branch, and selectedText is null whenever m() returns null.
                val editable = selectionManager.j()
                val annotatedText = selectionManager.m()
                val selectedText: String? = if (annotatedText != null) {
                    annotatedText.g
                } else {
                    null
                }
                val selection = selectionManager.w
                val transformedSelection: j3.n0_2?
                if (selection != null) {
                    val packedRange = selection.a
                    val offsetMapping = selectionManager.b
                    // Start and end offsets are packed into the high and low 32 bits
                    val mappedRange = j3.e0_2.b(offsetMapping.o((packedRange shr 32).toInt()), offsetMapping.o((packedRange and 0xffffffffL).toInt()))
                    transformedSelection = j3.n0_2(mappedRange)
                } else {
                    transformedSelection = null
                }
                val toolbar = selectionManager.j
                // defaultItems is built in every case; the check below decides whether it goes to
                // the toolbar or is invoked directly.
                val defaultItems = y.a_2(selectionManager, coroutineScope, context, 4)
                val menuLocal = z0.p_2.a
                // The toolbar path needs API 28 or higher, non-null text and range, and a toolbar
                // that is a z0.o_2. For example, on API 27 the else branch runs even when there is
                // a selection.
                if (Build.VERSION.SDK_INT >= 28 && selectedText != null && transformedSelection != null && toolbar != null && toolbar is z0.o_2) {
                    toolbar.b(menuBuilder, selectedText, transformedSelection.a, defaultItems)
                    p0.b_2.a(menuBuilder, context, editable, selectedText, transformedSelection.a)
                } else {
                    // Default items are added first. p0.b_2.a then runs only when both the
                    // selected text and the mapped range exist, so without a selection only the
                    // default items are added.
                    defaultItems.invoke(menuBuilder)
                    if (selectedText != null && transformedSelection != null) {
                        p0.b_2.a(menuBuilder, context, editable, selectedText, transformedSelection.a)
                    }
                }
            }
        }
        // Every branch returns Unit, including branch 6 and the menu branch.
        return Unit
    }
}
