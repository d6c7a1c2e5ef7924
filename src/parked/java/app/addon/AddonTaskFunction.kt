/*
 * Builds click handlers for Compose screens: submitting a manifest URL, resetting or cancelling a
 * dialog, popping a navigation entry, confirming a track and picking a source from a bottom sheet.
 * Each returns a () -> Unit that only writes the MutableState holders passed in or launches work
 * in the given scope, so the caller owns all state.
 */
package app.addon

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.sources.SourceOption
import app.tracks.TrackOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private fun SubmitManifestUrlFunction(
    emptyUrlMessage: String,
    scope: CoroutineScope,
    urlInput: MutableState<String>,
    urlError: MutableState<String?>,
    configureState: MutableState<ConfigureState?>,
): () -> Unit = {
    val url = urlInput.value.trim()
    if (url.isBlank()) {
        // Blank or whitespace-only input sets the error message and starts no work.
        urlError.value = emptyUrlMessage
    } else {
        urlError.value = null
        // Loading is set before the launch so the UI shows progress at once. configureAddon gets
        // the trimmed URL, so " x " becomes "x".
        configureState.value = ConfigureLoading
        scope.launch { configureAddon(url, urlInput, configureState) }
    }
}

private fun ResetDialogFunction(
    resetCounter: MutableIntState,
    isOpen: MutableState<Boolean>,
    draft: MutableState<Any?>,
    error: MutableState<Any?>,
    result: MutableState<Any?>,
): () -> Unit = {
    resetCounter.intValue = resetCounter.intValue + 1
    isOpen.value = false
    draft.value = null
    error.value = null
    result.value = null
}

private fun CancelJobFunction(
    job: MutableState<Job?>,
    isLoading: MutableState<Boolean>,
    isVisible: MutableState<Boolean>,
    error: MutableState<Any?>,
    result: MutableState<Any?>,
): () -> Unit = {
    job.value?.cancel()
    isLoading.value = false
    isVisible.value = false
    error.value = null
    result.value = null
}

// Pops the entry only once, and only while it is still the current one.
private fun PopOnceFunction(
    entry: NavBackStackEntry,
    onBack: () -> Unit,
    navController: NavController,
    handled: MutableState<Boolean>,
    currentEntry: MutableState<NavBackStackEntry?>,
): () -> Unit = {
    if (!handled.value && currentEntry.value == entry) {
        // Setting handled before onBack stops a repeated call from popping the back stack twice.
        handled.value = true
        onBack()
        navController.popBackStack()
    }
}

/**
 * selectedId is cleared in every case. An id that matches no option does nothing else.
 */
private fun ConfirmSelectionFunction(
    options: List<TrackOption>,
    selectedId: MutableState<Int?>,
    onSelect: (TrackOption) -> Unit,
    pendingConfirm: MutableState<TrackOption?>,
    isVisible: MutableState<Boolean>,
): () -> Unit = {
    val option = options.firstOrNull { it.id == selectedId.value }
    selectedId.value = null
    if (option != null) {
        // An option that needs confirmation is parked in pendingConfirm and the sheet stays
        // visible. Any other option is applied at once and the sheet closes.
        if (option.needsConfirmation) {
            pendingConfirm.value = option
        } else {
            onSelect(option)
            isVisible.value = false
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
private fun AddonTaskFunction(
    onSelect: (Any?) -> Unit,
    option: SourceOption,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
): () -> Unit = {
    onSelect(option.value)
    scope.launch {
        // hide() suspends, so onDismiss runs only after the sheet is hidden. The selection was
        // already applied before the coroutine started.
        sheetState.hide()
        onDismiss()
    }
}
