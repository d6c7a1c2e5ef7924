package app.settings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the community page's top donors into [state] (StateLoadingLambda kind 0); without [force], a list that is
 * loading or loaded is left as it is. [fallbackMessage] is shown for a failure that has no message.
 */
fun loadDonations(scope: CoroutineScope, state: MutableState<CommunityUiState>, fallbackMessage: String, force: Boolean) {
    load(scope, state, fallbackMessage, 0, force || !(state.value.topDonorsLoading || state.value.topDonorsLoaded))
}

/** Loads the latest donations, the supporters tab, into [state] (StateLoadingLambda kind 1), as [loadDonations]. */
fun loadSupporters(scope: CoroutineScope, state: MutableState<CommunityUiState>, fallbackMessage: String, force: Boolean) {
    load(scope, state, fallbackMessage, 1, force || !(state.value.donationsLoading || state.value.donationsLoaded))
}

private fun load(scope: CoroutineScope, state: MutableState<CommunityUiState>, fallbackMessage: String, kind: Int, needed: Boolean) {
    if (needed) scope.launch { StateLoadingLambda(state, fallbackMessage, kind).invoke(this) }
}
