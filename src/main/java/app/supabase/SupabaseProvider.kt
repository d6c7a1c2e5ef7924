package app.supabase

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.postgrest.Postgrest
import session.AuthStoreSessionManager
import app.auth.FlowUtilsHolder

/**
 * The Supabase client of the data services. Its project address and anon key are settings, so a
 * run can point them at a server on this machine; the client is made on first use after a change.
 */
object SupabaseProvider {
    var url: String = ""
        set(value) { field = value; client = null }
    var anonKey: String = ""
        set(value) { field = value; client = null }
    private var client: SupabaseClient? = null

    @Synchronized
    fun client(): SupabaseClient = client ?: createSupabaseClient(url, anonKey) {
        install(Postgrest)
        // The account's session (session.AuthSession signs in) lives in AuthStore's preferences.
        install(Auth) {
            sessionManager = AuthStoreSessionManager
            codeVerifierCache = MemoryCodeVerifierCache()
            enableLifecycleCallbacks = false
        }
    }.also { client = it; FlowUtilsHolder.instance.follow(it) }
}
