/*
 * Draws one of seven bodies for a collection filter screen, chosen by caseIndex inside invoke: two
 * filter cards (a title, a chip row, then input fields or toggles), a name field, two chip sets,
 * and two list section headers. invoke casts its second and third arguments to the composer and an
 * Int of change bits, and it does not read the first. Cards build their chip rows by wrapping a
 * fresh ComposableContent on the same FilterState with index 3 or 4, and the list sections pass
 * state to CreditsResponse. Each event handler is stored through the composer. It is rebuilt only
 * when Q yields h1.l.a or a tracked input changes.
 */
package app.collection

import app.components.InputField
import app.home.PosterType
import app.generated.resources.CollectionStrings
import app.shared.LambdaCapture

/**
 * Bodies of the collection filter cards, their chip rows and the list section items;
 * [caseIndex] selects which body is drawn for [state].
 */
class ComposableContent(
    val state: FilterState,
    val caseIndex: Int,
) : (Any, Any, Any) -> Unit {
    /**
     * Dispatches on caseIndex. Indices 0 to 5 each have a branch, and any other value, negatives
     * included, falls to the last branch. Every branch repeats one guard: its body runs only when
     * composer.T accepts flags and parametersChanged; otherwise composer.W is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (caseIndex) {
            0 -> {
                // In every branch p2 is cast to h1.k0_2 and p3 to Int. An argument of another
                // runtime type throws ClassCastException here.
                val composer = p2 as h1.k0_2
                val changed = p3 as Int
                // Keeps bits 0 and 4 of changed. The result is false only when bit 4 is set and
                // bit 0 is clear. Example: changed = 16 gives 16 and 0x11 = 16, so false; changed
                // = 17 gives 17, so true; changed = 0 gives 0, so true.
                val parametersChanged = (changed and 0x11) != 16
                // The lowest bit of changed, either 0 or 1, is passed to T beside
                // parametersChanged.
                val flags = changed and 1
                if (composer.T(flags, parametersChanged)) {
                    // Outer column node
                    val start = x1.b_2.r
                    // The outer column uses a 12f gap with start alignment. The inner column below
                    // repeats the same call with 8f.
                    val outerPolicy = e0.w_2.a(e0.i_2.g(12f), start, composer, 6)
                    // outerHash is read before the node opens and is stored later through setHash.
                    val outerHash = composer.T.hashCode()
                    val outerLocals = composer.m()
                    val modifier = x1.n_2.b
                    val outerModifier = x1.a_2.c(composer, modifier)
                    val constructor = y2.g_2.b
                    // Opens the outer node. When composer.S is true, the node is created from
                    // constructor via l; otherwise p0 is called. The setters then follow in a
                    // fixed order: measure policy, locals, hash, D with applyHash, then modifier.
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = y2.g_2.f
                    h1.s_2.H(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = y2.g_2.e
                    h1.s_2.H(composer, outerLocals, setLocals)
                    val setHash = y2.g_2.g
                    h1.s_2.H(composer, outerHash, setHash)
                    val applyHash = y2.g_2.h
                    h1.s_2.D(composer, applyHash)
                    val setModifier = y2.g_2.d
                    h1.s_2.H(composer, outerModifier, setModifier)
                    // Inner column node: title and chip row
                    val spacing = 8f
                    // The inner column shares the start alignment and modifier but uses an 8f gap.
                    // The chip row reuses that value for both of its spacings.
                    val innerPolicy = e0.w_2.a(e0.i_2.g(spacing), start, composer, 6)
                    val innerHash = composer.T.hashCode()
                    val innerLocals = composer.m()
                    val innerModifier = x1.a_2.c(composer, modifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    h1.s_2.H(composer, innerPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, innerLocals, setLocals)
                    // Hash and applyHash go through a0.h0_2.r in one call here, instead of the
                    // separate H and D calls used for the outer node.
                    a0.h0_2.r(innerHash, composer, setHash, composer, applyHash)
                    h1.s_2.H(composer, innerModifier, setModifier)
                    // The title's color comes from the theme value's a.q and its style from b.j.
                    // Both are read through composer.k with the same themeLocal.
                    val title = t7.a_2.r(CollectionStrings.sourceSectionTitle.value, composer, 0)
                    val themeLocal = e1.i1_2.a
                    val style = (composer.k(themeLocal) as e1.d1_2).b.j
                    val weight = n3.v_2.l
                    e1.x6_2.b(title, null, (composer.k(themeLocal) as e1.d1_2).a.q, 0L, null, weight, null, 0L, null, 0L, 0, false, 0, 0,
                            null, style, composer, 1572864, 0, 131002)
                    // The chip row's content is a new ComposableContent on this state with
                    // caseIndex 3, so branch 3's all, primary and secondary chips appear inside
                    // this card.
                    e0.b_2.c(null, e0.i_2.g(spacing), e0.i_2.g(spacing), null, 0, 0,
                            r1.i_2.d(1943227626, ComposableContent(state, 3), composer), composer, 1573296, 57)
                    // This is the first of two q(true) calls, one for each f0 above. The inner
                    // column holds only the title and chip row, so the input fields that follow
                    // sit in the outer column.
                    composer.q(true)
                    // Each value from composer.Q is compared with this object by identity. A match
                    // means no handler has been stored yet.
                    val empty = h1.l.a
                    // The primary field appears only while primaryValue is non-null, which is the
                    // same condition under which branch 3 selects the primary chip. Each arm makes
                    // one c0 call with its own key and then calls q(false), so both paths make the
                    // same sequence of calls.
                    if (state.primaryValue != null) {
                        composer.c0(108592990)
                        var onPrimaryChange = composer.Q()
                        if (onPrimaryChange === empty) {
                            // ActionDispatcher(0) is built and stored with m0 only when Q returned
                            // empty. Otherwise the stored handler is reused.
                            onPrimaryChange = ActionDispatcher(0)
                            composer.m0(onPrimaryChange)
                        }
                        InputField(state.primaryValue, onPrimaryChange as (String) -> Unit,
                                t7.a_2.r(CollectionStrings.primaryValueLabel.value, composer, 0),
                                e0.e2_2.m(modifier, 100f), null, composer, 3120, 16)
                        composer.q(false)
                    } else {
                        composer.c0(109043699)
                        composer.q(false)
                    }
                    // The secondary field follows the same null rule, with handler
                    // ActionDispatcher(1) and its own pair of c0 keys.
                    if (state.secondaryValue != null) {
                        composer.c0(109119742)
                        var onSecondaryChange = composer.Q()
                        if (onSecondaryChange === empty) {
                            onSecondaryChange = ActionDispatcher(1)
                            composer.m0(onSecondaryChange)
                        }
                        InputField(state.secondaryValue, onSecondaryChange as (String) -> Unit,
                                t7.a_2.r(CollectionStrings.secondaryValueLabel.value, composer, 0), null, null, composer,
                                48, 24)
                        composer.q(false)
                    } else {
                        composer.c0(109508947)
                        composer.q(false)
                    }
                    // The extra field is always drawn, and no c0 call wraps it. A null extraValue
                    // is shown as an empty string. Its handler is ActionDispatcher(2).
                    val extraValue = state.extraValue ?: ""
                    var onExtraChange = composer.Q()
                    if (onExtraChange === empty) {
                        onExtraChange = ActionDispatcher(2)
                        composer.m0(onExtraChange)
                    }
                    InputField(extraValue, onExtraChange as (String) -> Unit,
                            t7.a_2.r(CollectionStrings.extraValueLabel.value, composer, 0), null, null, composer, 48, 24)
                    // This second q(true) pairs with the outer column's f0.
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            // The display card uses the same outer and inner column setup as branch 0. Its content
            // differs: the display title, a chip row from branch 4, and two toggles instead of
            // input fields.
            1 -> {
                val composer = p2 as h1.k0_2
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.T(flags, parametersChanged)) {
                    // Outer column node
                    val start = x1.b_2.r
                    val outerPolicy = e0.w_2.a(e0.i_2.g(12f), start, composer, 6)
                    val outerHash = composer.T.hashCode()
                    val outerLocals = composer.m()
                    val modifier = x1.n_2.b
                    val outerModifier = x1.a_2.c(composer, modifier)
                    val constructor = y2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = y2.g_2.f
                    h1.s_2.H(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = y2.g_2.e
                    h1.s_2.H(composer, outerLocals, setLocals)
                    val setHash = y2.g_2.g
                    h1.s_2.H(composer, outerHash, setHash)
                    val applyHash = y2.g_2.h
                    h1.s_2.D(composer, applyHash)
                    val setModifier = y2.g_2.d
                    h1.s_2.H(composer, outerModifier, setModifier)
                    // Inner column node: title and poster type chips
                    val spacing = 8f
                    val innerPolicy = e0.w_2.a(e0.i_2.g(spacing), start, composer, 6)
                    val innerHash = composer.T.hashCode()
                    val innerLocals = composer.m()
                    val innerModifier = x1.a_2.c(composer, modifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    h1.s_2.H(composer, innerPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, innerLocals, setLocals)
                    a0.h0_2.r(innerHash, composer, setHash, composer, applyHash)
                    h1.s_2.H(composer, innerModifier, setModifier)
                    val title = t7.a_2.r(CollectionStrings.displaySectionTitle.value, composer, 0)
                    val themeLocal = e1.i1_2.a
                    val style = (composer.k(themeLocal) as e1.d1_2).b.j
                    val weight = n3.v_2.l
                    e1.x6_2.b(title, null, (composer.k(themeLocal) as e1.d1_2).a.q, 0L, null, weight, null, 0L, null, 0L, 0, false, 0, 0,
                            null, style, composer, 1572864, 0, 131002)
                    e0.b_2.c(null, e0.i_2.g(spacing), e0.i_2.g(spacing), null, 0, 0,
                            r1.i_2.d(290133843, ComposableContent(state, 4), composer), composer, 1573296, 57)
                    composer.q(true)
                    // Each toggle gets a title and subtitle string, a checked value from
                    // firstOption or secondOption, and ActionDispatcher(3) or (4). Unlike branch
                    // 0's fields, neither toggle is conditional.
                    val firstTitle = t7.a_2.r(CollectionStrings.firstOptionTitle.value, composer, 0)
                    val firstSubtitle = t7.a_2.r(CollectionStrings.firstOptionSubtitle.value, composer, 0)
                    val firstChecked = state.firstOption
                    var onFirstChange = composer.Q()
                    val empty = h1.l.a
                    if (onFirstChange === empty) {
                        onFirstChange = ActionDispatcher(3)
                        composer.m0(onFirstChange)
                    }
                    CollectionViewModelImpl.Content(firstTitle, firstSubtitle, firstChecked,
                            onFirstChange as (Boolean) -> Unit, composer, 3072)
                    val secondTitle = t7.a_2.r(CollectionStrings.secondOptionTitle.value, composer, 0)
                    val secondSubtitle = t7.a_2.r(CollectionStrings.secondOptionSubtitle.value, composer, 0)
                    val secondChecked = state.secondOption
                    var onSecondChange = composer.Q()
                    if (onSecondChange === empty) {
                        onSecondChange = ActionDispatcher(4)
                        composer.m0(onSecondChange)
                    }
                    CollectionViewModelImpl.Content(secondTitle, secondSubtitle, secondChecked,
                            onSecondChange as (Boolean) -> Unit, composer, 3072)
                    // Closes the outer column, matching the earlier q(true) that ended the inner
                    // one.
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            // Draws a single field bound to state.name. Its handler g0.v_2(29) is built only when
            // Q returns h1.l.a.
            2 -> {
                val composer = p2 as h1.k0_2
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.T(flags, parametersChanged)) {
                    val name = state.name
                    var onNameChange = composer.Q()
                    if (onNameChange === h1.l.a) {
                        onNameChange = g0.v_2(29)
                        composer.m0(onNameChange)
                    }
                    InputField(name, onNameChange as (String) -> Unit,
                            t7.a_2.r(CollectionStrings.nameLabel.value, composer, 0), null, null, composer, 48, 24)
                } else {
                    composer.W()
                }
            }
            // Draws three chips. The all chip is selected when primaryValue and secondaryValue are
            // both null; each other chip is selected when its own value is non-null. Example:
            // primary "x" with secondary null selects only the primary chip. With both values set,
            // primary and secondary are selected but all is not.
            3 -> {
                val composer = p2 as h1.k0_2
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.T(flags, parametersChanged)) {
                    val state = state
                    val primary = state.primaryValue
                    val secondary = state.secondaryValue
                    val allSelected = primary == null && secondary == null
                    var onAllClick = composer.Q()
                    val empty = h1.l.a
                    if (onAllClick === empty) {
                        // LambdaCapture(22) holds no reference to state, so it is stored once with
                        // no change check.
                        onAllClick = LambdaCapture(22)
                        composer.m0(onAllClick)
                    }
                    e1.j0_2.b(allSelected, onAllClick as () -> Unit, CollectionViewModelImpl.allChipLabel, null, false, null, null,
                            null, null, null, null, null, composer, 432, 16376)
                    val primarySelected = state.primaryValue != null
                    // ItemIds captures state, so the primary handler is rebuilt whenever
                    // composer.g(state) returns true, as well as when nothing is stored. The
                    // secondary chip makes its own g call below.
                    val primaryStateChanged = composer.g(state)
                    var onPrimaryClick = composer.Q()
                    if (primaryStateChanged || onPrimaryClick === empty) {
                        onPrimaryClick = ItemIds(state, 0)
                        composer.m0(onPrimaryClick)
                    }
                    e1.j0_2.b(primarySelected, onPrimaryClick as () -> Unit, CollectionViewModelImpl.primaryChipLabel, null, false,
                            null, null, null, null, null, null, null, composer, 384, 16376)
                    val secondarySelected = secondary != null
                    val secondaryStateChanged = composer.g(state)
                    var onSecondaryClick = composer.Q()
                    if (secondaryStateChanged || onSecondaryClick === empty) {
                        onSecondaryClick = ItemIds(state, 1)
                        composer.m0(onSecondaryClick)
                    }
                    e1.j0_2.b(secondarySelected, onSecondaryClick as () -> Unit, CollectionViewModelImpl.secondaryChipLabel, null,
                            false, null, null, null, null, null, null, null, composer, 384, 16376)
                } else {
                    composer.W()
                }
            }
            // Draws one chip per PosterType entry, in declaration order. A chip is selected, and
            // gets selectedChipIcon, only when state.posterType equals that entry, so at most one
            // chip carries the icon.
            4 -> {
                val composer = p2 as h1.k0_2
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.T(flags, parametersChanged)) {
                    for (type in PosterType.entries) {
                        val state = state
                        val selected = state.posterType == type
                        // a0.f_2(14, type) captures the entry. It is rebuilt when
                        // composer.e(type.ordinal) returns true or when nothing is stored.
                        val typeChanged = composer.e(type.ordinal)
                        var onSelect = composer.Q()
                        if (typeChanged || onSelect === h1.l.a) {
                            onSelect = a0.f_2(14, type)
                            composer.m0(onSelect)
                        }
                        // The label content wraps a0.p1_2(18, type) for the same entry, inside
                        // r1.i_2.d with a fixed integer.
                        e1.j0_2.b(selected, onSelect as () -> Unit, r1.i_2.d(26815427, a0.p1_2(18, type), composer), null, false,
                                if (state.posterType == type) CollectionViewModelImpl.selectedChipIcon else null, null, null, null,
                                null, null, null, composer, 384, 16344)
                    }
                } else {
                    composer.W()
                }
            }
            // Draws the primary list's section: ChipRow gets the primaryListHeader string and its
            // content from CreditsResponse(state, 1).
            5 -> {
                val composer = p2 as h1.k0_2
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.T(flags, parametersChanged)) {
                    CollectionViewModelImpl.ChipRow(t7.a_2.r(CollectionStrings.primaryListHeader.value, composer, 0), null,
                            r1.i_2.d(-12033288, CreditsResponse(state, 1), composer), composer, 384, 2)
                } else {
                    composer.W()
                }
            }
            else -> {
                // Reached for caseIndex 6 and for any value outside 0 to 5. Draws the
                // secondaryListHeader with content from CreditsResponse(state, 2).
                val composer = p2 as h1.k0_2
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.T(flags, parametersChanged)) {
                    CollectionViewModelImpl.ChipRow(t7.a_2.r(CollectionStrings.secondaryListHeader.value, composer, 0), null,
                            r1.i_2.d(636194169, CreditsResponse(state, 2), composer), composer, 384, 2)
                } else {
                    composer.W()
                }
            }
        }
    }
}
