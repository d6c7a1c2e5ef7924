/*
 * Renders an editor form for one segment: a title bar with a close control, three type options,
 * start and end time inputs, and a cancel and submit button pair. One class fills two roles,
 * chosen by part. With part 0 it draws an outer container and hands z5_2.a a fresh copy of itself
 * with part 1 as its content; with part 1 it lays out the form. All values and setter callbacks
 * come in through the constructor, and each user action goes back out through those callbacks or
 * through action objects built from them. The loading holder turns both buttons off and replaces
 * the submit icon and label with an indicator from f3_2.a.
 */
package app.dratavo

import callbacks.CallbackAction
import ui.layout.box.a2_2
import ui.layout.box.e2_2
import ui.layout.box.y1_2
import app.compose.f3_2
import app.compose.x6_2
import app.compose.z5_2
import app.generated.resources.Strings
import x.v1_2
import y2.c2_2

/**
 * Composable body of the segment editor. [part] 0 wraps the editor in a card,
 * any other value renders the editor content itself.
 */
class SegmentEditorContent(
    @JvmField val modifier: v1_2,
    @JvmField val startTime: String,
    @JvmField val startTimeState: (String) -> Unit,
    @JvmField val duration: Double,
    @JvmField val endTime: String,
    @JvmField val endTimeState: (String) -> Unit,
    @JvmField val onClick: () -> Unit,
    @JvmField val segmentType: String,
    @JvmField val segmentTypeState: (String) -> Unit,
    @JvmField val timeFormatter: df.b0_2,
    @JvmField val title: String,
    @JvmField val segmentIndex: Int,
    @JvmField val segmentCount: Int,
    @JvmField val onChange: () -> Unit,
    @JvmField val loading: h1.b1<Boolean>,
    @JvmField val part: Int
) : (Any?, Any?) -> Unit {

    /**
     * Both branches need p1 to be an h1.m_2 that is also an h1.k0_2, and p2 to be an Int; other
     * argument types fail at the casts with a ClassCastException. Both also open with the same
     * guard: shouldRender and bit 0 of changedFlags go to T, and a false result sends control to
     * W() instead of emitting anything.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val currentPart = part
        // x1.n_2.b is the base that every modifier chain in this method starts from. The caller's
        // modifier is folded in only once, at the outer column of the form.
        val emptyModifier = x1.n_2.b
        // Only 0 is special; 1 and any other value, negatives included, take the else branch and
        // draw the form itself.
        when (currentPart) {
            0 -> {
                val composer = p1 as h1.m_2
                val changedFlags = p2 as Int
                // Only the low two bits count. With changedFlags 2 (binary 10) the result is
                // false, and with 0, 1 or 3 it is true. For example 6 (binary 110) also gives
                // false, because 6 and 3 is 2.
                val shouldRender = (changedFlags and 3) != 2
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changedFlags and 1, shouldRender)) {
                    // The same 24f also goes to m0.g_2.a as the shape argument below, so changing
                    // it alters both the second padding value and that shape.
                    val padding = 24f
                    // The content is a new SegmentEditorContent that carries every field unchanged
                    // except part, which becomes 1. A field added to the constructor has to be
                    // passed through this copy as well, or the inner form will not see it. The
                    // container colour is read from the e1.i1_2.a local through k and cast to
                    // e1.d1_2.
                    z5_2.a(
                        e0.b_2.B(emptyModifier, 16f, padding),
                        m0.g_2.a(padding),
                        (composerImpl.k(e1.i1_2.a) as e1.d1_2).a.p,
                        0L,
                        8f,
                        0.0f,
                        null,
                        r1.i_2.d(
                            -951226770,
                            SegmentEditorContent(
                                modifier, startTime, startTimeState, duration, endTime, endTimeState, onClick,
                                segmentType, segmentTypeState, timeFormatter, title, segmentIndex, segmentCount,
                                onChange, loading, 1
                            ),
                            composerImpl
                        ),
                        composerImpl,
                        12607494, 104
                    )
                } else {
                    // Reached when T returns false; on this pass nothing inside the container is
                    // invoked, including the nested part-1 instance.
                    composerImpl.W()
                }
            }
            else -> {
                // Same casts and flag test as part 0; here the form is emitted directly into
                // whatever content slot called this instance.
                val composer = p1 as h1.m_2
                val changedFlags = p2 as Int
                val shouldRender = (changedFlags and 3) != 2
                val forceFlag = changedFlags and 1
                val composerImpl = composer as h1.k0_2
                val applier: c2_2 = composerImpl.a
                if (composerImpl.T(forceFlag, shouldRender)) {
                    val largeSpacing = 24f
                    // The caller's modifier is combined here, after the 24f padding step, so
                    // outside sizing applies to the whole column. No other element of the form
                    // uses it.
                    val scrollableModifier: x1.q_2 = x.n_2.t(e0.b_2.A(emptyModifier, largeSpacing), modifier, true)
                    // This 16f gap separates the header, the type section, the two time fields,
                    // the spacer and the button row.
                    val columnArrangement: e0.f_2 = e0.i_2.g(16f)
                    val startAlignment: x1.g_2 = x1.b_2.r
                    // startAlignment is reused later for the type column, so both columns align
                    // their children the same way.
                    val columnPolicy: e0.y_2 = e0.w_2.a(columnArrangement, startAlignment, composer, 6)
                    val columnHash = composerImpl.T.hashCode()
                    val columnLocals: h1.p1_2 = composerImpl.m()
                    val columnModifier: x1.q_2 = x1.a_2.c(composer, scrollableModifier)
                    // One factory instance is shared by every node opened below.
                    val nodeFactory: y2.f_2 = y2.g_2.b
                    // Every node in this method follows one fixed sequence. First its hash, locals
                    // and materialized modifier are read, then f0 is called, then l(nodeFactory)
                    // or p0 depending on S. After that come the measure policy, locals, composite
                    // hash, hash-init step and modifier setters, in that order. A new node should
                    // copy this sequence exactly.
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    // These setters are read once from y2.g_2 and reused by every later node.
                    val setMeasurePolicy: y2.e_2 = y2.g_2.f
                    h1.s_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap: y2.e_2 = y2.g_2.e
                    h1.s_2.H(composer, columnLocals, setLocalMap)
                    val setCompositeHash: y2.e_2 = y2.g_2.g
                    h1.s_2.H(composer, columnHash, setCompositeHash)
                    val setHashInit: y2.d_2 = y2.g_2.h
                    h1.s_2.D(composer, setHashInit)
                    val setModifier: y2.e_2 = y2.g_2.d
                    // The column stays open until the a0.h0_2.t call at the end; everything
                    // emitted before then becomes its child.
                    h1.s_2.H(composer, columnModifier, setModifier)

                    // Header row: title and close button
                    val headerModifier: x1.q_2 = e2_2.c(emptyModifier, 1.0f)
                    // The header row places the title and the close control with spaceBetween and
                    // centres them vertically with centerVertically.
                    val spaceBetween: e0.d_2 = e0.i_2.f
                    val centerVertically: x1.h_2 = x1.b_2.p
                    val headerPolicy: a2_2 = y1_2.a(spaceBetween, centerVertically, composer, 54)
                    val headerHash = composerImpl.T.hashCode()
                    val headerLocals: h1.p1_2 = composerImpl.m()
                    val headerMaterialized: x1.q_2 = x1.a_2.c(composer, headerModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, headerPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, headerLocals, setLocalMap)
                    // a0.h0_2.r stands in for the separate composite-hash and hash-init calls used
                    // for the outer column, and receives the same two setters.
                    a0.h0_2.r(headerHash, composer, setCompositeHash, composer, setHashInit)
                    h1.s_2.H(composer, headerMaterialized, setModifier)
                    // The resource text is resolved on each pass through t7.a_2.r, so the title
                    // follows whatever the Strings entry yields at that time.
                    val headerTitle = t7.a_2.r(Strings.segmentEditorTitle.value as zg.c0_2, composer, 0)
                    val titleStyle: j3.o0_2 = e1.e1_2.b(composer).g
                    val titleColor = e1.e1_2.a(composer).q
                    val primaryWeight: n3.v_2 = n3.v_2.n
                    x6_2.b(
                        headerTitle, null, titleColor, 0L, null, primaryWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 1572864, 0, 131002
                    )
                    // The close control and the cancel button further down both call onClick, so
                    // closing and cancelling run the same callback.
                    e1.q_2.e(onClick, null, false, null, null, CloseButtonContent, composer, 1572864, 62)
                    // Closes the header row opened at 115, so the type section becomes a sibling
                    // of the header instead of its child.
                    composerImpl.q(true)

                    // Segment type selection
                    val smallSpacing = 8f
                    // Inner column with an 8f gap that holds the label and the options row.
                    val typeColumnPolicy: e0.y_2 = e0.w_2.a(e0.i_2.g(smallSpacing), startAlignment, composer, 6)
                    val typeColumnHash = composerImpl.T.hashCode()
                    val typeColumnLocals: h1.p1_2 = composerImpl.m()
                    val typeColumnModifier: x1.q_2 = x1.a_2.c(composer, emptyModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, typeColumnPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, typeColumnLocals, setLocalMap)
                    a0.h0_2.r(typeColumnHash, composer, setCompositeHash, composer, setHashInit)
                    h1.s_2.H(composer, typeColumnModifier, setModifier)
                    val labelStyle: j3.o0_2 = e1.e1_2.b(composer).o
                    val labelColor = e1.e1_2.a(composer).s
                    val secondaryWeight: n3.v_2 = n3.v_2.m
                    // Unlike the other visible texts, this label is a literal and not a Strings
                    // lookup.
                    x6_2.b(
                        "SEGMENT TYPE", null, labelColor, 0L, null, secondaryWeight, null, 0L, null, 0L, 0, false, 0,
                        0, null, labelStyle, composer, 1572870, 0, 131002
                    )
                    // Full-width row for the three options, with 8f between them.
                    val optionsModifier: x1.q_2 = e2_2.c(emptyModifier, 1.0f)
                    val optionsArrangement: e0.f_2 = e0.i_2.g(smallSpacing)
                    val topAlignment: x1.h_2 = x1.b_2.o
                    val optionsPolicy: a2_2 = y1_2.a(optionsArrangement, topAlignment, composer, 6)
                    val optionsHash = composerImpl.T.hashCode()
                    val optionsLocals: h1.p1_2 = composerImpl.m()
                    val optionsMaterialized: x1.q_2 = x1.a_2.c(composer, optionsModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, optionsPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, optionsLocals, setLocalMap)
                    a0.h0_2.r(optionsHash, composer, setCompositeHash, composer, setHashInit)
                    h1.s_2.H(composer, optionsMaterialized, setModifier)

                    val introLabel = t7.a_2.r(Strings.introLabel.value as zg.c0_2, composer, 0)
                    // Each icon is built at most once. The static field holding it is checked for
                    // null; when it is empty the vector is assembled and stored back, so later
                    // passes reuse the stored object.
                    var introIcon: l2.f_2? = g6.b0_2.f
                    if (introIcon == null) {
                        val iconBuilder = l2.e_2(
                            "Rounded.PlayCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val defaultFillType = l2.g0_2.a
                        val fill = e2.a1(e2.z_2.b)
                        val pathBuilder = bh.b_2(4, 0.toByte())
                        pathBuilder.r(10.8f, 15.9f)
                        pathBuilder.q(4.67f, -3.5f)
                        pathBuilder.m(0.27f, -0.2f, 0.27f, -0.6f, 0.0f, -0.8f)
                        pathBuilder.p(10.8f, 8.1f)
                        pathBuilder.m(-0.33f, -0.25f, -0.8f, -0.01f, -0.8f, 0.4f)
                        pathBuilder.x(7.0f)
                        pathBuilder.m(0.0f, 0.41f, 0.47f, 0.65f, 0.8f, 0.4f)
                        pathBuilder.k()
                        pathBuilder.r(12.0f, 2.0f)
                        pathBuilder.l(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        pathBuilder.t(4.48f, 10.0f, 10.0f, 10.0f)
                        pathBuilder.t(10.0f, -4.48f, 10.0f, -10.0f)
                        pathBuilder.s(17.52f, 2.0f, 12.0f, 2.0f)
                        pathBuilder.k()
                        pathBuilder.r(12.0f, 20.0f)
                        pathBuilder.m(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                        pathBuilder.t(3.59f, -8.0f, 8.0f, -8.0f)
                        pathBuilder.t(8.0f, 3.59f, 8.0f, 8.0f)
                        pathBuilder.t(-3.59f, 8.0f, -8.0f, 8.0f)
                        pathBuilder.k()
                        // Adds the finished path with the fill from e2.a1; defaultFillType is not
                        // passed anywhere.
                        l2.e_2.d(iconBuilder, pathBuilder.b, fill)
                        introIcon = iconBuilder.e()
                        g6.b0_2.f = introIcon
                    }
                    val selectedType = segmentType
                    // The comparison is exact and case-sensitive. If segmentType is none of
                    // "intro", "recap" or "outro", all three options receive false.
                    val isIntro = selectedType == "intro"
                    val onTypeChange = segmentTypeState
                    // Every handler below is cached the same way. The object returned by Q() is
                    // reused unless a key check reports true or Q() returned the h1.l.a sentinel;
                    // only then is a new action built and handed to m0. Here the only key is the
                    // segmentTypeState callback.
                    val introKeyChanged = composerImpl.g(onTypeChange)
                    var introAction = composerImpl.Q()
                    val emptyValue: h1.e_2 = h1.l.a
                    if (introKeyChanged || introAction === emptyValue) {
                        // The ids 12, 13 and 14 are what tell the three option actions apart; all
                        // three wrap the same onTypeChange callback.
                        introAction = CallbackAction(12, onTypeChange)
                        composerImpl.m0(introAction)
                    }
                    // Whatever Q() returned is cast to a no-argument function, so anything kept in
                    // this slot has to be one.
                    val selectIntro = introAction as () -> Unit
                    val rowScope = e0.c2_2.a
                    // All three options get the same rowScope.a(emptyModifier, 1.0f, true)
                    // argument.
                    SegmentTypeOption(
                        introLabel, introIcon, isIntro, selectIntro, rowScope.a(emptyModifier, 1.0f, true), composer, 0
                    )

                    val recapLabel = t7.a_2.r(Strings.recapLabel.value as zg.c0_2, composer, 0)
                    var recapIcon: l2.f_2? = o7.a_2.f
                    if (recapIcon == null) {
                        val iconBuilder = l2.e_2("Rounded.Replay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = l2.g0_2.a
                        val fill = e2.a1(e2.z_2.b)
                        val pathBuilder = bh.b_2(4, 0.toByte())
                        pathBuilder.r(12.0f, 5.0f)
                        pathBuilder.w(2.21f)
                        pathBuilder.m(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f)
                        pathBuilder.q(-3.8f, 3.79f)
                        pathBuilder.m(-0.2f, 0.2f, -0.2f, 0.51f, 0.0f, 0.71f)
                        pathBuilder.q(3.79f, 3.79f)
                        pathBuilder.m(0.32f, 0.31f, 0.86f, 0.09f, 0.86f, -0.36f)
                        pathBuilder.w(7.0f)
                        pathBuilder.m(3.73f, 0.0f, 6.68f, 3.42f, 5.86f, 7.29f)
                        pathBuilder.m(-0.47f, 2.27f, -2.31f, 4.1f, -4.57f, 4.57f)
                        pathBuilder.m(-3.57f, 0.75f, -6.75f, -1.7f, -7.23f, -5.01f)
                        pathBuilder.m(-0.07f, -0.48f, -0.49f, -0.85f, -0.98f, -0.85f)
                        pathBuilder.m(-0.6f, 0.0f, -1.08f, 0.53f, -1.0f, 1.13f)
                        pathBuilder.m(0.62f, 4.39f, 4.8f, 7.64f, 9.53f, 6.72f)
                        pathBuilder.m(3.12f, -0.61f, 5.63f, -3.12f, 6.24f, -6.24f)
                        pathBuilder.l(20.84f, 9.48f, 16.94f, 5.0f, 12.0f, 5.0f)
                        pathBuilder.k()
                        l2.e_2.d(iconBuilder, pathBuilder.b, fill)
                        recapIcon = iconBuilder.e()
                        o7.a_2.f = recapIcon
                    }
                    // Recap repeats the intro steps with its own stored icon field and id 13.
                    val isRecap = selectedType == "recap"
                    val recapKeyChanged = composerImpl.g(onTypeChange)
                    var recapAction = composerImpl.Q()
                    // onTypeChange is again the only key, so a new callback rebuilds all three
                    // option actions on the same pass.
                    if (recapKeyChanged || recapAction === emptyValue) {
                        recapAction = CallbackAction(13, onTypeChange)
                        composerImpl.m0(recapAction)
                    }
                    SegmentTypeOption(
                        recapLabel, recapIcon, isRecap, recapAction as () -> Unit,
                        rowScope.a(emptyModifier, 1.0f, true), composer, 0
                    )

                    val outroLabel = t7.a_2.r(Strings.outroLabel.value as zg.c0_2, composer, 0)
                    var outroIcon: l2.f_2? = ac.a_2.g
                    if (outroIcon == null) {
                        val iconBuilder = l2.e_2("Rounded.StopCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = l2.g0_2.a
                        val fill = e2.a1(e2.z_2.b)
                        val pathBuilder = a0.h0_2.d(12.0f, 2.0f)
                        pathBuilder.l(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        pathBuilder.m(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f)
                        pathBuilder.t(10.0f, -4.48f, 10.0f, -10.0f)
                        pathBuilder.l(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f)
                        pathBuilder.k()
                        pathBuilder.r(15.0f, 16.0f)
                        pathBuilder.n(9.0f)
                        pathBuilder.m(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        pathBuilder.w(9.0f)
                        pathBuilder.m(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                        pathBuilder.o(6.0f)
                        pathBuilder.m(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        pathBuilder.x(6.0f)
                        pathBuilder.l(16.0f, 15.55f, 15.55f, 16.0f, 15.0f, 16.0f)
                        pathBuilder.k()
                        l2.e_2.d(iconBuilder, pathBuilder.b, fill)
                        outroIcon = iconBuilder.e()
                        ac.a_2.g = outroIcon
                    }
                    // Outro repeats the pattern with id 14, but its path builder starts from
                    // a0.h0_2.d(12.0f, 2.0f) rather than bh.b_2.
                    val isOutro = selectedType == "outro"
                    val outroKeyChanged = composerImpl.g(onTypeChange)
                    var outroAction = composerImpl.Q()
                    if (outroKeyChanged || outroAction === emptyValue) {
                        outroAction = CallbackAction(14, onTypeChange)
                        composerImpl.m0(outroAction)
                    }
                    SegmentTypeOption(
                        outroLabel, outroIcon, isOutro, outroAction as () -> Unit,
                        rowScope.a(emptyModifier, 1.0f, true), composer, 0
                    )
                    // The first q(true) closes the options row and the second closes the type
                    // column. Dropping either would move every later node under the wrong parent.
                    composerImpl.q(true)
                    composerImpl.q(true)

                    // Start and end time inputs
                    val onStartChange = startTimeState
                    // The start action is keyed on the start setter and on duration, which is
                    // checked with c, not g.
                    val startHandlerChanged = composerImpl.g(onStartChange)
                    val totalDuration = duration
                    // The non-short-circuiting or means c(totalDuration) runs even when g has
                    // already returned true. The same checks are therefore made on every pass;
                    // switching to || would skip some of them.
                    val startKeysChanged = startHandlerChanged or composerImpl.c(totalDuration)
                    var startAction = composerImpl.Q()
                    if (startKeysChanged || startAction === emptyValue) {
                        // The last argument marks the field: 0 here for start and 1 at 323 for
                        // end. Both actions receive their own setter and the same total duration.
                        startAction = TimeFieldAction(onStartChange, totalDuration, 0)
                        composerImpl.m0(startAction)
                    }
                    val startTimeAction = startAction as () -> Unit
                    val startValue = startTime
                    // The field receives the raw setter and the cached action as separate
                    // arguments; its label is a literal.
                    TimeInputField("START TIME (MM:SS)", startValue, onStartChange, startTimeAction, composer, 6)
                    val onEndChange = endTimeState
                    val endKeysChanged = composerImpl.g(onEndChange) or composerImpl.c(totalDuration)
                    var endAction = composerImpl.Q()
                    if (endKeysChanged || endAction === emptyValue) {
                        endAction = TimeFieldAction(onEndChange, totalDuration, 1)
                        composerImpl.m0(endAction)
                    }
                    val endTimeAction = endAction as () -> Unit
                    val endValue = endTime
                    TimeInputField("END TIME (MM:SS)", endValue, onEndChange, endTimeAction, composer, 6)
                    // Leaves an extra 8f gap between the end time field and the button row, on top
                    // of the column's own 16f spacing.
                    e0.b_2.h(composer, e2_2.e(emptyModifier, smallSpacing))

                    // Action buttons row
                    val buttonsModifier: x1.q_2 = e2_2.c(emptyModifier, 1.0f)
                    val mediumSpacing = 12f
                    // Buttons row with 12f between cancel and submit; the same 12f also feeds
                    // m0.g_2.a for both button shapes.
                    val buttonsPolicy: a2_2 = y1_2.a(e0.i_2.g(mediumSpacing), topAlignment, composer, 6)
                    val buttonsHash = composerImpl.T.hashCode()
                    val buttonsLocals: h1.p1_2 = composerImpl.m()
                    val buttonsMaterialized: x1.q_2 = x1.a_2.c(composer, buttonsModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, buttonsPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, buttonsLocals, setLocalMap)
                    a0.h0_2.r(buttonsHash, composer, setCompositeHash, composer, setHashInit)
                    h1.s_2.H(composer, buttonsMaterialized, setModifier)
                    // Cancel passes 1.0f to rowScope.a where submit passes 2.0f.
                    val cancelWeighted: x1.q_2 = rowScope.a(emptyModifier, 1.0f, true)
                    val buttonHeight = 48f
                    // The cancel chain is built inside out. It starts from the weighted base, adds
                    // the 48f height via e2_2.e, then applies b2.i_2.c with the 12f m0.g_2.a shape
                    // and the r-coloured background. x.n_2.l with onClick wraps it last.
                    val cancelShaped: x1.q_2 =
                        b2.i_2.c(e2_2.e(cancelWeighted, buttonHeight), m0.g_2.a(mediumSpacing))
                    val cancelColor = e1.e1_2.a(composer).r
                    val rectangleShape: e2.s0_2 = e2.g0_2.b
                    val cancelBackground: x1.q_2 = x.n_2.f(cancelShaped, cancelColor, rectangleShape)
                    val isLoading = loading
                    // The fifth argument is !isLoading.value, read on this pass. It is false
                    // whenever loading is true, the same value submitEnabled gets at 387.
                    val cancelButton: x1.q_2 = x.n_2.l(14, null, cancelBackground, onClick, !isLoading.value)
                    val centerAlignment: x1.i_2 = x1.b_2.j
                    // The same box policy call is repeated for the submit box at 408.
                    val cancelBoxPolicy: w2.y0_2 = e0.q_2.d(centerAlignment, false)
                    val cancelHash = composerImpl.T.hashCode()
                    val cancelLocals: h1.p1_2 = composerImpl.m()
                    val cancelMaterialized: x1.q_2 = x1.a_2.c(composer, cancelButton)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, cancelBoxPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, cancelLocals, setLocalMap)
                    a0.h0_2.r(cancelHash, composer, setCompositeHash, composer, setHashInit)
                    h1.s_2.H(composer, cancelMaterialized, setModifier)
                    // The label uses colour s and secondaryWeight, matching the SEGMENT TYPE
                    // label.
                    x6_2.b(
                        t7.a_2.r(Strings.cancelLabel.value as zg.c0_2, composer, 0), null, e1.e1_2.a(composer).s,
                        0L, null, secondaryWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        1572864, 0, 262074
                    )
                    // Closes the cancel box. The buttons row is still open, so submit becomes its
                    // second child.
                    composerImpl.q(true)

                    // Built in the same order as the cancel chain, but with 2.0f for rowScope.a
                    // and colour a for the background.
                    val submitModifier: x1.q_2 = x.n_2.f(
                        b2.i_2.c(
                            e2_2.e(rowScope.a(emptyModifier, 2.0f, true), buttonHeight),
                            m0.g_2.a(mediumSpacing)
                        ),
                        e1.e1_2.a(composer).a,
                        rectangleShape
                    )
                    val submitEnabled = !isLoading.value
                    // The submit keys are start, end, timeFormatter, title, index, count, type and
                    // onChange. g checks the strings and callbacks, i checks the formatter and e
                    // checks the two Ints, all joined with or so every check runs.
                    val timesChanged = composerImpl.g(startValue) or composerImpl.g(endValue)
                    val scope = timeFormatter
                    val scopeChanged = timesChanged or composerImpl.i(scope)
                    val segmentTitle = title
                    val titleChanged = scopeChanged or composerImpl.g(segmentTitle)
                    val index = segmentIndex
                    val indexChanged = titleChanged or composerImpl.e(index)
                    val count = segmentCount
                    val typeChanged = indexChanged or composerImpl.e(count) or composerImpl.g(selectedType)
                    val onDone = onChange
                    val submitKeysChanged = typeChanged or composerImpl.g(onDone)
                    var submitAction = composerImpl.Q()
                    if (submitKeysChanged || submitAction === emptyValue) {
                        // The action captures the values read on this pass. Because startValue is
                        // among the keys checked above, a new start text leads to a new action.
                        submitAction = SubmitSegmentAction(
                            startValue, endValue, scope, isLoading, segmentTitle, index, count, selectedType, onDone
                        )
                        composerImpl.m0(submitAction)
                    }
                    // The enabled flag is read from loading at this point, while the action itself
                    // received the loading holder.
                    val submitButton: x1.q_2 =
                        x.n_2.l(14, null, submitModifier, submitAction as () -> Unit, submitEnabled)
                    val submitBoxPolicy: w2.y0_2 = e0.q_2.d(centerAlignment, false)
                    val submitHash = composerImpl.T.hashCode()
                    val submitLocals: h1.p1_2 = composerImpl.m()
                    val submitMaterialized: x1.q_2 = x1.a_2.c(composer, submitButton)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, submitBoxPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, submitLocals, setLocalMap)
                    a0.h0_2.r(submitHash, composer, setCompositeHash, composer, setHashInit)
                    h1.s_2.H(composer, submitMaterialized, setModifier)
                    // Progress indicator while saving, otherwise icon and label
                    if (isLoading.value) {
                        // The two branches open with different c0 keys and each ends with
                        // q(false), so the opened group is closed whichever branch runs.
                        composerImpl.c0(1878298377)
                        val indicatorColor = e1.e1_2.a(composer).b
                        // Sized with the 24f largeSpacing value and coloured with b, the same
                        // colour the send icon and label use in the other branch.
                        f3_2.a(
                            e2_2.i(emptyModifier, largeSpacing), indicatorColor, 2f, 0L, 0, 0.0f, composer, 390, 56
                        )
                        composerImpl.q(false)
                    } else {
                        // The not-loading branch draws a row with the icon and then the label, 8f
                        // apart, inside the submit box.
                        composerImpl.c0(1878620839)
                        val submitRowPolicy: a2_2 =
                            y1_2.a(e0.i_2.g(smallSpacing), centerVertically, composer, 54)
                        val submitRowHash = composerImpl.T.hashCode()
                        val submitRowLocals: h1.p1_2 = composerImpl.m()
                        val submitRowMaterialized: x1.q_2 = x1.a_2.c(composer, emptyModifier)
                        composerImpl.f0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.p0()
                        }
                        h1.s_2.H(composer, submitRowPolicy, setMeasurePolicy)
                        h1.s_2.H(composer, submitRowLocals, setLocalMap)
                        a0.h0_2.r(submitRowHash, composer, setCompositeHash, composer, setHashInit)
                        h1.s_2.H(composer, submitRowMaterialized, setModifier)
                        // Same build-once pattern as the type icons, kept in sg.l.g.
                        var sendIcon: l2.f_2? = sg.l.g
                        if (sendIcon == null) {
                            val iconBuilder = l2.e_2("Rounded.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val defaultFillType = l2.g0_2.a
                            val fill = e2.a1(e2.z_2.b)
                            val pathBuilder = bh.b_2(4, 0.toByte())
                            pathBuilder.r(3.4f, 20.4f)
                            pathBuilder.q(17.45f, -7.48f)
                            pathBuilder.m(0.81f, -0.35f, 0.81f, -1.49f, 0.0f, -1.84f)
                            pathBuilder.p(3.4f, 3.6f)
                            pathBuilder.m(-0.66f, -0.29f, -1.39f, 0.2f, -1.39f, 0.91f)
                            pathBuilder.p(2.0f, 9.12f)
                            pathBuilder.m(0.0f, 0.5f, 0.37f, 0.93f, 0.87f, 0.99f)
                            pathBuilder.p(17.0f, 12.0f)
                            pathBuilder.p(2.87f, 13.88f)
                            pathBuilder.m(-0.5f, 0.07f, -0.87f, 0.5f, -0.87f, 1.0f)
                            pathBuilder.q(0.01f, 4.61f)
                            pathBuilder.m(0.0f, 0.71f, 0.73f, 1.2f, 1.39f, 0.91f)
                            pathBuilder.k()
                            l2.e_2.d(iconBuilder, pathBuilder.b, fill)
                            sendIcon = iconBuilder.e()
                            sg.l.g = sendIcon
                        }
                        val iconTint = e1.e1_2.a(composer).b
                        // The icon is sized with 18f through e2_2.i and tinted with colour b.
                        e1.z0_2.b(sendIcon, null, e2_2.i(emptyModifier, 18f), iconTint, composer, 432, 0)
                        x6_2.b(
                            t7.a_2.r(Strings.submitLabel.value as zg.c0_2, composer, 0), null,
                            e1.e1_2.a(composer).b, 0L, null, primaryWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 1572864, 0, 262074
                        )
                        // q(true) closes the icon and label row; q(false) then closes the group
                        // opened by c0 at 431.
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    // At this point three nodes opened with f0 (the outer column, the buttons row
                    // and the submit box) have no matching q(true) in this method. a0.h0_2.t
                    // receives composerImpl and three true flags after either loading branch.
                    a0.h0_2.t(composerImpl, true, true, true)
                } else {
                    // Part-1 counterpart of the guard; none of the form's actions or icons are
                    // touched on this path.
                    composerImpl.W()
                }
            }
        }
    }
}
