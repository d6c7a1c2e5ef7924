/*
 * Wraps a no-argument action as a one-argument function whose behaviour is chosen by tag. Most
 * branches cast input to the type their tag expects, so a mismatched input fails before action
 * runs, then call action and return Unit. Tags 6, 7, 14 and the default branch return what their
 * call yields.
 */
package app.jobs

import components.ScreenContent
import io.ktor.util.collections.ConcurrentMap
import io.ktor.utils.io.ByteWriteChannelOperationsKt
import screens.ScreenItems
import screens.ScreenRows

class CallbackAdapter2(
    val tag: Int,
    val action: () -> Any?,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        val result: Any?
        when (tag) {
            0 -> {
                input as s2.u_2
                action()
                result = Unit
            }

            1 -> {
                input as Throwable
                action()
                result = Unit
            }

            2 -> {
                val receiver = input as g3.y_2
                val current = action()
                // action must return a Float here. NaN becomes null and then 0.0f, so NaN is never
                // handed on.
                val progress = (if (!(current as Number).toFloat().isNaN()) current else null) as Float?
                val value = progress ?: 0.0f
                val range = ec.d_2(0.0f, 1.0f)
                val info = g3.h_2(value, range, 0)
                receiver.a(g3.u_2.c, info)
                result = Unit
            }

            3 -> {
                input as d2.b_2
                action()
                result = Unit
            }

            4 -> {
                input as o0.l0_2
                action()
                result = Unit
            }

            5 -> {
                input as o0.l0_2
                action()
                result = Unit
            }

            6 -> {
                result = ConcurrentMap.b(input, action)
            }

            7 -> {
                result = ByteWriteChannelOperationsKt.a(action, input as Throwable)
            }

            8 -> {
                input as String
                action()
                result = Unit
            }

            9 -> {
                val scope = input as g0.h_2
                // Tags 9 to 13 share one pattern: wrap action in ScreenContent with a tag-specific
                // first argument (2, 7, 5, 3, 9), pass it through r1.d_2 with a fixed key and true
                // to g0.h_2.t on the scope, then add that tag's trailing items, list or rows.
                val content = ScreenContent(2, action)
                g0.h_2.t(scope, r1.d_2(691885890, true, content))
                ScreenItems.appendItems(scope, false)
                result = Unit
            }

            10 -> {
                val scope = input as g0.h_2
                val content = ScreenContent(7, action)
                g0.h_2.t(scope, r1.d_2(1553995198, true, content))
                g0.h_2.q(scope, null, ScreenItems.trailingItem, 3)
                result = Unit
            }

            11 -> {
                val scope = input as g0.h_2
                val content = ScreenContent(5, action)
                g0.h_2.t(scope, r1.d_2(1145698072, true, content))
                ScreenItems.appendList(scope, false)
                result = Unit
            }

            12 -> {
                val scope = input as g0.h_2
                val content = ScreenContent(3, action)
                g0.h_2.t(scope, r1.d_2(484487115, true, content))
                g0.h_2.q(scope, null, ScreenItems.closingItem, 3)
                result = Unit
            }

            13 -> {
                val scope = input as g0.h_2
                val content = ScreenContent(9, action)
                g0.h_2.t(scope, r1.d_2(-488713296, true, content))
                ScreenRows.appendRows(scope, false)
                result = Unit
            }

            14 -> {
                // Tag 14 returns action's result as is and ignores input.
                result = action()
            }

            else -> {
                // Any tag outside 0 to 14 lands here, and action must return a d2.b_2.
                input as v3.c_2
                result = action() as d2.b_2
            }
        }
        return result
    }
}
