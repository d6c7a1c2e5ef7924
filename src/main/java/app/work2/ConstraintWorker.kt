/*
 * Suspends until the constraints tracker emits a not-met state for the given work spec, logging
 * every emitted change on the way, and returns that state's reason code.
 */
@file:JvmName("ConstraintWorkerKt")

package app.work2

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

public val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

public suspend fun runWork(constraints: WorkConstraintsTracker, item: WorkSpec): Int {
    val match = constraints.track(item)
    val source = match.onEach { Logger.get().debug(TAG, "Constraints changed for $item") }
    val flow = source.filterIsInstance<ConstraintsState.ConstraintsNotMet>()
    // first() suspends until the first not-met state arrives and stops collecting after it.
    val result = flow.first()
    // Only ConstraintsNotMet passes the filter, so the cast holds.
    return result.reason
}
