/*
 * Renders one of several choice-list bodies. The caller passes a composer and an Int of flags, and
 * the stored kind picks the branch. Kinds 0 and 1 hand the stored selected key, items and callback
 * to ChoiceScreens or ChoiceSheets, and any kind outside 0–5 hands them to ChoiceSections. Kinds 2
 * and 3 wrap a z5_2.a call around a nested ListContent of kind 4 or 5. Kind 4 lists key/label
 * pairs and kind 5 lists AppEntry values, each with a cached action built from onSelect. All
 * fields are fixed at construction, so one instance always renders the same branch.
 */
package app.collection

import app.apps.AppOptionLabel
import app.entries.AppEntry
import app.entries.EntryAction
import app.options.OptionLabel
import app.generated.resources.Strings
import app.sections.ChoiceSections
import app.sheets.ChoiceSheets
import app.compose.x6_2
import app.compose.z5_2

/**
 * Composable lambda shared by several choice lists; [kind] selects which body is rendered.
 */
class ListContent : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 screen, 1 sheet, 2 and 3 wrappers for 4 and 5, and any other
     * value the section branch. The first constructor always sets 0.
     */
    @JvmField
    val kind: Int

    @JvmField
    val selectedKey: String

    /**
     * The element type depends on kind. Kind 4 casts each element to a Pair of a String key and a
     * zg.c0_2 label, and kind 5 casts to AppEntry. A mismatch fails with ClassCastException during
     * rendering, and other kinds pass the list on unchanged.
     */
    @JvmField
    val items: List<*>

    /**
     * This class never calls it directly. It is captured into SelectAction (kind 4) or EntryAction
     * (kind 5), and the other kinds pass it along.
     */
    @JvmField
    val onSelect: Function1<*, *>

    /**
     * Always builds kind 0 and ignores the trailing Int. Its String-first parameter order is what
     * separates it from the four-argument constructor below.
     */
    constructor(selectedKey: String, items: List<*>, onSelect: Function1<*, *>, unused: Int) {
        kind = 0
        this.selectedKey = selectedKey
        this.items = items
        this.onSelect = onSelect
    }

    /**
     * Kinds 2 and 3 use this to build their nested kind 4 and 5 instances. kind is stored as
     * given, with no range check.
     */
    constructor(items: List<*>, selectedKey: String, onSelect: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.items = items
        this.selectedKey = selectedKey
        this.onSelect = onSelect
    }

    /**
     * Same as the four-argument constructor; the fourth Int is ignored.
     */
    constructor(items: List<*>, selectedKey: String, onSelect: Function1<*, *>, unused: Int, kind: Int) {
        this.kind = kind
        this.items = items
        this.selectedKey = selectedKey
        this.onSelect = onSelect
    }

    /**
     * Every branch casts composerArg and changedArg. Even where changedArg's value is unused, the
     * cast still runs and throws ClassCastException on a wrong type.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as h1.m_2
                changedArg as Int
                // Passes a fixed J(385) rather than changedArg, so the caller's flags are not
                // forwarded to the screen.
                ChoiceScreens.choiceScreen(h1.s_2.J(385), composer, selectedKey, items, onSelect)
            }
            1 -> {
                val composer = composerArg as h1.m_2
                changedArg as Int
                // Unlike kind 0, this passes J(1) as the flag value.
                ChoiceSheets.choiceSheet(h1.s_2.J(1), composer, selectedKey, items, onSelect)
            }
            2 -> {
                val composer = composerArg as h1.m_2
                val changed = changedArg as Int
                // Example: changed 2 gives (2 and 3) = 2, so shouldRender is false and force is 0.
                // Changed 3 gives true and 1. Changed 6 also masks to 2 and gives false.
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as h1.k0_2
                // When T returns false, only W is called and nothing else is emitted.
                if (impl.T(force, shouldRender)) {
                    // The content lambda is a nested ListContent of kind 4, keyed by -1022149234
                    // in r1.i_2.d. Kind 3 below repeats this call, differing only in that key and
                    // the nested kind 5, so edits to one usually belong in both.
                    z5_2.a(
                        e0.e2_2.c(x1.n_2.b, 1.0f), m0.g_2.a(20f), (impl.k(e1.i1_2.a) as e1.d1_2).a.p, 0L, 0.0f,
                        0.0f, null, r1.i_2.d(-1022149234, ListContent(items, selectedKey, onSelect, 4), impl), impl,
                        12582918, 120
                    )
                } else {
                    impl.W()
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as h1.m_2
                val changed = changedArg as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as h1.k0_2
                if (impl.T(force, shouldRender)) {
                    // Mirrors kind 2 but nests kind 5, the AppEntry list.
                    z5_2.a(
                        e0.e2_2.c(x1.n_2.b, 1.0f), m0.g_2.a(20f), (impl.k(e1.i1_2.a) as e1.d1_2).a.p, 0L, 0.0f,
                        0.0f, null, r1.i_2.d(-1711686956, ListContent(items, selectedKey, onSelect, 5), impl), impl,
                        12582918, 120
                    )
                } else {
                    impl.W()
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as h1.m_2
                val changed = changedArg as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as h1.k0_2
                if (impl.T(force, shouldRender)) {
                    val modifier = x1.n_2.b
                    val paddedModifier = e0.b_2.A(modifier, 20f)
                    // itemSpacing feeds both the outer column's spacing and the second argument of
                    // each item's z5_2.a call, so changing it affects both.
                    val itemSpacing = 12f
                    val spacedBy = e0.i_2.g(itemSpacing)
                    val start = x1.b_2.r
                    val measurePolicy = e0.w_2.a(spacedBy, start, composer, 6)
                    val keyHash = impl.T.hashCode()
                    val locals = impl.m()
                    val materialized = x1.a_2.c(composer, paddedModifier)
                    val nodeConstructor = y2.g_2.b
                    // The sequence f0, then l when S is set or p0 otherwise, then the H and D
                    // setter calls, is repeated for the inner column below. Each level opened this
                    // way is closed by a q(true): the inner one before the footnote and this one
                    // at the end.
                    impl.f0()
                    if (impl.S) {
                        impl.l(nodeConstructor)
                    } else {
                        impl.p0()
                    }
                    val setMeasurePolicy = y2.g_2.f
                    h1.s_2.H(composer, measurePolicy, setMeasurePolicy)
                    val setLocals = y2.g_2.e
                    h1.s_2.H(composer, locals, setLocals)
                    val setKeyHash = y2.g_2.g
                    h1.s_2.H(composer, keyHash, setKeyHash)
                    val applyKeyHash = y2.g_2.h
                    h1.s_2.D(composer, applyKeyHash)
                    val setModifier = y2.g_2.d
                    h1.s_2.H(composer, materialized, setModifier)
                    val title = t7.a_2.r(Strings.choicesTitle.value as zg.c0_2, composer, 0)
                    val titleStyle = (impl.k(e1.i1_2.a) as e1.d1_2).b.g
                    x6_2.b(
                        title, null, (impl.k(e1.i1_2.a) as e1.d1_2).a.q, 0L, null, n3.v_2.m, null, 0L, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002
                    )

                    // Inner column holding one card per option
                    val listModifier = e0.e2_2.c(modifier, 1.0f)
                    // The inner column uses 8f spacing versus 12f for the outer one. It reuses
                    // start, nodeConstructor and the setter values taken above.
                    val listPolicy = e0.w_2.a(e0.i_2.g(8f), start, composer, 6)
                    val listKeyHash = impl.T.hashCode()
                    val listLocals = impl.m()
                    val listMaterialized = x1.a_2.c(composer, listModifier)
                    impl.f0()
                    if (impl.S) {
                        impl.l(nodeConstructor)
                    } else {
                        impl.p0()
                    }
                    h1.s_2.H(composer, listPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, listLocals, setLocals)
                    h1.s_2.H(composer, listKeyHash, setKeyHash)
                    h1.s_2.D(composer, applyKeyHash)
                    h1.s_2.H(composer, listMaterialized, setModifier)
                    // c0(427147845) opens a group around the loop, and the q(false) after the loop
                    // closes it. Each colour branch inside likewise pairs its own c0 with a
                    // q(false).
                    impl.c0(427147845)
                    @Suppress("UNCHECKED_CAST")
                    for (pair in items as List<Pair<*, *>>) {
                        val key = pair.first as String
                        val label = pair.second as zg.c0_2
                        // Only items whose key equals selectedKey are marked. With duplicate keys
                        // every match is marked, and if no key matches, none is.
                        val selected = key == selectedKey
                        val cardColor: Long
                        if (selected) {
                            impl.c0(2058180066)
                            // The selected card uses theme colour a with 0.14f, and unselected
                            // cards use r with 0.35f.
                            cardColor = e2.z_2.c((impl.k(e1.i1_2.a) as e1.d1_2).a.a, 0.14f)
                            impl.q(false)
                        } else {
                            impl.c0(2058294363)
                            cardColor = e2.z_2.c((impl.k(e1.i1_2.a) as e1.d1_2).a.r, 0.35f)
                            impl.q(false)
                        }
                        val itemModifier = e0.e2_2.c(modifier, 1.0f)
                        val callback = onSelect
                        // Using or rather than || makes both g calls run on every pass. A new
                        // SelectAction is built and stored with m0 when either call reports true
                        // or Q returns h1.l.a; otherwise the action from Q is reused.
                        val invalid = impl.g(callback) or impl.g(key)
                        var action = impl.Q()
                        if (invalid || action === h1.l.a) {
                            action = SelectAction(5, key, callback)
                            impl.m0(action)
                        }
                        @Suppress("UNCHECKED_CAST")
                        z5_2.a(
                            x.n_2.l(15, null, itemModifier, action as Function0<Unit>, false), m0.g_2.a(itemSpacing),
                            cardColor, 0L, 0.0f, 0.0f, null,
                            r1.i_2.d(432830040, OptionLabel(label, selected, 0), composer), composer, 12582912, 120
                        )
                    }
                    // Closes the loop group; the following q(true) closes the inner column.
                    impl.q(false)
                    impl.q(true)
                    e0.b_2.h(composer, e0.e2_2.e(modifier, 2f))
                    // Unlike the title, which reads a .value property, the footnote comes from a
                    // call to Strings.footnote(). Kind 5 shows the same footnote.
                    val footnote = t7.a_2.r(Strings.footnote(), composer, 0)
                    val footnoteStyle = (impl.k(e1.i1_2.a) as e1.d1_2).b.l
                    x6_2.b(
                        footnote, null, (impl.k(e1.i1_2.a) as e1.d1_2).a.s, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, footnoteStyle, composer, 0, 0, 131066
                    )
                    // Closes the outer column opened before the title.
                    impl.q(true)
                } else {
                    impl.W()
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as h1.m_2
                val changed = changedArg as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as h1.k0_2
                if (impl.T(force, shouldRender)) {
                    val modifier = x1.n_2.b
                    val paddedModifier = e0.b_2.A(modifier, 20f)
                    val itemSpacing = 12f
                    val spacedBy = e0.i_2.g(itemSpacing)
                    val start = x1.b_2.r
                    val measurePolicy = e0.w_2.a(spacedBy, start, composer, 6)
                    val keyHash = impl.T.hashCode()
                    val locals = impl.m()
                    val materialized = x1.a_2.c(composer, paddedModifier)
                    val nodeConstructor = y2.g_2.b
                    impl.f0()
                    if (impl.S) {
                        impl.l(nodeConstructor)
                    } else {
                        impl.p0()
                    }
                    val setMeasurePolicy = y2.g_2.f
                    h1.s_2.H(composer, measurePolicy, setMeasurePolicy)
                    val setLocals = y2.g_2.e
                    h1.s_2.H(composer, locals, setLocals)
                    val setKeyHash = y2.g_2.g
                    h1.s_2.H(composer, keyHash, setKeyHash)
                    val applyKeyHash = y2.g_2.h
                    h1.s_2.D(composer, applyKeyHash)
                    val setModifier = y2.g_2.d
                    h1.s_2.H(composer, materialized, setModifier)
                    val title = t7.a_2.r(Strings.appsTitle.value as zg.c0_2, composer, 0)
                    val titleStyle = (impl.k(e1.i1_2.a) as e1.d1_2).b.g
                    x6_2.b(
                        title, null, (impl.k(e1.i1_2.a) as e1.d1_2).a.q, 0L, null, n3.v_2.m, null, 0L, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002
                    )
                    val entries = items
                    // An empty list shows noAppsText in place of the inner column. The title and
                    // footnote appear in both cases.
                    if (entries.isEmpty()) {
                        impl.c0(1249882432)
                        val emptyText = t7.a_2.r(Strings.noAppsText.value as zg.c0_2, composer, 0)
                        val emptyStyle = (impl.k(e1.i1_2.a) as e1.d1_2).b.k
                        x6_2.b(
                            emptyText, null, (impl.k(e1.i1_2.a) as e1.d1_2).a.s, 0L, null, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, emptyStyle, composer, 0, 0, 131066
                        )
                        impl.q(false)
                    } else {
                        impl.c0(1250255455)
                        // Inner column holding one card per app entry
                        val listModifier = e0.e2_2.c(modifier, 1.0f)
                        val listPolicy = e0.w_2.a(e0.i_2.g(8f), start, composer, 6)
                        val listKeyHash = impl.T.hashCode()
                        val listLocals = impl.m()
                        val listMaterialized = x1.a_2.c(composer, listModifier)
                        impl.f0()
                        if (impl.S) {
                            impl.l(nodeConstructor)
                        } else {
                            impl.p0()
                        }
                        h1.s_2.H(composer, listPolicy, setMeasurePolicy)
                        h1.s_2.H(composer, listLocals, setLocals)
                        h1.s_2.H(composer, listKeyHash, setKeyHash)
                        h1.s_2.D(composer, applyKeyHash)
                        h1.s_2.H(composer, listMaterialized, setModifier)
                        impl.c0(-951524935)
                        @Suppress("UNCHECKED_CAST")
                        for (entry in entries as List<AppEntry>) {
                            val selected = "android_system" == selectedKey
                            val cardColor: Long
                            if (selected) {
                                impl.c0(-1482366165)
                                cardColor = e2.z_2.c((impl.k(e1.i1_2.a) as e1.d1_2).a.a, 0.14f)
                                impl.q(false)
                            } else {
                                impl.c0(-1482243932)
                                cardColor = e2.z_2.c((impl.k(e1.i1_2.a) as e1.d1_2).a.r, 0.35f)
                                impl.q(false)
                            }
                            val itemModifier = e0.e2_2.c(modifier, 1.0f)
                            val callback = onSelect
                            // As in kind 4, both g calls always run. The cached EntryAction is
                            // rebuilt when either reports true or Q returns h1.l.a.
                            val invalid = impl.g(callback) or impl.g(entry)
                            var action = impl.Q()
                            if (invalid || action === h1.l.a) {
                                action = EntryAction(callback, entry, 25)
                                impl.m0(action)
                            }
                            @Suppress("UNCHECKED_CAST")
                            z5_2.a(
                                x.n_2.l(15, null, itemModifier, action as Function0<Unit>, false),
                                m0.g_2.a(itemSpacing), cardColor, 0L, 0.0f, 0.0f, null,
                                r1.i_2.d(382814813, AppOptionLabel(entry, selected), composer), composer, 12582912,
                                120
                            )
                        }
                        // The first q(false) closes the loop group, q(true) closes the inner
                        // column, and the last q(false) closes the c0(1250255455) group opened for
                        // the non-empty case.
                        impl.q(false)
                        impl.q(true)
                        impl.q(false)
                    }
                    e0.b_2.h(composer, e0.e2_2.e(modifier, 2f))
                    val footnote = t7.a_2.r(Strings.footnote(), composer, 0)
                    val footnoteStyle = (impl.k(e1.i1_2.a) as e1.d1_2).b.l
                    x6_2.b(
                        footnote, null, (impl.k(e1.i1_2.a) as e1.d1_2).a.s, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, footnoteStyle, composer, 0, 0, 131066
                    )
                    impl.q(true)
                } else {
                    impl.W()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as h1.m_2
                changedArg as Int
                val changedFlags = h1.s_2.J(385)
                // Every kind outside 0–5 ends here, negative values included. It again passes a
                // fixed J(385) rather than changedArg, with x1.n_2.b as the modifier.
                ChoiceSections.choiceSection(items, selectedKey, onSelect, x1.n_2.b, composer, changedFlags)
                return Unit
            }
        }
        // Only kinds 0 and 1 reach this line; every other branch returns on its own.
        return Unit
    }
}
