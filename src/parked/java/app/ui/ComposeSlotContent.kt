/*
 * Implements one three-argument function object whose behaviour is picked by the fixed index given
 * at construction, and every call runs exactly one branch of the when in invoke. Cases 0 to 2
 * stroke outline glyphs onto the scope in p1 with the brush in p2 and the float width in p3, cases
 * 8, 10 and 11 measure p2 against the constraints in p3 and return what measureScope gives back,
 * and all others take p2 as a composer and p3 as an int of change bits and return Unit. Between
 * calls the object keeps no state besides index, though cases 9 and 20 store values in the
 * composer through Q and m0.
 */
package app.ui

import android.graphics.Path
import app.detail.DetailSections
import app.screens.ScreenComponents
import app.screens.StringAction
import app.strings.Strings0
import app.strings.Strings1
import app.strings.Strings2
import app.strings.Strings3
import app.util.Lists
import ui.layout.box.q2_2
import app.compose.x6_2
import app.functions.r2_2
import app.functions.s2_2

// Composable, drawing and measuring lambda bodies, chosen by [index].
class ComposeSlotContent(
    val index: Int,
) : (Any?, Any?, Any?) -> Any? {

    // The long argument is not read; this form always builds the slot-host body.
    constructor(ignored: Long) : this(9)

    /**
     * Each branch casts p1, p2 and p3 to the types that branch expects, even where the cast result
     * is unused, so a mismatched or null argument throws before anything is drawn or emitted. The
     * caller must therefore pair each index with the argument shapes its branch reads.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Any index outside 0..28, negatives included, falls through to the else branch, which
        // emits an icon-and-label row.
        when (this.index) {
            0 -> {
                // Draws a rounded rectangle spanning 4.5..23.5 across and 6..22 down in the units
                // passed to glyphX and glyphY, then three vertical strokes inside it.
                val scope = p1 as g2.d_2
                val brush = p2 as e2.v_2
                val strokeWidth = p3 as Float
                // Cases 0 and 1 build their stroke with 0.0f and 30 after the width, while case 2
                // passes 4.0f and 28, so changing one glyph's stroke does not change the others.
                val stroke = g2.h_2(strokeWidth, 0.0f, 0, 0, null, 30)
                val path = e2.o_2.a()
                val left = NavGlyphs.glyphX(scope, 4.5f)
                val right = NavGlyphs.glyphX(scope, 23.5f)
                val top = NavGlyphs.glyphY(scope, 6.0f)
                val bottom = NavGlyphs.glyphY(scope, 22.0f)
                // The radius comes from glyphX and is both added to top and subtracted from
                // bottom, so each straight edge stops one radius short of every corner; in glyph
                // units innerLeft is 7.0 and innerRight is 21.0.
                val radius = NavGlyphs.glyphX(scope, 2.5f)
                val innerLeft = left + radius
                path.f(innerLeft, top)
                val innerRight = right - radius
                path.e(innerRight, top)
                val innerTop = top + radius
                // The android.graphics.Path behind the wrapper is used directly for quadTo, so
                // each curve starts from wherever the wrapper's last f or e call left the current
                // point.
                val androidPath: Path = path.a
                // Each quadTo uses the sharp corner as its control point and ends one radius past
                // it on the next edge. The order top, right, bottom, left must stay as written, or
                // the curves and straight edges will no longer join.
                androidPath.quadTo(right, top, right, innerTop)
                val innerBottom = bottom - radius
                path.e(right, innerBottom)
                androidPath.quadTo(right, bottom, innerRight, bottom)
                path.e(innerLeft, bottom)
                androidPath.quadTo(left, bottom, left, innerBottom)
                path.e(left, innerTop)
                // This last curve ends at (innerLeft, top), the point the outline began from,
                // which closes the outline without a separate close call.
                androidPath.quadTo(left, top, innerLeft, top)
                // The outline is drawn once, through d0, before the vertical strokes, so the
                // strokes are painted over it.
                g2.d_2.d0(scope, path, brush, 0.0f, stroke, null, 0, 52)
                // Vertical lines inside the rounded rectangle
                val iterator = Lists.of(arrayOf(9.5f, 14.5f, 19.5f)).iterator()
                while (iterator.hasNext()) {
                    // List elements come back untyped, so each one is cast to Number and
                    // converted, and a non-numeric element would throw here.
                    val lineX = (iterator.next() as Number).toFloat()
                    g2.d_2.n0(
                        scope, brush, NavGlyphs.glyphPoint(scope, lineX, 6.0f),
                        NavGlyphs.glyphPoint(scope, lineX, 22.0f), strokeWidth, 0.0f, 496,
                    )
                }
                // Drawing branches return Unit, like the composable branches; only the measure
                // branches return a value.
                return Unit
            }

            1 -> {
                // Draws a shape through t0, centred by glyphPoint at (12, 12) with 6.5 passed
                // through glyphX, then one diagonal stroke from (17, 17) to (23, 23), using the
                // same n0 call shape as the strokes in case 0.
                val scope = p1 as g2.d_2
                val brush = p2 as e2.v_2
                val strokeWidth = p3 as Float
                val stroke = g2.h_2(strokeWidth, 0.0f, 0, 0, null, 30)
                g2.d_2.t0(
                    scope, brush, NavGlyphs.glyphX(scope, 6.5f),
                    NavGlyphs.glyphPoint(scope, 12.0f, 12.0f), stroke, 104,
                )
                g2.d_2.n0(
                    scope, brush, NavGlyphs.glyphPoint(scope, 17.0f, 17.0f),
                    NavGlyphs.glyphPoint(scope, 23.0f, 23.0f), strokeWidth, 0.0f, 496,
                )
                return Unit
            }

            2 -> {
                // Draws three separate open paths, named roof, walls and door, each with its own
                // d0 call and all sharing one stroke. Because the paths are separate, none of them
                // is joined to the next.
                val scope = p1 as g2.d_2
                val brush = p2 as e2.v_2
                val strokeWidth = p3 as Float
                val stroke = g2.h_2(strokeWidth, 4.0f, 0, 0, null, 28)
                val roof = e2.o_2.a()
                // In glyph units the roof runs from (4, 14) up to (14, 5) and back down to (24,
                // 14), so its peak sits at the horizontal centre of the 4..24 span.
                roof.f(NavGlyphs.glyphX(scope, 4.0f), NavGlyphs.glyphY(scope, 14.0f))
                roof.e(NavGlyphs.glyphX(scope, 14.0f), NavGlyphs.glyphY(scope, 5.0f))
                roof.e(NavGlyphs.glyphX(scope, 24.0f), NavGlyphs.glyphY(scope, 14.0f))
                g2.d_2.d0(scope, roof, brush, 0.0f, stroke, null, 0, 52)
                val walls = e2.o_2.a()
                // The walls start at y 13, one unit above the roof's ends at 14, and run down to
                // the base at 23. The door spans x 12..16 from the base up to y 17.
                walls.f(NavGlyphs.glyphX(scope, 6.5f), NavGlyphs.glyphY(scope, 13.0f))
                walls.e(NavGlyphs.glyphX(scope, 6.5f), NavGlyphs.glyphY(scope, 23.0f))
                walls.e(NavGlyphs.glyphX(scope, 21.5f), NavGlyphs.glyphY(scope, 23.0f))
                walls.e(NavGlyphs.glyphX(scope, 21.5f), NavGlyphs.glyphY(scope, 13.0f))
                g2.d_2.d0(scope, walls, brush, 0.0f, stroke, null, 0, 52)
                val door = e2.o_2.a()
                door.f(NavGlyphs.glyphX(scope, 12.0f), NavGlyphs.glyphY(scope, 23.0f))
                door.e(NavGlyphs.glyphX(scope, 12.0f), NavGlyphs.glyphY(scope, 17.0f))
                door.e(NavGlyphs.glyphX(scope, 16.0f), NavGlyphs.glyphY(scope, 17.0f))
                door.e(NavGlyphs.glyphX(scope, 16.0f), NavGlyphs.glyphY(scope, 23.0f))
                g2.d_2.d0(scope, door, brush, 0.0f, stroke, null, 0, 52)
                return Unit
            }

            3 -> {
                // Takes the shared change-bit gate used by most composable branches but emits no
                // content of its own. When T returns true nothing is emitted, otherwise W is
                // called.
                p1 as e0.b2_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                // changedParams is false only when bits 0x10 and 0x01 read exactly 16 (binary
                // 10000). For example, changed = 16 gives 16 and so false, while changed = 17
                // gives 17 and changed = 0 gives 0, both true.
                val changedParams = (changed and 0x11) != 16
                // forceFlag keeps only the lowest bit, so changed = 17 gives 1 and changed = 16
                // gives 0. It is passed to T together with changedParams.
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (!composerImpl.T(forceFlag, changedParams)) {
                    composerImpl.W()
                }
                return Unit
            }

            4 -> {
                // Unlike the gated branches, this one ignores the change bits in p3 and calls
                // VisibilityContent on every invocation, passing null and 0.
                p1 as u.d0_2
                val composer = p2 as h1.m_2
                p3 as Int
                Components.VisibilityContent(null, composer, 0)
                return Unit
            }

            5 -> {
                p1 as e0.b2_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                // Same gate as case 3. When T returns true it emits a single text whose string
                // comes from calling Strings0.buttonLabel(), rather than from reading a .value
                // property as the other label branches do.
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Passes 262142 as the final int and no style argument, the same shape as
                    // every plain label branch. Title and body texts instead pass 131066 together
                    // with a style.
                    x6_2.b(
                        t7.a_2.r(Strings0.buttonLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            6 -> {
                p1 as e0.z_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Emits a title, an 8.0f spacer and a body, each text taking its style and
                    // colour from the value that k reads for themeLocal. The title uses style b.g
                    // with colour a.q, and the body uses b.j with a.s.
                    val title = t7.a_2.r(Strings0.cardTitle.value as zg.c0_2, composer, 0)
                    val themeLocal: s2_2 = e1.i1_2.a
                    // The theme is read through k again for every style and colour, so each text
                    // follows whatever value that local holds in the current composition.
                    val titleStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.g
                    x6_2.b(
                        title, null, (composerImpl.k(themeLocal) as e1.d1_2).a.q, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066,
                    )
                    // The 8.0f spacer sits between the two texts, so removing it or moving it
                    // after the body changes the spacing of the card.
                    e0.b_2.h(composer, e0.e2_2.e(x1.n_2.b, 8.0f))
                    val body = t7.a_2.r(Strings0.cardBody.value as zg.c0_2, composer, 0)
                    val bodyStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.j
                    x6_2.b(
                        body, null, (composerImpl.k(themeLocal) as e1.d1_2).a.s, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            7 -> {
                p1 as e0.b2_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    x6_2.b(
                        t7.a_2.r(Strings0.outlinedButtonLabel.value as zg.c0_2, composer, 0), null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            8 -> {
                // Measure branch: measures p2 once with the raw constraint value and reports
                // exactly the placeable's width and height. The result of measureScope.z is
                // returned rather than Unit.
                val measureScope = p1 as w2.a1
                val placeable = (p2 as w2.x0_2).F((p3 as v3.a_2).a)
                val width = placeable.f
                val height = placeable.g
                // q2_2(2) and e0.k_2(placeable, 5) are built fresh on each measure, and the
                // placement action holds the placeable measured just above.
                val rulersAction = q2_2(2)
                val placementAction = e0.k_2(placeable, 5)
                return measureScope.z(width, height, emptyMap(), rulersAction, placementAction)
            }

            9 -> {
                p1 as u.d0_2
                val composer = p2 as h1.m_2
                p3 as Int
                val groupComposer = composer as h1.k0_2
                // Calls c0 with key -1218883371 and then q(false) straight away, before any
                // content is emitted.
                groupComposer.c0(-1218883371)
                groupComposer.q(false)
                val cacheComposer = composer as h1.k0_2
                // Reads the slot cached at this position. Only when it is identical to the h1.l.a
                // sentinel does it create a value with h1.s_2.z(null) and store it with m0, so
                // later recompositions reuse the same contentState instead of making a new one.
                var cached: Any? = cacheComposer.Q()
                if (cached === h1.l.a) {
                    cached = h1.s_2.z(null)
                    cacheComposer.m0(cached)
                }
                val contentState: r2_2 = cached as h1.b1
                val measurePolicy = e0.q_2.d(x1.b_2.j, false)
                val nodeComposer = composer as h1.k0_2
                // The node setup here (f0, then l or p0 depending on S, then the H and D calls in
                // the order f, e, g, h, d) is repeated in cases 13 and 20. Keep the order the same
                // in all three when editing.
                val compositeKeyHash = nodeComposer.T.hashCode()
                val localMap = nodeComposer.m()
                val modifier = x1.a_2.c(composer, x1.n_2.b)
                val nodeFactory = y2.g_2.b
                nodeComposer.f0()
                if (nodeComposer.S) {
                    nodeComposer.l(nodeFactory)
                } else {
                    nodeComposer.p0()
                }
                h1.s_2.H(composer, measurePolicy, y2.g_2.f)
                h1.s_2.H(composer, localMap, y2.g_2.e)
                h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
                h1.s_2.D(composer, y2.g_2.h)
                h1.s_2.H(composer, modifier, y2.g_2.d)
                // The content is read from contentState on every pass, so storing a different
                // function in its value changes what is emitted inside this node. While the value
                // is null, nothing is emitted.
                val content = contentState.value as ((h1.m_2, Int) -> Unit)?
                if (content == null) {
                    // Both branches call c0 with different keys, so the null and non-null paths
                    // stay distinct. Each path still makes one c0 call, matched by the single
                    // q(false) below.
                    nodeComposer.c0(-1624120968)
                } else {
                    nodeComposer.c0(-52390999)
                    content.invoke(composer, 0)
                }
                nodeComposer.q(false)
                // q(false) follows the c0 opened in whichever branch ran, and q(true) follows the
                // node begun by f0. Dropping or swapping either call breaks that pairing.
                nodeComposer.q(true)
                return Unit
            }

            10 -> {
                val measureScope = p1 as w2.a1
                val measurable = p2 as w2.x0_2
                val constraints = p3 as v3.a_2
                // Asks measureScope.v0 for an inset from f1.b_2.a and doubles it, then passes the
                // doubled amount to v3.b_2.i on the horizontal side of the constraint value.
                val inset = measureScope.v0(f1.b_2.a)
                val constraintsValue = constraints.a
                val totalInset = inset * 2
                val placeable = measurable.F(v3.b_2.i(totalInset, 0, constraintsValue))
                val height = placeable.g
                // The reported width is the placeable's width minus twice the inset, while the
                // height is passed through unchanged. For example, with an inset of 12 and a
                // placeable 300 wide, totalInset is 24 and the reported width is 276.
                val width = placeable.f - totalInset
                // The placement action gets the single inset and axis argument 0, so the content
                // is placed relative to the narrower reported box.
                val placementAction = f1.a_2(inset, 0, placeable)
                return measureScope.C0(width, height, emptyMap(), placementAction)
            }

            11 -> {
                val measureScope = p1 as w2.a1
                val measurable = p2 as w2.x0_2
                val constraints = p3 as v3.a_2
                // Mirror of case 10 on the vertical axis: the inset comes from f1.b_2.b and is
                // doubled into the second argument of i, and only the height is reduced. With an
                // inset of 8 and a placeable 100 high, the reported height is 84.
                val inset = measureScope.v0(f1.b_2.b)
                val constraintsValue = constraints.a
                val totalInset = inset * 2
                val placeable = measurable.F(v3.b_2.i(0, totalInset, constraintsValue))
                val height = placeable.g - totalInset
                val width = placeable.f
                // Axis argument 1 here, versus 0 in case 10, is the only difference in how the
                // placement action is built.
                val placementAction = f1.a_2(inset, 1, placeable)
                return measureScope.C0(width, height, emptyMap(), placementAction)
            }

            12 -> {
                p1 as h0.i_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Gated on the change bits; when T returns true it emits DetailFooter with 0
                    // flags.
                    DetailSections.DetailFooter(0, composer)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            13 -> {
                p1 as e0.z_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Emits a node with an 8.0f gap and x1.b_2.r alignment, built the same way as
                    // in case 9, holding a title and a body text. The q(true) at the end runs only
                    // in the emitting branch, so it is matched only by the f0 call that branch
                    // made.
                    val measurePolicy = e0.w_2.a(e0.i_2.g(8.0f), x1.b_2.r, composer, 6)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = x1.a_2.c(composer, x1.n_2.b)
                    val nodeFactory = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, measurePolicy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, modifier, y2.g_2.d)
                    val title = t7.a_2.r(Strings1.infoTitle.value as zg.c0_2, composer, 0)
                    val themeLocal: s2_2 = e1.i1_2.a
                    val themeComposer = composer as h1.k0_2
                    val titleStyle = (themeComposer.k(themeLocal) as e1.d1_2).b.j
                    // Only the title passes a font weight, n3.v_2.l. That is why its int arguments
                    // are 1572864 and 131002 instead of 0 and 131066.
                    val fontWeight = n3.v_2.l
                    x6_2.b(
                        title, null, (themeComposer.k(themeLocal) as e1.d1_2).a.q, 0L, null, fontWeight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002,
                    )
                    val body = t7.a_2.r(Strings1.infoBody.value as zg.c0_2, composer, 0)
                    // Unlike cases 6 and 23, the body uses style b.k, while the title uses b.j.
                    val bodyStyle = (themeComposer.k(themeLocal) as e1.d1_2).b.k
                    x6_2.b(
                        body, null, (themeComposer.k(themeLocal) as e1.d1_2).a.s, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066,
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            14 -> {
                p1 as e0.b2_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Emits an 18.0f icon from c6.a_2.V(), a 4.0f spacer made with e2_2.m, and
                    // then a label. Cases 19, 21, 28 and the else branch build the same row and
                    // differ only in icon or string.
                    val icon = c6.a_2.V()
                    val baseModifier = x1.n_2.b
                    e1.z0_2.b(icon, null, e0.e2_2.i(baseModifier, 18.0f), 0L, composer, 432, 8)
                    e0.b_2.h(composer, e0.e2_2.m(baseModifier, 4.0f))
                    x6_2.b(
                        t7.a_2.r(Strings1.iconButtonLabel.value as zg.c0_2, composer, 0), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            15 -> {
                p1 as g0.b_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // The spacer height is the result of Insets.bottomInset plus 24, so it grows
                    // with that inset. For example, a result of 16 gives a 40 spacer, and a result
                    // of 0 still leaves 24.
                    val spacerHeight = Insets.bottomInset(0.0f, composer, 1) + 24
                    e0.b_2.h(composer, e0.e2_2.e(x1.n_2.b, spacerHeight))
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            16 -> {
                p1 as g0.b_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Cases 16 and 17 are identical and both emit a SectionHeader for
                    // Strings2.sectionTitle. Case 18 differs only in using otherSectionTitle.
                    ScreenComponents.SectionHeader(
                        t7.a_2.r(Strings2.sectionTitle.value as zg.c0_2, composer, 0), composer, 0,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            17 -> {
                p1 as g0.b_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    ScreenComponents.SectionHeader(
                        t7.a_2.r(Strings2.sectionTitle.value as zg.c0_2, composer, 0), composer, 0,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            18 -> {
                p1 as g0.b_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    ScreenComponents.SectionHeader(
                        t7.a_2.r(Strings2.otherSectionTitle.value as zg.c0_2, composer, 0), composer, 0,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            19 -> {
                p1 as e0.b2_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Same icon-and-label row as case 14, but the icon comes from p6.f_2.z() and
                    // the label from Strings2.actionLabel. Case 21 has the same body.
                    val icon = p6.f_2.z()
                    val baseModifier = x1.n_2.b
                    e1.z0_2.b(icon, null, e0.e2_2.i(baseModifier, 18.0f), 0L, composer, 432, 8)
                    e0.b_2.h(composer, e0.e2_2.m(baseModifier, 4.0f))
                    x6_2.b(
                        t7.a_2.r(Strings2.actionLabel.value as zg.c0_2, composer, 0), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            20 -> {
                p1 as g0.b_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // The target string is resolved before the node opens, because both the change
                    // check and the click action below need it.
                    val target = t7.a_2.r(Strings1.actionTarget.value as zg.c0_2, composer, 0)
                    // Builds a row-like node across the width given by e2_2.c(x1.n_2.b, 1.0f),
                    // holding a label and a button. The measure policy comes from e0.y1_2.a with
                    // e0.i_2.f and x1.b_2.p.
                    val rowModifier = e0.e2_2.c(x1.n_2.b, 1.0f)
                    val measurePolicy = e0.y1_2.a(e0.i_2.f, x1.b_2.p, composer, 54)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = x1.a_2.c(composer, rowModifier)
                    val nodeFactory = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, measurePolicy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, modifier, y2.g_2.d)
                    Components.LabelText(
                        t7.a_2.r(Strings1.rowLabel.value as zg.c0_2, composer, 0), null, composer, 0, 2,
                    )
                    // g(target) is called before Q and returns whether the target differs from the
                    // value recorded at this position. The click action is rebuilt only then, or
                    // when the slot still holds the h1.l.a sentinel.
                    val targetChanged = composerImpl.g(target)
                    var onClick: Any? = composerImpl.Q()
                    if (targetChanged || onClick === h1.l.a) {
                        // The StringAction captures target, so reusing a stale one after the
                        // string changed would act on the old value. Storing it with m0 lets later
                        // passes with an unchanged target skip building a new one.
                        onClick = StringAction(target, 1)
                        composerImpl.m0(onClick)
                    }
                    e1.q_2.n(
                        onClick as () -> Unit, null, false, null, null, null, ScreenComponents.openButtonContent,
                        composer, 805306368, 510,
                    )
                    // q(true) follows the f0 call at the start of this branch and must stay after
                    // both children.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            21 -> {
                p1 as e0.b2_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Identical to case 19: the p6.f_2.z() icon, the 4.0f spacer, and the
                    // Strings2.actionLabel text.
                    val icon = p6.f_2.z()
                    val baseModifier = x1.n_2.b
                    e1.z0_2.b(icon, null, e0.e2_2.i(baseModifier, 18.0f), 0L, composer, 432, 8)
                    e0.b_2.h(composer, e0.e2_2.m(baseModifier, 4.0f))
                    x6_2.b(
                        t7.a_2.r(Strings2.actionLabel.value as zg.c0_2, composer, 0), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            22 -> {
                p1 as g0.b_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Emits only a fixed 24.0f spacer. Unlike case 15, its height does not depend
                    // on any inset.
                    e0.b_2.h(composer, e0.e2_2.e(x1.n_2.b, 24.0f))
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            23 -> {
                p1 as e0.z_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Same title, spacer and body layout as case 6, with the same styles and
                    // colours, but with strings from Strings1.noticeTitle and noticeBody.
                    val title = t7.a_2.r(Strings1.noticeTitle.value as zg.c0_2, composer, 0)
                    val themeLocal: s2_2 = e1.i1_2.a
                    val titleStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.g
                    x6_2.b(
                        title, null, (composerImpl.k(themeLocal) as e1.d1_2).a.q, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066,
                    )
                    e0.b_2.h(composer, e0.e2_2.e(x1.n_2.b, 8.0f))
                    val body = t7.a_2.r(Strings1.noticeBody.value as zg.c0_2, composer, 0)
                    val bodyStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.j
                    x6_2.b(
                        body, null, (composerImpl.k(themeLocal) as e1.d1_2).a.s, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            24 -> {
                p1 as e0.b2_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Single text label from Strings1.textButtonLabel, with the same argument
                    // shape as cases 5 and 7.
                    x6_2.b(
                        t7.a_2.r(Strings1.textButtonLabel.value as zg.c0_2, composer, 0), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            25 -> {
                p1 as g0.b_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Wraps introCardContent in AuroraSurfaceCard. The modifier comes from
                    // e0.b_2.E with 8.0f as its second float and mask 13, and the call flags are
                    // 390 and 2.
                    Components.AuroraSurfaceCard(
                        e0.b_2.E(x1.n_2.b, 0.0f, 8.0f, 0.0f, 0.0f, 13), ScreenComponents.introCardContent,
                        composer, 390, 2,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            26 -> {
                p1 as e0.z_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Emits only the body-styled text, style b.j with colour a.s, for
                    // Strings1.cardMessage, without a title or spacer.
                    val message = t7.a_2.r(Strings1.cardMessage.value as zg.c0_2, composer, 0)
                    val themeLocal: s2_2 = e1.i1_2.a
                    val messageStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.j
                    x6_2.b(
                        message, null, (composerImpl.k(themeLocal) as e1.d1_2).a.s, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            27 -> {
                p1 as g0.b_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Passes null for the modifier together with flags 384 and 3, compared with
                    // the explicit modifier, 390 and 2 in case 25.
                    Components.AuroraSurfaceCard(null, ScreenComponents.footerCardContent, composer, 384, 3)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            28 -> {
                p1 as e0.b2_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    val icon = c6.a_2.V()
                    val baseModifier = x1.n_2.b
                    e1.z0_2.b(icon, null, e0.e2_2.i(baseModifier, 18.0f), 0L, composer, 432, 8)
                    e0.b_2.h(composer, e0.e2_2.m(baseModifier, 4.0f))
                    // Same icon row as case 14, but the label string comes from calling
                    // Strings3.actionText() rather than reading a .value property.
                    x6_2.b(
                        t7.a_2.r(Strings3.actionText(), composer, 0), null, 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            else -> {
                p1 as e0.b2_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedParams = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Reached for every unlisted index. It builds the case 14 row with the label
                    // from Strings1.iconActionLabel.
                    val icon = c6.a_2.V()
                    val baseModifier = x1.n_2.b
                    e1.z0_2.b(icon, null, e0.e2_2.i(baseModifier, 18.0f), 0L, composer, 432, 8)
                    e0.b_2.h(composer, e0.e2_2.m(baseModifier, 4.0f))
                    x6_2.b(
                        t7.a_2.r(Strings1.iconActionLabel.value as zg.c0_2, composer, 0), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }
        }
    }
}
