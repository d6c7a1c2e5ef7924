/*
 * Emits one layout node whose modifier is built from Modifier with 16f passed twice, then places
 * three texts inside it. The texts are a title from AboutStrings.aboutTitle, a version string
 * built from major, minor and patch, and a note from CommonStrings.versionNote. Further text
 * arguments come from the value consumed from themeLocal.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import res.AboutStrings
import res.CommonStrings

// Padded column with a title, the formatted version numbers and a note line.
class VersionInfoGroup(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Function3<Any?, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = Modifier
            val padding = 16f
            val paddedModifier = e0.b_2.B(modifier, padding, padding)
            val measurePolicy = e0.w_2.a(e0.i_2.g(6), x1.b_2.r, composer, 6)
            // compositeKeyHashCode is a Long, and hashCode folds its two 32-bit halves into an
            // Int.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = x1.a_2.c(composer, paddedModifier)
            val nodeFactory = y2.g_2.b
            // The node is created only while the composer is inserting, on first composition;
            // later passes call useNode to keep the existing node, and the setup calls below run
            // in both cases.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            h1.s_2.H(composer, measurePolicy, y2.g_2.f)
            h1.s_2.H(composer, localMap, y2.g_2.e)
            h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
            h1.s_2.D(composer, y2.g_2.h)
            h1.s_2.H(composer, materializedModifier, y2.g_2.d)

            val title = t7.a_2.r(AboutStrings.aboutTitle, composer, 0)
            val themeLocal = e1.i1_2.a
            val titleStyle = (composer.consume(themeLocal) as e1.d1_2).b.h
            e1.x6_2.b(
                title, null, (composer.consume(themeLocal) as e1.d1_2).a.q, 0L, null, n3.v_2.m, null, 0L, null, 0L,
                0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002
            )

            // major, minor and patch go in that order as the format arguments, so (1, 4, 0)
            // supplies 1, 4 and 0 to AboutStrings.versionFormat.
            val version = t7.a_2.s(AboutStrings.versionFormat, arrayOf<Any>(major, minor, patch), composer)
            val versionStyle = (composer.consume(themeLocal) as e1.d1_2).b.k
            e1.x6_2.b(
                version, null, (composer.consume(themeLocal) as e1.d1_2).a.s, 0L, null, null, null, 0L, null, 0L,
                0, false, 0, 0, null, versionStyle, composer, 0, 0, 131066
            )

            val note = t7.a_2.r(CommonStrings.versionNote, composer, 0)
            val noteStyle = (composer.consume(themeLocal) as e1.d1_2).b.l
            e1.x6_2.b(
                note, null, (composer.consume(themeLocal) as e1.d1_2).a.s, 0L, null, null, null, 0L, null, 0L,
                0, false, 0, 0, null, noteStyle, composer, 0, 0, 131066
            )
            // endNode closes the node only after all three texts, so they are emitted as its
            // children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
