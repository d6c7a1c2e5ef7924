/*
 * A single suspend function object holds three bodies chosen by caseId: 0, 1 and any other value.
 * The three captured fields are cast per branch, so their meaning changes with caseId. Case 0
 * updates a coordinator's state, case 1 runs a lane under a priority rule, and the last case
 * returns a y8.z_2.f result.
 */
package app.jobs

import androidx.compose.foundation.MutatePriority
import app.compose.j7
import app.compose.k7_2

/** Suspend bodies sharing one class; [caseId] picks the body that [invoke] runs. */
@Suppress("UNCHECKED_CAST")
class SuspendBranchLambda(
    @JvmField val owner: Any?,
    @JvmField val mode: Any?,
    @JvmField val block: Any?,
    @JvmField val caseId: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (caseId) {
            // coordinator.f takes mode before anything else. coordinator.e and k(type) change only
            // when coordinator.b accepts the type.
            0 -> {
                val coordinator = owner as z_2
                val type = mode
                (coordinator.f as h1.l1_2).value = type
                m_2.d(u_2(coordinator, 3), j_2(block as yb.p_2, coordinator, null, 3))
                if ((coordinator.b as (Any?) -> Any?).invoke(type) as Boolean) {
                    val update = coordinator.f().f(type)
                    (coordinator.k as y_2).a(update, (coordinator.j as h1.h1_2).f())
                    (coordinator.e as h1.l1_2).value = type
                    coordinator.k(type)
                }
                Unit
            }

            // UserInput runs the lane directly, while other priorities pass a d3_2 wrapper to
            // df.d0_2.N with 1500L.
            1 -> {
                val mutexResult = owner as k7_2
                val routeSlot = mode as MutatePriority
                val lane = block as j7
                try {
                    if (routeSlot == MutatePriority.UserInput) {
                        lane.invoke()
                    } else {
                        val requestDuration = d3_2(lane, null, 6)
                        df.d0_2.N(1500L, requestDuration)
                    }
                } finally {
                    // The finally block runs mutexResult.a() even when the lane throws or is
                    // cancelled, but it is skipped for PreventUserInput.
                    if (routeSlot != MutatePriority.PreventUserInput) {
                        mutexResult.a()
                    }
                }
                Unit
            }

            else -> {
                val repeatLoading = d8.o_2.f(owner as String?) as String?
                y8.z_2.f(repeatLoading, mode as String?, (block as y8.f_2).b)
            }
        }
    }
}
