/*
 * Provides one three-argument function whose body is chosen by the integer kind, with two captured
 * values, first and second, that each case casts to the types it needs. Most cases read p2 as the
 * composer and p3 as an Int: they emit their content only when composer.T accepts the low bits of
 * p3, and call W otherwise. Kinds 3, 8, 9 and 13 do no composer work: they forward a call, compute
 * a Float, fill a request-like builder, and set a typeface span. Kind 12 and the fallback case
 * return a built value rather than Unit. A cast that does not match the stored values throws
 * ClassCastException when invoke runs, not at construction.
 */
package app.ui

import app.jobs.i3_2
import app.jobs.j3_2
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.addon.AddonManifest
import app.addon.ManagedAddon
import app.collection.CacheKey
import app.collection.Collection2
import app.collection.CollectionFolder
import app.collection.CollectionItemModel
import app.collection.CollectionSource
import app.collection.TmdbComposables
import app.components.SettingsRows
import app.connection.ConnectionState
import app.home.CatalogSettingsComposables
import app.input.InputFieldState
import app.profiles.ProfileColors
import app.profiles.ScreenComposables
import app.selector.OptionSelector
import app.settings.AppLanguageSheetOption
import app.settings.ContentBuilder
import app.settings.OptionLabelLambda
import app.settings.SettingsComposableSingletons
import app.settings.SettingsDispatchLambda
import app.theme.Theme
import app.compose.r2_2
import app.compose.x6_2

/** Lambda body dispatched by [kind]; each case is the body of one generated lambda. */
@Suppress("UNCHECKED_CAST")
class ComposeLambda2(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Secondary constructor whose parameter order is swapped: the Function argument becomes first
     * and the () -> Unit becomes second, so callers using it must match what the selected kind
     * casts first and second to.
     */
    constructor(second: () -> Unit, first: Function<*>, kind: Int) : this(
        first,
        second,
        kind,
    )

    /**
     * Body for kind 18. It ignores p1 and p3, treats first as the field state and second as the
     * value callback, and lays out a column spaced by 12 that holds one text field built from
     * theme colours.
     */
    private fun animatedContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val field = first as InputFieldState
        val onValueChange = second as (Any?) -> Any?
        val composer = p2 as h1.k0_2
        // Measure policy for the column node that the f0 … q(true) pair below brackets.
        val column = e0.w_2.a(e0.i_2.g(12f), x1.b_2.r, composer, 6)
        val hash = composer.T.hashCode()
        val locals = composer.m()
        val modifier = x1.n_2.b
        val materialized = x1.a_2.c(composer, modifier)
        val factory = y2.g_2.b
        // f0 starts the node, l(factory) or p0 runs depending on composer.S, and the q(true) at
        // the end of this method pairs with this f0; dropping or reordering either end unbalances
        // the composer's grouping.
        composer.f0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.p0()
        }
        // The five setter calls apply the measure policy, the locals, the hash, the composite key
        // and the materialized modifier to the node in a fixed order; each kind below that builds
        // a column repeats this exact sequence.
        h1.s_2.H(composer, column, y2.g_2.f)
        h1.s_2.H(composer, locals, y2.g_2.e)
        h1.s_2.H(composer, hash, y2.g_2.g)
        h1.s_2.D(composer, y2.g_2.h)
        h1.s_2.H(composer, materialized, y2.g_2.d)
        val text = field.text
        val fieldModifier = e0.e2_2.c(modifier, 1.0f)
        val theme = e1.i1_2.a
        // Both colours come from theme colour fields passed through e2.z_2.c with factors 0.75
        // (field a) and 0.42 (field B); the other three colour slots all take field p.
        val focusedColor = e2.z_2.c((composer.k(theme) as e1.d1_2).a.a, 0.75f)
        val unfocusedColor = e2.z_2.c((composer.k(theme) as e1.d1_2).a.B, 0.42f)
        val colors = e1.l2_2.c(
            (composer.k(theme) as e1.d1_2).a.p, (composer.k(theme) as e1.d1_2).a.p,
            (composer.k(theme) as e1.d1_2).a.p, 0L, focusedColor, unfocusedColor, composer, 2147477391,
        )
        // The label slot is a composable lambda keyed by -73872527 that captures field, so the
        // label can read the same state object that supplies text.
        r2_2.a(
            text, onValueChange, fieldModifier, false, null, SettingsComposableSingletons.iconContent,
            r1.i_2.d(-73872527, o0.r_2(13, field), composer), null, null, null,
            false, null, null, null, true, 0, 0, null, colors, composer, 14156160, 12582912, 4063032,
        )
        // Pairs with the f0 call above and closes the column node.
        composer.q(true)
        return Unit
    }

    /**
     * Any kind outside 0..22, negative ones included, falls through to the else branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            // ConnectionState's ordinal selects both texts: 3 and 4 have their own messages, every
            // other ordinal gets the generic pair.
            val state = first as ConnectionState
            val onRetry = second as (() -> Unit)?
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            // p3 carries the change bits; when T returns false the whole body is replaced by a
            // single W call and nothing else is emitted.
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                // Example: ordinal 4 gives "Cannot reach servers" here and the matching server
                // detail below; ordinal 0 gives "Connection issue" with the generic detail.
                val message = when (state.ordinal) {
                    3 -> "No internet connection"
                    4 -> "Cannot reach servers"
                    else -> "Connection issue"
                }
                val theme = e1.i1_2.a
                val titleStyle = (composer.k(theme) as e1.d1_2).b.g
                x6_2.b(
                    message, null, (composer.k(theme) as e1.d1_2).a.q, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 131066,
                )
                val modifier = x1.n_2.b
                e0.b_2.h(composer, e0.e2_2.e(modifier, 8f))
                // Uses the same ordinal tests as the title, so reordering the enum changes both
                // texts together.
                val detail = when (state.ordinal) {
                    3 -> "Check your Wi-Fi or mobile data connection and try again."
                    4 -> "Your device is online, but Aurora could not reach required servers."
                    else -> "Please check your connection and try again."
                }
                val detailStyle = (composer.k(theme) as e1.d1_2).b.j
                x6_2.b(
                    detail, null, (composer.k(theme) as e1.d1_2).a.s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, detailStyle, composer, 0, 0, 131066,
                )
                // The retry block is emitted only for a non-null callback; each branch opens its
                // own c0 group with a distinct key and closes it with q(false), so both paths
                // leave the group stack balanced.
                if (onRetry != null) {
                    composer.c0(1991519108)
                    e0.b_2.h(composer, e0.e2_2.e(modifier, 16f))
                    // onRetry is passed straight through as the button's click handler, and the
                    // 16-unit spacer above it is emitted only when the button is.
                    ComponentsKt.PrimaryButton(t7.a_2.r(t6.h_2.j(), composer, 0), null, false, onRetry, composer, 0, 6)
                    composer.q(false)
                } else {
                    composer.c0(1991721879)
                    composer.q(false)
                }
            } else {
                composer.W()
            }
            Unit
        }
        1 -> {
            // first is the addon being described and second an optional manifest; a non-null
            // manifest switches on the count chips below.
            val source = first as ManagedAddon
            val override = second as AddonManifest?
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                // Branch order sets precedence: a built-in addon shows text O even when a manifest
                // is present, a manifest alone gives K, and Q is used otherwise.
                val status = when {
                    source.isBuiltIn -> {
                        composer.c0(-36489133)
                        val text = t7.a_2.r(t6.h_2.O.value as zg.c0_2, composer, 0)
                        composer.q(false)
                        text
                    }
                    override != null -> {
                        composer.c0(-36486225)
                        val text = t7.a_2.r(t6.h_2.K.value as zg.c0_2, composer, 0)
                        composer.q(false)
                        text
                    }
                    else -> {
                        composer.c0(-36483820)
                        val text = t7.a_2.r(t6.h_2.Q.value as zg.c0_2, composer, 0)
                        composer.q(false)
                        text
                    }
                }
                // The status chip is always emitted; the remaining chips depend on the manifest.
                ComponentsKt.InfoChip(status, null, composer, 0)
                // With a manifest, two chips format the sizes of resources and catalogs into their
                // strings, for example 3 resources and 5 catalogs give one chip with 3 and another
                // with 5.
                if (override == null) {
                    composer.c0(-1130881363)
                    composer.q(false)
                } else {
                    composer.c0(-1130881362)
                    ComponentsKt.InfoChip(
                        t7.a_2.s(t6.h_2.P.value as zg.c0_2, arrayOf<Any>(override.resources.size), composer),
                        null, composer, 0,
                    )
                    ComponentsKt.InfoChip(
                        t7.a_2.s(t6.h_2.L.value as zg.c0_2, arrayOf<Any>(override.catalogs.size), composer),
                        null, composer, 0,
                    )
                    // The M chip is added only when the manifest's flags report enabled, inside
                    // its own keyed group.
                    if (override.flags.enabled) {
                        composer.c0(-450327453)
                        ComponentsKt.InfoChip(t7.a_2.r(t6.h_2.M.value as zg.c0_2, composer, 0), null, composer, 0)
                        composer.q(false)
                    } else {
                        composer.c0(-450215977)
                        composer.q(false)
                    }
                    composer.q(false)
                }
            } else {
                composer.W()
            }
            Unit
        }
        2 -> {
            // Kind 2 converts the padding value through z2.k1_2.n.a and passes it with the content
            // lambda to h1.s_2.a.
            val padding = first as v3.m_2
            val content = second as r1.d_2
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                h1.s_2.a(z2.k1_2.n.a(padding), content, composer, 8)
            } else {
                composer.W()
            }
            Unit
        }
        3 -> {
            // Kind 3 uses no composer: first, second and p3 go straight to jf.b_2.a, while p1 and
            // p2 are ignored.
            val items = first as (Any?) -> Any?
            val context = p3 as mb.h_2
            jf.b_2.a(items, second, context)
            Unit
        }
        4 -> {
            // Builds three nested layouts: an outer column spaced by 10, a vertically centred row,
            // and a weighted text column spaced by 2 inside the row, followed by the summary text.
            val source = first as CollectionSource
            val onRemove = second as () -> Unit
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                val spacing = e0.i_2.g(10f)
                val start = x1.b_2.r
                val column = e0.w_2.a(spacing, start, composer, 6)
                val hash = composer.T.hashCode()
                val locals = composer.m()
                val modifier = x1.n_2.b
                val materialized = x1.a_2.c(composer, modifier)
                val factory = y2.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                val setMeasurePolicy = y2.g_2.f
                h1.s_2.H(composer, column, setMeasurePolicy)
                val setLocals = y2.g_2.e
                h1.s_2.H(composer, locals, setLocals)
                val setHash = y2.g_2.g
                h1.s_2.H(composer, hash, setHash)
                val setCompositeKey = y2.g_2.h
                h1.s_2.D(composer, setCompositeKey)
                val setModifier = y2.g_2.d
                h1.s_2.H(composer, materialized, setModifier)
                val centerVertically = x1.b_2.p
                // The row reuses the factory and setter values captured for the outer column, so
                // all three nodes go through the same creation path.
                val row = e0.y1_2.a(e0.i_2.a, centerVertically, composer, 48)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.m()
                val rowModifier = x1.a_2.c(composer, modifier)
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                h1.s_2.H(composer, row, setMeasurePolicy)
                h1.s_2.H(composer, rowLocals, setLocals)
                // a0.h0_2.r receives the hash together with the hash and composite-key setters,
                // covering the work done by the separate H and D calls in the outer column.
                a0.h0_2.r(rowHash, composer, setHash, composer, setCompositeKey)
                h1.s_2.H(composer, rowModifier, setModifier)
                if (!(1.0f > 0.0)) {
                    f0.a_2.a("invalid weight; must be greater than zero")
                }
                // Weight 1.0 with the fill flag true lets the text column take the row's remaining
                // width next to the 36-unit remove button.
                val weight = e0.j1_2(1.0f, true)
                val textColumn = e0.w_2.a(e0.i_2.g(2f), start, composer, 6)
                val textHash = composer.T.hashCode()
                val textLocals = composer.m()
                val textModifier = x1.a_2.c(composer, weight)
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                h1.s_2.H(composer, textColumn, setMeasurePolicy)
                h1.s_2.H(composer, textLocals, setLocals)
                a0.h0_2.r(textHash, composer, setHash, composer, setCompositeKey)
                h1.s_2.H(composer, textModifier, setModifier)
                // A null or blank name is folded to null so both cases take the same fallback; for
                // example "  " yields the t6.y_2.b() string.
                var title = source.name
                if (title == null || title.isBlank()) {
                    title = null
                }
                // Each branch opens a c0 group with its own key, and the shared q(false) below
                // closes whichever one was opened.
                if (title == null) {
                    composer.c0(-2023757183)
                    title = t7.a_2.r(t6.y_2.b(), composer, 0)
                } else {
                    composer.c0(-2023758547)
                }
                composer.q(false)
                val theme = e1.i1_2.a
                val titleStyle = (composer.k(theme) as e1.d1_2).b.j
                x6_2.b(
                    title, null, (composer.k(theme) as e1.d1_2).a.q, 0L, null, n3.v_2.l, null, 0L, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, 1572864, 24960, 110522,
                )
                val caption = t7.a_2.r(t6.y_2.b(), composer, 0)
                val captionStyle = (composer.k(theme) as e1.d1_2).b.k
                x6_2.b(
                    caption, null, (composer.k(theme) as e1.d1_2).a.s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, captionStyle, composer, 0, 0, 131066,
                )
                // The three q(true) calls pair with the three f0 calls, innermost first; this one
                // closes the text column.
                composer.q(true)
                // onRemove is the button's click handler; the button sits inside the row after the
                // text column.
                e1.q_2.e(
                    onRemove, e0.e2_2.i(modifier, 36f), false, null, null, TmdbComposables.RemoveIcon, composer,
                    1572912, 60,
                )
                // Closes the row node; the summary text that follows belongs to the outer column.
                composer.q(true)
                val summary = TmdbComposables.sourceSummary(source, composer)
                val summaryStyle = (composer.k(theme) as e1.d1_2).b.k
                x6_2.b(
                    summary, null, (composer.k(theme) as e1.d1_2).a.s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, summaryStyle, composer, 0, 0, 131066,
                )
                // Closes the outer column opened at the start of this case.
                composer.q(true)
            } else {
                composer.W()
            }
            Unit
        }
        5 -> {
            val centerline = first as CollectionFolder
            // Both captured values go into a composable lambda keyed by 1284421626 that serves as
            // the section's body.
            val item = second as CollectionItemModel
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                TmdbComposables.Section(
                    t7.a_2.r(t6.f0_2.R.value as zg.c0_2, composer, 0), TmdbComposables.sectionIcon,
                    r1.i_2.d(1284421626, a0.e_2(centerline, item, 16), composer), composer, 432, 0,
                )
            } else {
                composer.W()
            }
            Unit
        }
        6 -> {
            val details = first as String?
            val onClick = second as (Any?) -> Any?
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                val label = t7.a_2.r(t6.f0_2.l.value as zg.c0_2, composer, 0)
                // The click wrapper is remembered: a new CacheKey(0, onClick) is built and stored
                // only when g reports onClick as changed or the slot still holds the h1.l.a
                // marker.
                val changed = composer.g(onClick)
                var action = composer.Q()
                if (changed || action === h1.l.a) {
                    action = CacheKey(0, onClick)
                    composer.m0(action)
                }
                // The row is marked selected exactly when details is null.
                TmdbComposables.SelectableRow(label, details == null, action as () -> Unit, composer, 0)
            } else {
                composer.W()
            }
            Unit
        }
        7 -> {
            // Kind 7 emits two icon buttons whose actions are kept in consecutive remembered
            // slots.
            val handle = first as z2.c1
            val expanded = second as h1.b1
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                // The open action is rebuilt when handle changes, detected through i rather than
                // g.
                val changed = composer.i(handle)
                var openAction = composer.Q()
                val empty = h1.l.a
                if (changed || openAction === empty) {
                    openAction = a0.f_2(16, handle)
                    composer.m0(openAction)
                }
                e1.q_2.e(
                    openAction as () -> Unit, null, false, null, null, TmdbComposables.OpenIcon, composer, 1572864, 62,
                )
                // The toggle action is created only when the slot is empty and is never rebuilt,
                // so it keeps the expanded holder seen on first composition.
                var toggleAction = composer.Q()
                if (toggleAction === empty) {
                    toggleAction = d9.h_2(expanded, 6)
                    composer.m0(toggleAction)
                }
                e1.q_2.e(
                    toggleAction as () -> Unit, null, false, null, null, TmdbComposables.ToggleIcon, composer, 1572870, 62,
                )
            } else {
                composer.W()
            }
            Unit
        }
        8 -> {
            // Computes a Float from p1, p2 and p3 using the list state and layout direction; no
            // composer is involved.
            val listState = first as j0.b_2
            val direction = second as v3.m_2
            val progress = p1 as Float
            var topOpacity = p2 as Float
            val bottomOpacity = p3 as Float
            // atStart comes from p6.f_2.B for this progress and is inverted below for mirrored
            // horizontal layouts.
            var atStart = p6.f_2.B(listState, progress)
            val orientation = listState.k().e
            var mode = 0
            // In a horizontal right-to-left layout the direction is mirrored
            if (orientation != j3_2.Vertical && direction != v3.m_2.Ltr) {
                // Only the combination of a non-vertical orientation and a non-Ltr direction flips
                // the flag; vertical lists keep it as computed.
                atStart = !atStart
            }
            // A page size of 0 sets the offset to 0 instead of dividing by zero.
            val pageSize = listState.k().b
            val offset = if (pageSize == 0) 0.0f else p6.f_2.v(listState) / pageSize
            // toInt truncates toward zero, so the fraction keeps the offset's sign: 2.7 gives 0.7
            // and -2.7 gives -0.7, which is why later tests use abs.
            val fraction = offset - offset.toInt()
            val density = listState.n
            // A progress whose magnitude reaches the density-converted threshold picks mode 1 when
            // positive and 2 when negative; smaller progress leaves mode 0.
            if (!(Math.abs(progress) < density.f0(b0.j_2.a))) {
                mode = if (progress > 0.0f) 1 else 2
            }
            // Mode 0 decides from position: a fraction beyond half uses atStart, an offset at or
            // past the size-based threshold uses its inverse, and otherwise p2 and p3 are compared
            // by magnitude.
            if (mode == 0) {
                // Example: offset 2.7 gives fraction 0.7 > 0.5, so useUpper equals atStart, and
                // with atStart true the result is p3.
                val useUpper = if (Math.abs(fraction) > 0.5f) {
                    atStart
                } else if (Math.abs(offset) >=
                    Math.abs(Math.min(listState.n.f0(j0.e0_2.a), listState.m() / 2.0f) / listState.m())
                ) {
                    !atStart
                } else {
                    !(Math.abs(topOpacity) < Math.abs(bottomOpacity))
                }
                // Example for the last test: p2 = 0.2 and p3 = 0.5 give |0.2| < |0.5|, so useUpper
                // is false and 0.2 is returned unchanged.
                if (useUpper) {
                    topOpacity = bottomOpacity
                }
            } else if (mode != 1) {
                if (mode != 2) {
                    topOpacity = 0.0f
                }
            } else {
                // Mode 1 returns p3; mode 2 returns p2 unchanged.
                topOpacity = bottomOpacity
            }
            topOpacity
        }
        9 -> {
            // Writes the list stored under key in data into keyModifier, either as a single
            // appended value or as one call per element.
            val data = first as Map<*, *>
            val keyModifier = second as p6.i_2
            val location = p1 as Int
            val key = p2 as String
            val metadata = p3 as h5.g0_2
            // !! throws NullPointerException when data has no entry or a null entry for key, and
            // the cast requires that entry to be a List.
            val argument = data[key]!!
            val jvmType = argument as List<*>
            // PATH is chosen only when metadata is not h5.e_2 and the descriptor's l test is false
            // for this index; otherwise QUERY. Which branch each takes depends on their
            // declaration order in l5.f_2.
            val ordinal = (
                if (metadata !is h5.e_2 && !(keyModifier.g as ag.c_2).descriptor.l(location)) {
                    l5.f_2.PATH
                } else {
                    l5.f_2.QUERY
                }
                ).ordinal
            // The ordinal is tested against 0 and 1 only; any other value throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw com.google.common.util.concurrent.t0_2(0)
                }
                // Ordinal 1 passes every element to w under the same key, so repeated values stay
                // separate entries in list order.
                for (value in jvmType) {
                    keyModifier.w(key, value as String)
                }
            } else {
                // Ordinal 0 accepts exactly one value; an empty list or a list of 2 throws
                // IllegalArgumentException with that count.
                if (jvmType.size != 1) {
                    throw IllegalArgumentException(
                        "Expected one value for argument " + key + ", found " + jvmType.size + "values instead.",
                    )
                }
                val next = jvmType.first() as String
                // Appends a slash and the value to the current string, for example "a" with ["b"]
                // becomes "a/b".
                keyModifier.i = (keyModifier.i as String) + "/" + next
            }
            Unit
        }
        10 -> {
            // state feeds the row content; onResult is passed through to that content unchanged.
            val state = first as h1.r2_2
            val onResult = second as (Any?) -> Any?
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                val column = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                val hash = composer.T.hashCode()
                val locals = composer.m()
                val modifier = x1.n_2.b
                val materialized = x1.a_2.c(composer, modifier)
                val factory = y2.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                h1.s_2.H(composer, column, y2.g_2.f)
                h1.s_2.H(composer, locals, y2.g_2.e)
                h1.s_2.H(composer, hash, y2.g_2.g)
                h1.s_2.D(composer, y2.g_2.h)
                h1.s_2.H(composer, materialized, y2.g_2.d)
                zg.v_2.b(
                    3456, 16, composer, t7.a_2.r(t6.b1.d0.value as zg.c0_2, composer, 0),
                    t7.a_2.r(t6.b1.c0.value as zg.c0_2, composer, 0), null, null, null,
                )
                e0.b_2.h(composer, e0.e2_2.e(modifier, 14f))
                // The current wall-clock time is read on every pass and serves as the initial
                // value handed to h1.s_2.B.
                val now: Long = System.currentTimeMillis()
                var ticker = composer.Q()
                val empty = h1.l.a
                if (ticker === empty) {
                    // The ticker lambda is created only once and then reused from the slot.
                    ticker = i3_2(2, null, 7)
                    composer.m0(ticker)
                }
                // The state value from h1.s_2.B is read as a Number and narrowed to Long; any
                // change to it makes the content rebuild below.
                val currentTime = (h1.s_2.B(composer, now, ticker as (Any?, Any?) -> Any?).value as Number).toLong()
                val title = t7.a_2.r(t6.b0_2.E.value as zg.c0_2, composer, 0)
                val subtitle = t7.a_2.r(t6.b0_2.F.value as zg.c0_2, composer, 0)
                val gap = 12f
                val arrangement = e0.i_2.g(gap)
                val contentPadding = e0.b_2.e(20f, 0.0f, 2)
                val rowModifier = e0.b_2.E(e0.e2_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, gap, 7)
                // The non-short-circuit or makes every g and f call run on each pass, so none is
                // skipped when an earlier input already reported a change.
                val changed = composer.g(state) or composer.f(currentTime) or composer.g(title) or
                    composer.g(subtitle) or composer.g(onResult)
                var content = composer.Q()
                // The row content is rebuilt when any of the five inputs changed, or on first use,
                // and stored back into the same slot.
                if (changed || content === empty) {
                    val rowContent = ca.a0_2(state, currentTime, title, subtitle, onResult)
                    composer.m0(rowContent)
                    content = rowContent
                }
                c6.a_2.I(
                    rowModifier, null, contentPadding, arrangement, null, null, false, null,
                    content as (Any?) -> Any?, composer, 24966, 490,
                )
                composer.q(true)
            } else {
                composer.W()
            }
            Unit
        }
        11 -> {
            // Same layout as kind 10, with the header showing the collection's title and the fixed
            // label "COLLECTION".
            val component = first as Collection2
            val onControl = second as (Any?, Any?) -> Any?
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                val column = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                val hash = composer.T.hashCode()
                val locals = composer.m()
                val modifier = x1.n_2.b
                val materialized = x1.a_2.c(composer, modifier)
                val factory = y2.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                h1.s_2.H(composer, column, y2.g_2.f)
                h1.s_2.H(composer, locals, y2.g_2.e)
                h1.s_2.H(composer, hash, y2.g_2.g)
                h1.s_2.D(composer, y2.g_2.h)
                h1.s_2.H(composer, materialized, y2.g_2.d)
                // The header gets 3504 where kind 10 passes 3456; the rest of the call has the
                // same shape.
                zg.v_2.b(3504, 16, composer, component.title, "COLLECTION", null, null, null)
                e0.b_2.h(composer, e0.e2_2.e(modifier, 14f))
                val gap = 12f
                val arrangement = e0.i_2.g(gap)
                val contentPadding = e0.b_2.e(20f, 0.0f, 2)
                val rowModifier = e0.b_2.E(e0.e2_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, gap, 7)
                // The row content i5.s_2(component, onControl, 11) is rebuilt when either captured
                // value changes.
                val changed = composer.g(component) or composer.g(onControl)
                var content = composer.Q()
                if (changed || content === h1.l.a) {
                    content = i5.s_2(component, onControl, 11)
                    composer.m0(content)
                }
                c6.a_2.I(
                    rowModifier, null, contentPadding, arrangement, null, null, false, null,
                    content as (Any?) -> Any?, composer, 24966, 490,
                )
                composer.q(true)
            } else {
                composer.W()
            }
            Unit
        }
        12 -> {
            // No change-bit guard here; the body runs every time, bracketed by c0 with key
            // -102778667 and the q(false) before the return.
            val focusDirection = first as e1.l1_2
            val onStateChange = second as c0.k_2
            val composer = p2 as h1.k0_2
            composer.c0(-102778667)
            var scopeSlot = composer.Q()
            val empty = h1.l.a
            // The scope from h1.s_2.q and the press holder from h1.s_2.z(null) are each created
            // once and kept for the life of this slot.
            if (scopeSlot === empty) {
                scopeSlot = h1.s_2.q(composer)
                composer.m0(scopeSlot)
            }
            val scope = scopeSlot as df.b0_2
            var pressSlot = composer.Q()
            if (pressSlot === empty) {
                pressSlot = h1.s_2.z(null)
                composer.m0(pressSlot)
            }
            val pressState = pressSlot as h1.b1
            // currentState is obtained through F from focusDirection, so the handler built below
            // sees the latest value.
            val currentState = h1.s_2.F(focusDirection, composer)
            val sourceChanged = composer.g(onStateChange)
            var effect = composer.Q()
            // The effect is rebuilt when onStateChange changes, then passed to h1.s_2.d keyed by
            // that same object.
            if (sourceChanged || effect === empty) {
                effect = i5.s_2(pressState, onStateChange, 17)
                composer.m0(effect)
            }
            h1.s_2.d(onStateChange, effect as (Any?) -> Any?, composer)
            // The pointer handler depends on the scope, onStateChange and currentState; a change
            // to any of them replaces the stored handler.
            val changed = composer.i(scope) or composer.g(onStateChange) or composer.g(currentState)
            var handlerSlot = composer.Q()
            if (changed || handlerSlot === empty) {
                handlerSlot = o0.c1(scope, pressState, onStateChange, currentState)
                composer.m0(handlerSlot)
            }
            val handler = handlerSlot as PointerInputEventHandler
            // Unlike most kinds, this case returns the value built by s2.j0_2.a from the base
            // modifier, onStateChange and the handler.
            val result = s2.j0_2.a(x1.n_2.b, onStateChange, handler)
            composer.q(false)
            result
        }
        13 -> {
            // Resolves a typeface for the span style and sets it on the spannable between start
            // and end.
            val spannable = first as Spannable
            val holder = second as f8.o_2
            val spanStyle = p1 as j3.f0_2
            val start = p2 as Int
            val end = p3 as Int
            val family = spanStyle.f
            // Missing weight, style and synthesis fall back to n3.v_2.k, 0 and 65535 before the
            // lookup.
            val weight = spanStyle.c ?: n3.v_2.k
            val style = spanStyle.d?.a ?: 0
            val synthesis = spanStyle.e?.a ?: 65535
            val intrinsics = holder.g as r3.c_2
            // The resolver is taken from intrinsics.j and called with the family and the three
            // resolved values.
            val resolved = (intrinsics.j as n3.k_2).b(family, weight, style, synthesis)
            val typeface: Typeface
            // A non-n3.g_2 result is wrapped with the previous intrinsics.o and stored back into
            // o, so every such call replaces that field; an n3.g_2 result supplies its typeface
            // directly.
            if (resolved !is n3.g_2) {
                val previous = intrinsics.o
                val tracker = p6.m_2(resolved, previous)
                intrinsics.o = tracker
                typeface = tracker.i as Typeface
            } else {
                typeface = resolved.f as Typeface
            }
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the
            // range is not covered by the span.
            spannable.setSpan(m3.b_2(1, typeface), start, end, 33)
            Unit
        }
        14 -> {
            // Kind 14 has no change-bit guard and receives its composer as h1.m_2 rather than
            // h1.k0_2.
            val fontFamily = first as n3.m_2
            val destinationRef = second as h1.r2_2
            val composer = p2 as h1.m_2
            // A null value is shown as an empty string, so the text node is still emitted and
            // keeps its spacing.
            val str = destinationRef.value as String?
            val type = str ?: ""
            val color = ProfileColors.message
            val fontSize = sf.l.j(12)
            x6_2.b(
                type, e0.b_2.E(x1.n_2.b, 0.0f, 14f, 0.0f, 0.0f, 13), color, fontSize, null, n3.v_2.l, fontFamily, 0L,
                u3.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 260904,
            )
            Unit
        }
        15 -> {
            // typeRef holds the selected type and eventRef the list of choices given to the chips.
            val typeRef = first as h1.b1
            val eventRef = second as h1.r2_2
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                // The value is cast to List without a null check, so a null value throws here.
                val itinerary = eventRef.value as List<*>
                val str = typeRef.value as String?
                val changed = composer.g(typeRef)
                var onSelect = composer.Q()
                // The selection callback captures typeRef and is rebuilt only when typeRef
                // changes.
                if (changed || onSelect === h1.l.a) {
                    onSelect = s7.d0_2(typeRef, 9)
                    composer.m0(onSelect)
                }
                // Note the argument order: key 0 and the composer come before the selected value,
                // the list and the callback.
                ScreenComposables.FilterChips(0, composer, str, itinerary, onSelect as (Any?) -> Any?)
            } else {
                composer.W()
            }
            Unit
        }
        16 -> {
            // Emits a 20-unit spacer, a header inset by 2 units, a 12-unit spacer and the catalog
            // list at full width.
            val state = first as HomeCatalogSettingsItem
            val onClick = second as (Any?) -> Any?
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                val modifier = x1.n_2.b
                e0.b_2.h(composer, e0.e2_2.e(modifier, 20f))
                // inset fills the first and third numeric slots of E, with 10 as its last
                // argument.
                val inset = 2f
                zg.v_2.b(
                    28032, 0, composer, t7.a_2.r(t6.h_2.v0.value as zg.c0_2, composer, 0),
                    t7.a_2.r(t6.h_2.u0.value as zg.c0_2, composer, 0), null,
                    e0.b_2.E(modifier, inset, 0.0f, inset, 0.0f, 10), null,
                )
                e0.b_2.h(composer, e0.e2_2.e(modifier, 12f))
                // state and onClick go unchanged to the catalog list; the modifier is the
                // full-width base modifier.
                CatalogSettingsComposables.CatalogSettingsList(state, onClick, e0.e2_2.c(modifier, 1.0f), composer, 384)
            } else {
                composer.W()
            }
            Unit
        }
        17 -> {
            // Shows the check icon only for the option whose selected value equals the captured
            // one.
            val item = first as AppLanguageSheetOption
            val strings = second as ContentBuilder
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                // The comparison uses ==, so equals decides the match; a non-matching option emits
                // an empty keyed group.
                if (item.selected == strings) {
                    composer.c0(-351853887)
                    e1.z0_2.b(
                        a.a_2.m(), t7.a_2.r(t6.f0_2.c.value as zg.c0_2, composer, 0), null,
                        (composer.k(e1.i1_2.a) as e1.d1_2).a.a, composer, 0, 4,
                    )
                    composer.q(false)
                } else {
                    composer.c0(-351541562)
                    composer.q(false)
                }
            } else {
                composer.W()
            }
            Unit
        }
        // Kind 18 is handled by animatedContent above.
        18 -> animatedContent(p1, p2, p3)
        19 -> {
            // first is the current selection and second the change callback for the option list.
            val pools = first as SettingsDispatchLambda
            val itineraryId = second as (Any?) -> Any?
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                e0.b_2.h(composer, e0.e2_2.e(x1.n_2.b, 18f))
                // Every declared entry of SettingsDispatchLambda is offered, in declaration order.
                val options = SettingsDispatchLambda.values().toList()
                var label = composer.Q()
                // The label mapper OptionLabelLambda(5) is created once and never rebuilt.
                if (label === h1.l.a) {
                    label = OptionLabelLambda(5)
                    composer.m0(label)
                }
                // null leaves the selector's fifth parameter unset; 3072 is passed as the flag
                // value.
                OptionSelector.ChoiceList(options, pools, itineraryId, label as (Any?) -> Any?, null, composer, 3072)
            } else {
                composer.W()
            }
            Unit
        }
        20 -> {
            // Shows an avatar header for an optional profile name, and a switch row when a click
            // handler exists.
            var label = first as String?
            val onClick = second as (() -> Unit)?
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                val colors = Theme.colors(composer)
                val modifier = x1.n_2.b
                e0.b_2.h(composer, e0.e2_2.e(modifier, 26f))
                val padded = e0.b_2.C(modifier, 20f, 0.0f, 2)
                val column = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                val hash = composer.T.hashCode()
                val locals = composer.m()
                val materialized = x1.a_2.c(composer, padded)
                val factory = y2.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                h1.s_2.H(composer, column, y2.g_2.f)
                h1.s_2.H(composer, locals, y2.g_2.e)
                h1.s_2.H(composer, hash, y2.g_2.g)
                h1.s_2.D(composer, y2.g_2.h)
                h1.s_2.H(composer, materialized, y2.g_2.d)
                zg.v_2.b(
                    3456, 16, composer, t7.a_2.r(t6.k1_2.k0.value as zg.c0_2, composer, 0),
                    t7.a_2.r(t6.k1_2.i0.value as zg.c0_2, composer, 0), null, null, null,
                )
                e0.b_2.h(composer, e0.e2_2.e(modifier, 14f))
                // Null, empty and blank names all end up as the default label.
                if (label == null) {
                    label = ""
                }
                if (label.isBlank()) {
                    label = "Aurora viewer"
                }
                // Only the first character is taken and upper-cased, for example "tv" becomes "T";
                // the string is non-empty here because of the default.
                val letter = label.take(1).uppercase()
                SettingsRows.AvatarHeader(letter, e2.z_2.c(colors.accent, 0.4f), label, false, null, composer, 1794054)
                // The switch-profile row is emitted only for a non-null handler, inside its own
                // keyed group.
                if (onClick != null) {
                    composer.c0(621553367)
                    SettingsRows.SettingsRow(
                        "Switch profile", "Change active viewer", null, android.support.v4.media.session.b_2.l0(),
                        false, onClick, false, false, null, composer, 12582966, 812,
                    )
                    composer.q(false)
                } else {
                    composer.c0(621875302)
                    composer.q(false)
                }
                composer.q(true)
            } else {
                composer.W()
            }
            Unit
        }
        21 -> {
            // second is cast as required and first as optional; the always-present row calls
            // second.
            val onBack = second as () -> Unit
            val focusRequester = first as (() -> Unit)?
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                val modifier = x1.n_2.b
                e0.b_2.h(composer, e0.e2_2.e(modifier, 26f))
                val padded = e0.b_2.C(modifier, 20f, 0.0f, 2)
                val column = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                val hash = composer.T.hashCode()
                val locals = composer.m()
                val materialized = x1.a_2.c(composer, padded)
                val factory = y2.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                h1.s_2.H(composer, column, y2.g_2.f)
                h1.s_2.H(composer, locals, y2.g_2.e)
                h1.s_2.H(composer, hash, y2.g_2.g)
                h1.s_2.D(composer, y2.g_2.h)
                h1.s_2.H(composer, materialized, y2.g_2.d)
                zg.v_2.b(
                    3456, 16, composer, t7.a_2.r(t6.k1_2.f0.value as zg.c0_2, composer, 0),
                    t7.a_2.r(t6.k1_2.e0.value as zg.c0_2, composer, 0), null, null, null,
                )
                e0.b_2.h(composer, e0.e2_2.e(modifier, 14f))
                val title = t7.a_2.r(t6.u_2.H.value as zg.c0_2, composer, 0)
                val subtitle = t7.a_2.r(t6.u_2.I.value as zg.c0_2, composer, 0)
                val value = t7.a_2.r(t6.u_2.J.value as zg.c0_2, composer, 0)
                val icon = sg.l.F()
                // This row's click handler is second, the non-null callback.
                SettingsRows.SettingsRow(title, subtitle, value, icon, false, onBack, false, false, null, composer, 0, 936)
                // The update row appears only when first is non-null, and first becomes its click
                // handler.
                if (focusRequester != null) {
                    composer.c0(-350612956)
                    SettingsRows.SettingsRow(
                        "Check for updates", null, "v1.0.1", p6.f_2.y(), false, focusRequester, false, false, null,
                        composer, 12582966, 808,
                    )
                    composer.q(false)
                } else {
                    composer.c0(-350239127)
                    composer.q(false)
                }
                composer.q(true)
            } else {
                composer.W()
            }
            Unit
        }
        22 -> {
            val content = first as (Any?) -> Any?
            val query = second as z.c_2
            val composer = p2 as h1.k0_2
            val `$dirty` = p3 as Int
            if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x11) != 0x10)) {
                // The entry scope is kept in a slot and reused across passes rather than
                // recreated.
                var slot = composer.Q()
                if (slot === h1.l.a) {
                    slot = z.d_2()
                    composer.m0(slot)
                }
                val scope = slot as z.d_2
                // Entries are rebuilt on every recomposition
                scope.a.clear()
                // content fills the cleared scope; it must run after the clear and before
                // scope.a(query, …) is called, or that call sees stale or missing entries.
                content(scope)
                scope.a(query, composer, 0)
            } else {
                composer.W()
            }
            Unit
        }
        else -> {
            // Fallback for any other kind: returns the modifier-like value that content builds
            // from a provider.
            val onDismiss = second as () -> Unit
            val content = first as (Any?) -> Any?
            val composer = p2 as h1.k0_2
            // Runs without a change-bit guard, bracketed by c0 with key 759876635 and the q(false)
            // before the return.
            composer.c0(759876635)
            var targetSlot = composer.Q()
            val empty = h1.l.a
            // The target state is built from onDismiss only on first use, so a later onDismiss
            // value does not replace it here.
            if (targetSlot === empty) {
                targetSlot = h1.s_2.t(onDismiss)
                composer.m0(targetSlot)
            }
            val target = targetSlot as h1.r2_2
            var animatableSlot = composer.Q()
            // The animatable starts from the packed value currently in target and is created only
            // once.
            if (animatableSlot === empty) {
                val packed = (target.value as d2.b_2).a
                val initial = d2.b_2(packed)
                val converter = z0.e0_2.b
                val threshold = z0.e0_2.c
                animatableSlot = v.c_2(initial, converter, d2.b_2(threshold), 8)
                composer.m0(animatableSlot)
            }
            val animatable = animatableSlot as v.c_2
            // The effect i0.a0_2 links target to the animatable and is rebuilt only when the
            // animatable object changes.
            val changed = composer.i(animatable)
            var effect = composer.Q()
            if (changed || effect === empty) {
                effect = i0.a0_2(target, animatable, null, 22)
                composer.m0(effect)
            }
            // The effect is launched with Unit as its key, so only a new effect object restarts
            // it.
            h1.s_2.g(composer, Unit, effect as (Any?, Any?) -> Any?)
            val animationState = animatable.c
            val stateChanged = composer.g(animationState)
            var provider = composer.Q()
            if (stateChanged || provider === empty) {
                provider = e1.x1_2(animationState, 8)
                composer.m0(provider)
            }
            // content must return x1.q_2; any other result throws ClassCastException at this cast.
            val result = content(provider as () -> Unit) as x1.q_2
            composer.q(false)
            result
        }
    }
}
