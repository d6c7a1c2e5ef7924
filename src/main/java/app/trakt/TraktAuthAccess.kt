package app.trakt

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import traktauth.TraktAuthStore

/** Loads the stored sign-in once; the data services call it under these names. */
fun TraktAuth.initialize() = ensureInitialized()

fun TraktAuth.ensureLoaded() = ensureInitialized()

/** Whether a Trakt access token is stored. */
val TraktAuth.isAuthenticated: StateFlow<Boolean> get() = SignedIn

/**
 * Headers of an authorised Trakt API call (bearer token, API version 2 and the app's client id),
 * or null while signed out.
 */
fun TraktAuth.authHeaders(): Map<String, String>? {
    ensureInitialized()
    val token = state.value.accessToken?.takeIf { it.isNotBlank() } ?: return null
    return mapOf(
        "Authorization" to "Bearer $token",
        "trakt-api-version" to "2",
        "trakt-api-key" to TraktAuthStore.prefs?.getString("client_id", null).orEmpty(),
    )
}

fun TraktAuth.traktHeaders(): Map<String, String>? = authHeaders()

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private object SignedIn : StateFlow<Boolean> {
    override val value: Boolean get() = !TraktAuth.state.value.accessToken.isNullOrBlank()
    override val replayCache: List<Boolean> get() = listOf(value)
    override suspend fun collect(collector: FlowCollector<Boolean>): Nothing {
        TraktAuth.state.map { !it.accessToken.isNullOrBlank() }.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}
