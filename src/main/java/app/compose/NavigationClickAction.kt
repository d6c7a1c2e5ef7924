package app.compose

import app.navigation.NavigationSection
/* Mode 2's chart screen is parked, and mode 0's coordinates are R8 names; no file builds either mode.
import app.player.ChartScreen
*/

/**
 * The mode picks the action. Casts throw if a state holds another type.
 */
class NavigationClickAction(val state: h1.b1<Any?>, val target: h1.b1<Any?>, val mode: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            // Quadrant (1-4) of the stored offset relative to the stored coordinates, 0 while either is missing
            /*
            0 -> {
                val quadrant: Int
                if (state.value != null && target.value != null) {
                    val position1 = (state.value as w2.d0_2).D(0L)
                    val position2 = (target.value as d2.b_2).a
                    val x1 = Float.fromBits((position1 shr 32).toInt())
                    val y1 = Float.fromBits((position1 and 0xffffffffL).toInt())
                    val x2 = Float.fromBits((position2 shr 32).toInt())
                    val y2 = Float.fromBits((position2 and 0xffffffffL).toInt())
                    // A tie on x counts toward quadrants 1 and 3, and a tie on y counts toward 3
                    // and 4.
                    quadrant = if (x2 <= x1) {
                        if (y2 < y1) {
                            1
                        } else {
                            3
                        }
                    } else if (y2 < y1) {
                        2
                    } else {
                        4
                    }
                } else {
                    quadrant = 0
                }
                return quadrant
            }

            */
            1 -> {
                // Target is cleared only while state is false. A true state leaves target
                // untouched.
                if (!(state.value as Boolean)) {
                    target.value = false
                }
            }

            /*
            2 -> {
                ChartScreen.setLoadingFlag(state, false)
                ChartScreen.setCompleted(target, true)
            }

            */
            3 -> {
                // The first tap switches to Home, and a tap while already on Home toggles target.
                if (state.value != NavigationSection.Home) {
                    state.value = NavigationSection.Home
                } else {
                    target.value = !(target.value as Boolean)
                }
            }

            4 -> {
                // Repeated taps on Search increment target's counter instead of reselecting
                // Search.
                if (state.value == NavigationSection.Search) {
                    target.value = (target.value as Number).toInt() + 1
                } else {
                    state.value = NavigationSection.Search
                }
            }

            5 -> {
                state.value = false
                target.value = "ProfileSelection"
            }

            6 -> {
                if (!(state.value as Boolean)) {
                    target.value = "Main"
                }
            }

            else -> {
                state.value = ""
                target.value = null
            }
        }
        // Every mode except 0 returns Unit.
        return Unit
    }
}
