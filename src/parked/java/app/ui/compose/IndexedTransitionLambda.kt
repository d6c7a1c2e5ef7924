/*
 * Implements four behaviours over one shared items list, chosen by kind. Kind 0 builds an enter
 * and exit transition pair whose slide direction depends on where the two scope values sit in
 * items. Kinds 1 and 2 map an index to an item, or to the first value of a Pair item. Any other
 * kind maps a regex match to the item that its first group numbers.
 */
package app.ui.compose

import u.n2_2
import u.q2_2
import v.t1_2

class IndexedTransitionLambda(val kind: Int, val items: List<Any?>) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as u.u_2
                // An item not found in the list counts as index 0, so an unknown value behaves
                // like the first item.
                val initialIndex = items.indexOf(scope.a()).takeIf { it >= 0 } ?: 0
                val targetIndex = items.indexOf(scope.c()).takeIf { it >= 0 } ?: 0
                // Slide direction follows whether the target lies after or before the initial item
                val direction = if (targetIndex >= initialIndex) 1 else -1
                // Enter uses 220 and exit 170 as the first argument of their specs, and each fade
                // and slide pair shares that value.
                val enterFade = u.u0_2.d(v.d_2.w(220, 6, null), 2)
                val enterSpec: t1_2 = v.d_2.w(220, 6, null)
                val enterSlide = u.t0_2(0, g0.t_2(direction, 3))
                val enter = enterFade.a(u.z0_2(q2_2(null, n2_2(enterSpec, enterSlide), null, null, null, 125)))
                val exitFade = u.u0_2.e(v.d_2.w(170, 6, null), 2)
                val exitSpec: t1_2 = v.d_2.w(170, 6, null)
                val exitSlide = u.t0_2(2, g0.t_2(direction, 4))
                return u.l.c(enter, exitFade.a(u.a1(q2_2(null, n2_2(exitSpec, exitSlide), null, null, null, 125))))
            }
            1 -> {
                val index = receiver as Int
                return (items[index] as Pair<*, *>).first
            }
            2 -> {
                val index = receiver as Int
                return items[index]
            }
            else -> {
                val matchResult = receiver as MatchResult
                // Group 1 is read as a 1-based number: a group of "2" returns items[1], while "0"
                // or a number past the list size throws, as does a non-numeric group.
                val index = matchResult.groupValues[1].toInt() - 1
                return items[index] as CharSequence
            }
        }
    }
}
