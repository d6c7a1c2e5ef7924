/*
 * Renders one piece of text in one of twenty ways, chosen by kind when the object is invoked with
 * a composer and a changed bitmask. Twelve branches draw inline: each asks composerImpl.T whether
 * to run, reads theme values through composerImpl.k(e1.i1_2.a) where it needs them, and calls W()
 * when skipped. The other eight hand text to a named composable, passing h1.s_2.J(1) in place of
 * changed.
 */
package app.ui

import addon.showText
import downloads.DownloadTitleText
import messages.Message
import messages.UppercaseLabel
import sections.previewLambdaD
import sections.sectionLambda
import settings.screenSubtitle
import settings.screenTitle

/**
 * kind is never checked; any value above 18 or below 0 takes the screenSubtitle branch.
 */
class TextLambda(private val text: String, private val kind: Int) : Function2<h1.m_2, Int, Unit> {

    /**
     * The middle Int is dropped; only text and the third argument are kept.
     */
    constructor(text: String, ignored: Int, kind: Int) : this(text, kind)

    /**
     * T gets bit 0 of changed and whether the low two bits differ from 2: changed 2 gives 0 and
     * false, changed 3 gives 1 and true, changed 0 gives 0 and true.
     */
    override fun invoke(composer: h1.m_2, changed: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    val themeLocal = e1.i1_2.a
                    // The same local is read twice, its a.s field for the colour argument and its
                    // b.j field for the style argument.
                    val color = (composerImpl.k(themeLocal) as e1.d1_2).a.s
                    val style = (composerImpl.k(themeLocal) as e1.d1_2).b.j
                    e1.x6_2.b(text, null, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0,
                        131066)
                } else {
                    composerImpl.W()
                }
            }
            1 -> {
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // text is passed as the second argument to e1.z0_2.b, beside the icon from
                    // fc.f0_2.A() and a modifier built with 22.
                    val icon = fc.f0_2.A()
                    val modifier = e0.e2_2.i(x1.n_2.b, 22)
                    e1.z0_2.b(icon, text, modifier, 0L, composer, 384, 8)
                } else {
                    composerImpl.W()
                }
            }
            // Delegates without checking changed; showText receives h1.s_2.J(1) instead.
            2 -> showText(text, composer, h1.s_2.J(1))
            3 -> {
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Only text is supplied here; kinds 4, 5 and 17 make this identical call.
                    e1.x6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262142)
                } else {
                    composerImpl.W()
                }
            }
            4 -> {
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    e1.x6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262142)
                } else {
                    composerImpl.W()
                }
            }
            5 -> {
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    e1.x6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262142)
                } else {
                    composerImpl.W()
                }
            }
            6 -> UppercaseLabel(text, composer, h1.s_2.J(1))
            7 -> {
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Only the colour comes from the theme, its a.w field; the style slot stays
                    // null.
                    val color = (composerImpl.k(e1.i1_2.a) as e1.d1_2).a.w
                    e1.x6_2.b(text, null, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        262138)
                } else {
                    composerImpl.W()
                }
            }
            8 -> Message(text, composer, h1.s_2.J(1))
            9 -> previewLambdaD(text, composer, h1.s_2.J(1))
            10 -> sectionLambda(text, composer, h1.s_2.J(1))
            11 -> {
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Kind 11 uses 10 and 5 here, while kinds 12 and 13 use 10 and 4.
                    val modifier = e0.b_2.B(x1.n_2.b, 10, 5)
                    val style = (composerImpl.k(e1.i1_2.a) as e1.d1_2).b.n
                    val color = e2.z_2.c
                    val fontWeight = n3.v_2.l
                    // Colour and font weight are the fixed e2.z_2.c and n3.v_2.l; only the style
                    // comes from the theme's b.n field.
                    e1.x6_2.b(text, modifier, color, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl,
                        1573296, 0, 131000)
                } else {
                    composerImpl.W()
                }
            }
            12 -> {
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // A text of 7.8 becomes the label ★ 7.8 IMDB.
                    val label = "★ $text IMDB"
                    val modifier = e0.b_2.B(x1.n_2.b, 10, 4)
                    // The style is the theme's b.n passed through j3.o0_2.b with sf.l.i(10.5) and
                    // sf.l.i(1.4); kind 13 builds the same style.
                    val style = j3.o0_2.b((composerImpl.k(e1.i1_2.a) as e1.d1_2).b.n, 0L, sf.l.i(10.5), null, null, null,
                        sf.l.i(1.4), null, 0L, null, 16777085)
                    // The colour is the fixed e2.g0_2.d value and the weight n3.v_2.n, neither
                    // taken from the theme.
                    e1.x6_2.b(label, modifier, e2.g0_2.d(4279637526L), 0L, null, n3.v_2.n, null, 0L, null, 0L, 0, false, 0, 0,
                        null, style, composerImpl, 1573296, 0, 131000)
                } else {
                    composerImpl.W()
                }
            }
            13 -> {
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Kotlin's uppercase() uses the root locale, so drama becomes DRAMA the same
                    // way on every device.
                    val upper = text.uppercase()
                    val modifier = e0.b_2.B(x1.n_2.b, 10, 4)
                    val style = j3.o0_2.b((composerImpl.k(e1.i1_2.a) as e1.d1_2).b.n, 0L, sf.l.i(10.5), null, null, null,
                        sf.l.i(1.4), null, 0L, null, 16777085)
                    // Same modifier and style as kind 12, but with kind 11's e2.z_2.c and n3.v_2.l
                    // and no label wrapping.
                    e1.x6_2.b(upper, modifier, e2.z_2.c, 0L, null, n3.v_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                        composerImpl, 1573296, 0, 131000)
                } else {
                    composerImpl.W()
                }
            }
            14 -> DownloadTitleText(text, composer, h1.s_2.J(1))
            15 -> {
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Only the style is set, from the theme's b.o field.
                    val style = (composerImpl.k(e1.i1_2.a) as e1.d1_2).b.o
                    e1.x6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0,
                        131070)
                } else {
                    composerImpl.W()
                }
            }
            16 -> {
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // The modifier is built with 14 and 8, and the style and colour come from the
                    // b.m and a.q fields of the same theme value.
                    val modifier = e0.b_2.B(x1.n_2.b, 14, 8)
                    val themeLocal = e1.i1_2.a
                    val style = (composerImpl.k(themeLocal) as e1.d1_2).b.m
                    val color = (composerImpl.k(themeLocal) as e1.d1_2).a.q
                    e1.x6_2.b(text, modifier, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 48,
                        0, 131064)
                } else {
                    composerImpl.W()
                }
            }
            17 -> {
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    e1.x6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262142)
                } else {
                    composerImpl.W()
                }
            }
            18 -> screenTitle(text, composer, h1.s_2.J(1))
            else -> screenSubtitle(text, composer, h1.s_2.J(1))
        }
    }

}
