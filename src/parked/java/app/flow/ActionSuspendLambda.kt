/*
 * Builds suspend effect blocks that read and write the Compose states passed in. Most of them use
 * a boolean state as a latch, so that repeated runs act only once while that flag stays set. The
 * status block instead arms a pending refresh in one phase and fires it in another.
 */
package app.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.addon.AddonsState
import app.addon.refreshKeys
import app.common.HandlerHolder
import app.home.HomeCatalogState
import app.home.HomeCatalogStore
import app.sources.SourceSelection
import app.sources.SourcesState
import app.status.StatusState
import app.watchprogress.WatchProgressEntry
import kotlinx.coroutines.CoroutineScope

internal fun stringActionEffect(
    holder: HandlerHolder,
    first: String,
    second: String
): suspend CoroutineScope.() -> Unit = {
    holder.handler.handle(first, second)
}

internal fun longPressHapticEffect(
    hapticFeedback: HapticFeedback,
    pressed: State<Boolean>,
    performed: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    if (pressed.value && !performed.value) {
        // The performed flag is set after the haptic, so a held press vibrates once rather than on
        // every run.
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        performed.value = true
    }
}

internal fun statusRefreshEffect(
    status: MutableState<StatusState>,
    pendingRefresh: MutableState<Boolean>,
    addonsState: State<AddonsState>
): suspend CoroutineScope.() -> Unit = {
    // Phase 3 arms a refresh, which runs once the status is back in phase 2.
    when (status.value.status.ordinal) {
        // This matches on the enum ordinal, so reordering the status enum changes which phase
        // fires the refresh and which one arms it.
        2 -> if (pendingRefresh.value) {
            // The flag is cleared before refreshing, so a rerun in phase 2 does nothing until
            // phase 3 arms it again.
            pendingRefresh.value = false
            HomeCatalogStore.refresh(refreshKeys(addonsState.value.addons), true)
        }
        3 -> pendingRefresh.value = true
    }
}

internal fun catalogsLoadedEffect(
    onLoaded: (() -> Unit)?,
    notified: MutableState<Boolean>,
    catalogState: MutableState<HomeCatalogState>
): suspend CoroutineScope.() -> Unit = {
    if (!notified.value && catalogState.value.catalogs.isNotEmpty()) {
        // The flag is set before the callback runs, so a null callback still counts as notified.
        notified.value = true
        onLoaded?.invoke()
    }
}

internal fun sourceSelectionEffect(
    entry: WatchProgressEntry?,
    selected: MutableState<Boolean>,
    sourcesState: MutableState<SourcesState>
): suspend CoroutineScope.() -> Unit = {
    if (!selected.value) {
        val sourceId = entry?.sourceId
        // The source is selected only once the entry's source appears among the loaded sources.
        // Until then the flag stays false, so a later run can retry.
        if (sourceId != null && sourcesState.value.sources.any { it.id == sourceId }) {
            SourceSelection.select(sourceId)
            selected.value = true
        }
    }
}
