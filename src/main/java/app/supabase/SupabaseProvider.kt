package app.supabase

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest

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
    }.also { client = it }
}
