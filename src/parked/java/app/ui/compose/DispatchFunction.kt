/*
 * Runs one of many two-argument bodies from a single invoke, with the selector fixed at
 * construction choosing the branch; each value from 0 to 28 has its own case, and any other value
 * takes the same stream-key path as 25. The branches fall into four groups: UI content bodies that
 * take a composer and an int of flags, key builders that turn an index and an item into a string,
 * comparators that return an int, and fold steps over context elements. Arguments are cast without
 * checks, so passing the wrong types for a selector throws ClassCastException. The only state kept
 * between calls is the cached icon in ac.a_2.f; branch 9 instead mutates the state object it is
 * handed and returns it.
 */
package app.ui.compose

import app.jobs.j3_2
import app.home.HomeContinueWatchingCandidate
import app.home.MetaPreview
import app.meta.MetaPerson
import app.meta.MetaTrailer
import app.meta.MetaVideo
import app.placeholders.PlaceholderSingletons
import app.generated.resources.CaptionStrings
import app.generated.resources.ControlStrings
import app.generated.resources.IconStrings
import app.generated.resources.PlaybackStrings
import app.generated.resources.TitleStrings
import app.shows.showContent
import app.shows.showTitle
import app.streams.StreamItem

/** Several two-argument lambdas in one class; [selector] picks the body that runs. */
class DispatchFunction(@JvmField val selector: Int) : (Any?, Any?) -> Any? {

    // The first argument is not used.
    constructor(unused: Int, selector: Int) : this(selector)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = first as h1.m_2
                val changed = second as Int
                val composerImpl = composer as h1.k0_2
                // The content is emitted only when T accepts bit 0 of changed and the test that
                // bits 0 and 1 are not equal to 2; otherwise W is called and nothing is drawn. The
                // same guard repeats in every branch that takes a composer and flags.
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    val title = t7.a_2.r(TitleStrings.title.value, composer, 0)
                    val themeLocal = e1.i1_2.a
                    val style = (composerImpl.k(themeLocal) as e1.d1_2).b.k
                    // The trailing 131066 and the two zeros are passed through unchanged, next to
                    // the title text, a color read from the theme object and the style.
                    e1.x6_2.b(title, null, (composerImpl.k(themeLocal) as e1.d1_2).a.s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            1 -> {
                val composer = first as h1.m_2
                val changed = second as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    e1.z0_2.b(ue.f_2.E(), t7.a_2.r(IconStrings.iconDescription.value, composer, 0), null, (composerImpl.k(e1.i1_2.a) as e1.d1_2).a.q, composer, 0, 4)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            2 -> {
                val index = first as Int
                val person = second as MetaPerson
                // Null role or photo becomes an empty segment, so a person named Ann with no role,
                // photo "p.jpg" and index 0 gives "Ann--p.jpg-0". The index keeps keys unique when
                // two people share all three fields.
                return "${person.name}-${person.role ?: ""}-${person.photo ?: ""}-$index"
            }
            3 -> {
                val composer = first as h1.m_2
                // Ignores the second argument and hands the composer to previewContent together
                // with h1.s_2.J(1).
                previewContent(h1.s_2.J(1), composer)
                return Unit
            }
            4 -> {
                val composer = first as h1.m_2
                previewSection(h1.s_2.J(1), composer)
                return Unit
            }
            5 -> {
                val index = first as Int
                val episode = second as MetaVideo
                // Season 1, episode 2, id "x" at index 0 gives "1:2:x#0"; branch 24 builds the
                // same format.
                return "${episode.season}:${episode.episode}:${episode.id}#$index"
            }
            6 -> {
                val index = first as Int
                val trailer = second as MetaTrailer
                // A null season number is written as 0, so a trailer with no season cannot be told
                // apart from one in season 0 by that segment alone.
                return "${trailer.type}-${trailer.id}-${trailer.seasonNumber ?: 0}#$index"
            }
            7 -> {
                // Counts the thread context elements of a context.
                val element = second as mb.f_2
                if (element is df.e2_2) {
                    val count = (first as? Int) ?: 1
                    // A first value of 3 with a matching element returns 4, and a first value that
                    // is not an Int counts as 1, so that case returns 2. A count of 0 returns the
                    // element itself. A non-matching element returns first unchanged.
                    return if (count == 0) element else count + 1
                }
                return first
            }
            8 -> {
                // Finds the first thread context element of a context.
                val found = first as df.e2_2?
                val element = second as mb.f_2
                // Once a match is found it is passed through every later step, so the first
                // matching element wins.
                if (found != null) return found
                return if (element is df.e2_2) element else null
            }
            9 -> {
                // Updates each thread context element and records it in the state.
                val state = first as jf.v_2
                val element = second as mb.f_2
                if (element is df.e2_2) {
                    val context = state.a
                    (element as h1.u2).b(context)
                    val values = state.b
                    val position = state.d
                    // Both arrays are written at index d before d is incremented, so they need
                    // room for every matching element the fold visits, or indexing fails.
                    values[position] = Unit
                    val elements = state.c
                    state.d = position + 1
                    elements[position] = element
                }
                return state
            }
            10 -> {
                val composer = first as h1.m_2
                val changed = second as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // The pause icon is built once and cached.
                    var icon = ac.a_2.f
                    // The path is built only on the first call that gets this far; later calls
                    // read the stored vector from ac.a_2.f.
                    if (icon == null) {
                        val builder = l2.e_2("Rounded.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = l2.g0_2.a
                        val fill = e2.a1(e2.z_2.b)
                        val path = a0.h0_2.d(8.0f, 19.0f)
                        path.m(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.p(10.0f, 7.0f)
                        path.m(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.t(-2.0f, 0.9f, -2.0f, 2.0f)
                        path.x(10.0f)
                        path.m(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.k()
                        path.r(14.0f, 7.0f)
                        path.x(10.0f)
                        path.m(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.t(2.0f, -0.9f, 2.0f, -2.0f)
                        path.p(18.0f, 7.0f)
                        path.m(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.t(-2.0f, 0.9f, -2.0f, 2.0f)
                        path.k()
                        // The path commands are committed to the builder with the fill built
                        // above, and only then is the icon built and stored.
                        l2.e_2.d(builder, path.b, fill)
                        icon = builder.e()
                        ac.a_2.f = icon
                    }
                    e1.z0_2.b(icon, t7.a_2.r(PlaybackStrings.pause.value, composer, 0), null, 0L, composer, 0, 12)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            11 -> {
                val composer = first as h1.m_2
                val changed = second as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Branches 11 to 14 differ only in the icon source and the label string; 11
                    // and 13 use the same icon with different labels.
                    e1.z0_2.b(fc.f0_2.A(), t7.a_2.r(ControlStrings.primaryLabel(), composer, 0), null, 0L, composer, 0, 12)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            12 -> {
                val composer = first as h1.m_2
                val changed = second as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    e1.z0_2.b(h6.r_2.A(), t7.a_2.r(ControlStrings.nextLabel(), composer, 0), null, 0L, composer, 0, 12)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            13 -> {
                val composer = first as h1.m_2
                val changed = second as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    e1.z0_2.b(fc.f0_2.A(), t7.a_2.r(ControlStrings.secondaryLabel(), composer, 0), null, 0L, composer, 0, 12)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            14 -> {
                val composer = first as h1.m_2
                val changed = second as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    e1.z0_2.b(g6.b0_2.r(), t7.a_2.r(ControlStrings.extraLabel(), composer, 0), null, 0L, composer, 0, 12)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            15 -> {
                // Orders candidates by logo; blank logos count as missing and sort last.
                val a = first as HomeContinueWatchingCandidate
                val b = second as HomeContinueWatchingCandidate
                val aLogo = a.item.logo?.takeIf { !it.isBlank() }
                val bLogo = b.item.logo?.takeIf { !it.isBlank() }
                // Logos "b" and "a" give a positive result, so "a" sorts first. A null or blank
                // logo against "x" gives 1, placing that candidate after the other. Two missing
                // logos compare equal.
                return if (aLogo != null || bLogo != null) { if (aLogo == null) 1 else if (bLogo == null) -1 else aLogo.compareTo(bLogo) } else 0
            }
            16 -> {
                val item = second as MetaPreview
                // The first argument is ignored; the item id alone is the result.
                return item.id
            }
            17 -> {
                val content = PlaceholderSingletons.placeholderLambda
                val composer = first as h1.m_2
                val changed = second as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // The stored lambda runs with the composer and 0 only when the flag guard
                    // passes.
                    content.invoke(composer, 0)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            18 -> {
                val acc = first as String
                val element = second as mb.f_2
                // The accumulator starts empty, so the first element gives just its own text and
                // each later one is appended after ", ", for example "A" and then "A, B".
                return if (acc.isEmpty()) element.toString() else (acc + ", " + element)
            }
            19 -> {
                // Adds an element to a context, keeping the interceptor last.
                val acc = first as mb.h_2
                val element = second as mb.f_2
                var result: mb.h_2 = element
                // Removing the element's key first means an element with the same key replaces the
                // older one instead of appearing twice.
                val removed = acc.minusKey(element.getKey())
                val empty = mb.i_2.f
                // The reference check against mb.i_2.f covers the case where nothing else is left;
                // then the result is just the element.
                if (removed !== empty) {
                    val interceptorKey = mb.d_2.f
                    val interceptor = removed.get(interceptorKey) as mb.e_2?
                    result = if (interceptor == null) {
                        mb.b_2(element, removed)
                    } else {
                        val left = removed.minusKey(interceptorKey)
                        // When the interceptor is the only other entry, the pair holds just the
                        // interceptor and the element; otherwise the element and the rest are
                        // nested inside the pair with the interceptor.
                        if (left === empty) mb.b_2(interceptor, element) else mb.b_2(interceptor, mb.b_2(element, left))
                    }
                }
                return result
            }
            20 -> {
                val state = second as o0.g1_2
                // Passes state.a.f() and whether state.f.value equals j3_2.Vertical to g6.b0_2.J.
                return g6.b0_2.J(state.a.f(), state.f.value == j3_2.Vertical)
            }
            21 -> {
                // Returns second's length minus first's, so as a comparator longer strings come
                // first: "ab" and "abcd" give 2.
                return ((second) as String).length - (first as String).length
            }
            22 -> {
                val composer = first as h1.m_2
                showContent(h1.s_2.J(1), composer)
                return Unit
            }
            23 -> {
                val composer = first as h1.m_2
                val changed = second as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    val title = t7.a_2.r(CaptionStrings.caption.value, composer, 0)
                    val modifier = e0.b_2.C(e0.e2_2.c(x1.n_2.b, 1.0f), 0.0f, 12, 1)
                    val style = j3.o0_2.b(c8.t1_2.a(composer).e, 0L, 0L, n3.v_2.n, null, null, 0L, null, 0L, null, 16777211)
                    // The 48 and 130040 arguments go with the modifier and the u3.k_2(3) value
                    // that this call adds over branch 0.
                    e1.x6_2.b(title, modifier, e1.e1_2.a(composer).b, 0L, null, null, null, 0L, u3.k_2(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130040)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            24 -> {
                val index = first as Int
                val episode = second as MetaVideo
                return "${episode.season}:${episode.episode}:${episode.id}#$index"
            }
            25 -> {
                val index = first as Int
                val stream = second as StreamItem
                // The source is the first non-null of url, infoHash, the infoHash inside
                // clientResolve, and name.
                val source = stream.url ?: stream.infoHash ?: stream.clientResolve?.infoHash ?: stream.name
                // A null externalUrl is written as the text "null", so externalUrl null, index 3
                // and url "u" give "null::3::u".
                return "${stream.externalUrl}::$index::$source"
            }
            26, 27, 28 -> {
                val composer = first as h1.m_2
                // Selectors 26, 27 and 28 all run showTitle with h1.s_2.J(1) and the composer and
                // ignore the second argument.
                showTitle(h1.s_2.J(1), composer)
                return Unit
            }
            else -> {
                // Any selector outside 0 to 28 lands here and builds the same key as branch 25.
                val index = first as Int
                val stream = second as StreamItem
                val source = stream.url ?: stream.infoHash ?: stream.clientResolve?.infoHash ?: stream.name
                return "${stream.externalUrl}::$index::$source"
            }
        }
    }
}
