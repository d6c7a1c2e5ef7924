package app.sync

import app.jobs.m3_2
import d2.b_2
import app.functions.b1
import kotlinx.coroutines.flow.FlowCollector
import work.constraints2.ConstraintReason
import work.constraints2.SettingsSourceDefaults

/** Ignores the combined values and emits the current settings description. */
internal val emitSettingsDescription: suspend FlowCollector<String>.(Array<String>) -> Unit = {
    val describeSettings = ProfileSettingsSync.describeSettings()
    emit(describeSettings)
}

/** Emits the first reason that differs from the default one, or the default one when all match it. */
internal val emitFirstNonDefaultReason: suspend FlowCollector<ConstraintReason>.(Array<ConstraintReason>) -> Unit =
    { reasons ->
        val reason = reasons.firstOrNull { it != SettingsSourceDefaults }
        emit(reason ?: SettingsSourceDefaults)
    }

/** Returns a callback that first waits on its scope and then runs the current [action]. */
internal fun awaitThenInvoke(action: b1<() -> Unit>): suspend m3_2.(b_2) -> Unit = {
    e()
    action.value()
}
