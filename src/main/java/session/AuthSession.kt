package session

import app.supabase.SupabaseProvider
import auth.AuthStore
import io.github.jan.supabase.auth.SessionManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The app's cloud account as the sign-in screen uses it: signs in or signs up by email and password
 * through Supabase Auth on [SupabaseProvider]'s client, and holds the last failure's message.
 */
object AuthSession {
    private val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    suspend fun submit(isSignUp: Boolean, email: String, password: String, name: String = "") {
        errorState.value = null
        try {
            val auth = SupabaseProvider.client().auth
            if (isSignUp) {
                auth.signUpWith(Email) { this.email = email.trim(); this.password = password; data = buildJsonObject { put("display_name", name.trim()) } }
            } else {
                auth.signInWith(Email) { this.email = email.trim(); this.password = password }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e.message ?: e.toString()
        }
    }
}

/** Keeps the signed-in session in the preferences MainActivity hands to [AuthStore] ("session"). */
object AuthStoreSessionManager : SessionManager {
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun saveSession(session: UserSession) {
        AuthStore.prefs?.edit()?.putString("session", json.encodeToString(UserSession.serializer(), session))?.apply()
    }

    override suspend fun loadSession(): UserSession =
        json.decodeFromString(UserSession.serializer(), checkNotNull(AuthStore.prefs?.getString("session", null)) { "No saved session" })

    override suspend fun deleteSession() {
        AuthStore.prefs?.edit()?.remove("session")?.apply()
    }
}
