/*
 * Holds three composable bodies behind one three-argument function, chosen by caseIndex, and each
 * uses color plus a payload and a state whose types depend on the case. Case 0 wraps
 * ProvideStyledContent in a box laid out with the passed modifier. Case 1 lays out a row of text
 * labels, one per Pair in payload, with "|" between them and with every label dimmed unless its
 * index matches the selected state. Any other case shows a StatusLabel, built from payload's spec
 * and state's text, between two spacers. Each body first folds the changed mask and emits only
 * when impl.T allows it, and calls impl.W() otherwise.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import app.labels.StatusLabel
import app.labels.StatusLabelSpec
import app.meta.IndexedTargetLambda

class SectionLambda : (Any?, Any?, Any?) -> Any? {

    /**
     * The first constructor fixes this at 0. The second takes it as given, so payload and state
     * must match the types that the chosen branch casts to.
     */
    val caseIndex: Int
    val color: Long
    private val payload: Any?
    private val state: Any?

    constructor(color: Long, payload: j3.o0_2, state: (Any?, Any?) -> Any?) {
        this.caseIndex = 0
        this.color = color
        this.payload = payload
        this.state = state
    }

    /**
     * Used for cases 1 and 2. For case 1, payload must be an ArrayList of Pairs with String
     * seconds and state is cast to h1.i1_2. Otherwise, payload must be a StatusLabelSpec and state
     * must hold a String.
     */
    constructor(payload: Any?, color: Long, state: h1.b1, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.color = color
        this.state = state
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val style = payload as j3.o0_2
                val content = state as (Any?, Any?) -> Any?
                val modifier = p1 as x1.q_2
                val composer = p2 as h1.m_2
                var changed = p3 as Int
                // When neither bit of 6 is set, one is filled in from impl.g(modifier): 4 if it
                // returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as h1.k0_2).g(modifier)) 4 else 2
                }
                // Worked example: changed 0 with g false becomes 2, and 2 and 0x13 = 2, not 18, so
                // anyChanged is true. Changed 18 gives 18, so anyChanged is false.
                val anyChanged = (changed and 0x13) != 18
                val impl = composer as h1.k0_2
                if (impl.T(changed and 1, anyChanged)) {
                    val boxPolicy = e0.q_2.d(x1.b_2.f, false)
                    val keyHash = impl.T.hashCode()
                    val locals = impl.m()
                    val materialized = x1.a_2.c(composer, modifier)
                    val factory = y2.g_2.b
                    // Emits the layout node, then applies its policy, locals, key hash and modifier.
                    impl.f0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.p0()
                    }
                    h1.s_2.H(composer, boxPolicy, y2.g_2.f)
                    h1.s_2.H(composer, locals, y2.g_2.e)
                    h1.s_2.H(composer, keyHash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, materialized, y2.g_2.d)
                    ProvideStyledContent(color, style, content, composer, 0)
                    impl.q(true)
                } else {
                    impl.W()
                }
                Unit
            }
            1 -> {
                val components = payload as ArrayList<*>
                val selected = state as h1.i1_2
                val scope = p1 as e0.v_2
                val composer = p2 as h1.m_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as h1.k0_2).g(scope)) 4 else 2
                }
                val anyChanged = (changed and 0x13) != 18
                val impl = composer as h1.k0_2
                if (impl.T(changed and 1, anyChanged)) {
                    // The font size is 22 when v3.f_2.a compares scope.c() with 720 as 0 or more,
                    // and 20 otherwise.
                    val fontSize = sf.l.j(if (v3.f_2.a(scope.c(), 720) >= 0) 22 else 20)
                    // Starts from the .b.g style of the value impl.k returns for e1.i1_2.a, then
                    // overrides the font size and applies n3.v_2.m.
                    val textStyle = j3.o0_2.b(
                        (impl.k(e1.i1_2.a) as e1.d1_2).b.g, 0L, fontSize, n3.v_2.m, null, null, 0L, null,
                        0L, null, 16777209,
                    )
                    val vertical = x1.b_2.p
                    val rowPolicy = e0.y1_2.a(e0.i_2.a, vertical, impl, 48)
                    val keyHash = impl.T.hashCode()
                    val locals = impl.m()
                    val modifier = x1.n_2.b
                    val materialized = x1.a_2.c(impl, modifier)
                    val factory = y2.g_2.b
                    impl.f0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.p0()
                    }
                    h1.s_2.H(impl, rowPolicy, y2.g_2.f)
                    h1.s_2.H(impl, locals, y2.g_2.e)
                    h1.s_2.H(impl, keyHash, y2.g_2.g)
                    h1.s_2.D(impl, y2.g_2.h)
                    h1.s_2.H(impl, materialized, y2.g_2.d)
                    // Paired with the impl.q(false) that follows the loop.
                    impl.c0(100228356)
                    components.forEachIndexed { index, item ->
                        val label = (item as Pair<*, *>).second as String
                        // Reset to color for each item, so one item's dimming never carries to the
                        // next and separators always use the undimmed color.
                        var itemColor = color
                        // With three items, separators come before items 1 and 2 only, which gives
                        // two separators.
                        if (index > 0) {
                            // Both branches call c0 with their own constant and then q(false), so
                            // the sequence has the same shape whichever branch runs.
                            impl.c0(-459217525)
                            val separatorColor = e2.z_2.c(itemColor, 0.45F)
                            e1.x6_2.b(
                                "|", e0.b_2.C(modifier, 10, 0.0F, 2), separatorColor, 0L, null, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, textStyle, impl, 54, 0, 131064,
                            )
                            impl.q(false)
                        } else {
                            impl.c0(-458940075)
                            impl.q(false)
                        }
                        // Items other than the selected one are dimmed.
                        if (index != selected.f()) {
                            itemColor = e2.z_2.c(itemColor, 0.55F)
                        }
                        var interactionSource: Any? = impl.Q()
                        val empty = h1.l.a
                        // A new source is built with x.w_2.c only when the slot value is h1.l.a.
                        if (interactionSource === empty) {
                            interactionSource = x.w_2.c(impl)
                        }
                        val source = interactionSource as c0.k_2
                        val indexChanged = impl.e(index)
                        var onClick: Any? = impl.Q()
                        // The IndexedTargetLambda for this index and selected is rebuilt and
                        // stored with m0 when impl.e(index) reports a change or the slot holds
                        // h1.l.a. Otherwise the stored one is reused.
                        if (indexChanged || onClick === empty) {
                            onClick = IndexedTargetLambda(index, selected, 0)
                            impl.m0(onClick)
                        }
                        // The label's modifier comes from x.n_2.k with source and onClick. The
                        // text color is the dimmed or undimmed itemColor.
                        e1.x6_2.b(
                            label, x.n_2.k(modifier, source, null, false, null, onClick as () -> Unit, 28), itemColor,
                            0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, impl, 0, 24576, 114680,
                        )
                    }
                    impl.q(false)
                    // Follows the row's node setup, as q(true) does in the other branches.
                    impl.q(true)
                } else {
                    impl.W()
                }
                Unit
            }
            else -> {
                val spec = payload as StatusLabelSpec
                // The value is read when the label is emitted and cast to String, so the state
                // must hold a String at that point.
                val text: h1.r2_2 = state as h1.b1
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val anyChanged = (changed and 0x11) != 16
                val impl = composer as h1.k0_2
                if (impl.T(changed and 1, anyChanged)) {
                    val modifier = x1.n_2.b
                    // A spacer of 8 comes before the box and one of 16 after it. The trailing
                    // spacer follows impl.q(true), outside the box setup.
                    e0.b_2.h(composer, e0.e2_2.e(modifier, 8))
                    val filled = e0.e2_2.c(modifier, 1.0F)
                    val boxPolicy = e0.q_2.d(x1.b_2.j, false)
                    val keyHash = impl.T.hashCode()
                    val locals = impl.m()
                    val materialized = x1.a_2.c(composer, filled)
                    val factory = y2.g_2.b
                    impl.f0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.p0()
                    }
                    h1.s_2.H(composer, boxPolicy, y2.g_2.f)
                    h1.s_2.H(composer, locals, y2.g_2.e)
                    h1.s_2.H(composer, keyHash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, materialized, y2.g_2.d)
                    StatusLabel(text.getValue() as String, spec, color, null, composer, 0)
                    impl.q(true)
                    e0.b_2.h(composer, e0.e2_2.e(modifier, 16))
                } else {
                    impl.W()
                }
                Unit
            }
        }
}
