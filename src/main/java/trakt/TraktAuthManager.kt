package trakt

import app.trakt.TraktAuthState
import app.trakt.TraktAuthorizationCodeRequest
import app.trakt.TraktTokenResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import java.util.UUID
import traktauth.TraktAuthStore

/**
 * Trakt sign-in: takes the OAuth redirect (aurora://auth/trakt?code=…&state=…), exchanges the code
 * for tokens at the Trakt API and keeps the result in [TraktAuthStore]'s preferences.
 * The API address is the "api_base" preference (the Trakt API when unset), the sign-in page's the
 * "auth_base" preference (Trakt's site when unset).
 */
object TraktAuthManager {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val state = MutableStateFlow(TraktAuthState())
    val isConnecting = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)

    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; namingStrategy = JsonNamingStrategy.SnakeCase }
    private val httpClient by lazy { HttpClient() }
    private var initialized = false

    /** Loads the stored auth state once. */
    fun ensureInitialized() {
        if (initialized) return
        initialized = true
        val stored = TraktAuthStore.prefs?.getString("trakt_auth_state", null) ?: return
        state.value = runCatching { json.decodeFromString(TraktAuthState.serializer(), stored) }.getOrDefault(TraktAuthState())
    }

    /**
     * Starts a sign-in: a fresh state, kept as the pending one with its start time for [handleCallback]
     * to check, and the authorize address to open in the browser, which redirects to aurora://auth/trakt.
     */
    fun startAuthorization(): String {
        ensureInitialized()
        val pending = UUID.randomUUID().toString()
        saveState(state.value.copy(pendingAuthorizationState = pending, pendingAuthorizationStartedAtMillis = System.currentTimeMillis()))
        updateState(isConnecting = false, error = null)
        val prefs = TraktAuthStore.prefs
        return URLBuilder((prefs?.getString("auth_base", null) ?: "https://trakt.tv") + "/oauth/authorize").apply {
            parameters.append("response_type", "code")
            parameters.append("client_id", prefs?.getString("client_id", null).orEmpty())
            parameters.append("redirect_uri", "aurora://auth/trakt")
            parameters.append("state", pending)
        }.buildString()
    }

    suspend fun handleCallback(link: String) {
        updateState(isConnecting = true, error = null)
        val url = runCatching { Url(link) }.getOrNull()
        if (url == null) return fail("invalid_callback_url")
        val errorParam = url.parameters["error"].orEmpty()
        if (errorParam.isNotBlank()) return fail(url.parameters["error_description"] ?: errorParam)
        val code = url.parameters["code"].orEmpty().trim()
        val callbackState = url.parameters["state"].orEmpty().trim()
        if (code.isBlank()) return fail("missing_code")
        val expectedState = state.value.pendingAuthorizationState
        if (!expectedState.isNullOrBlank() && callbackState != expectedState) return fail("state_mismatch")
        exchangeCode(code)
    }

    suspend fun exchangeCode(code: String) {
        val prefs = TraktAuthStore.prefs
        val base = prefs?.getString("api_base", null) ?: "https://api.trakt.tv"
        val request = TraktAuthorizationCodeRequest(
            code = code,
            clientId = prefs?.getString("client_id", null).orEmpty(),
            clientSecret = prefs?.getString("client_secret", null).orEmpty(),
            redirectUri = "aurora://auth/trakt",
        )
        val token = runCatching {
            val response = httpClient.post("$base/oauth/token") {
                contentType(ContentType.Application.Json)
                setBody(json.encodeToString(TraktAuthorizationCodeRequest.serializer(), request))
            }
            check(response.status.isSuccess()) { "HTTP ${response.status.value}" }
            json.decodeFromString(TraktTokenResponse.serializer(), response.bodyAsText())
        }.getOrElse { return fail(it.message ?: "token_exchange_failed") }
        saveState(
            TraktAuthState(token.accessToken, token.refreshToken, token.tokenType, token.createdAt, token.expiresIn),
        )
        updateState(isConnecting = false, error = null)
    }

    fun cancelPendingAuth() {
        saveState(state.value.copy(pendingAuthorizationState = null, pendingAuthorizationStartedAtMillis = null))
    }

    fun clearAuthState() {
        saveState(TraktAuthState(pendingAuthorizationState = state.value.pendingAuthorizationState))
    }

    fun updateState(isConnecting: Boolean, error: String?) {
        this.isConnecting.value = isConnecting
        this.error.value = error
    }

    private fun fail(message: String) {
        cancelPendingAuth()
        clearAuthState()
        updateState(isConnecting = false, error = message)
    }

    private fun saveState(newState: TraktAuthState) {
        state.value = newState
        TraktAuthStore.prefs?.edit()?.putString("trakt_auth_state", json.encodeToString(TraktAuthState.serializer(), newState))?.apply()
    }
}
