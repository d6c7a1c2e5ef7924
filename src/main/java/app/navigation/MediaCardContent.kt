/*
 * Adapts a fourteen-argument callback into a call to openStream, joining six values fixed at
 * construction with the fourteen passed in. The first five arguments are cast to non-null String,
 * so a null or a different type there makes the cast throw; arguments six to fourteen may be null.
 * Both branches make the same call and differ only in one boolean.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class MediaCardContent(
    private val navController: NavHostController,
    private val contextTitle: String,
    private val labelState: MutableState<String>,
    private val contextType: String,
    private val contextId: String,
    private val contextKey: String,
    private val kind: Int,
) : Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?,
                        p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?,
                        p13: Any?, p14: Any?): Any = when (kind) {
        // Kind 0 passes false as the second-to-last openStream argument, and every other kind
        // passes true; the trailing null and the final false are the same in both branches.
        0 -> {
            val type = p1 as String
            val videoId = p2 as String
            val parentMetaId = p3 as String
            val parentMetaType = p4 as String
            val title = p5 as String
            openStream(
                navController, contextTitle, labelState, contextType, contextId, contextKey,
                type, videoId, parentMetaId, parentMetaType, title,
                p6 as String?, p7 as String?, p8 as String?, p9 as Int?, p10 as Int?,
                p11 as String?, p12 as String?, p13 as String?, p14 as Long?,
                null, false, false,
            )
            // Unit is returned explicitly because the declared result type is Any.
            Unit
        }
        else -> {
            val type = p1 as String
            val videoId = p2 as String
            val parentMetaId = p3 as String
            val parentMetaType = p4 as String
            val title = p5 as String
            openStream(
                navController, contextTitle, labelState, contextType, contextId, contextKey,
                type, videoId, parentMetaId, parentMetaType, title,
                p6 as String?, p7 as String?, p8 as String?, p9 as Int?, p10 as Int?,
                p11 as String?, p12 as String?, p13 as String?, p14 as Long?,
                null, true, false,
            )
            Unit
        }
    }
}
