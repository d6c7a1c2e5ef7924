/*
 * Runs one of several suspend lookups chosen by an integer kind and returns the result untyped, so
 * callers must cast it.
 */
package app.trakt

import app.meta.MetaResolver
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import app.strings.TokenSetB
import app.tmdb.TmdbApi
import tmdb.TmdbMetadata
import app.tmdb.TmdbSettings2

internal class TraktCoroutineCall(private val kind: Int, private val first: String, private val second: String) {
    // The kind selects which request is made with the two strings
    suspend fun run(): Any? {
        return when (kind) {
            // Kinds 0 and 1 share the same resolver call.
            0, 1 -> MetaResolver.resolve(first, second)
            2 -> {
                val settings = TmdbSettings2.settings()
                TmdbApi.lookup(first, second, settings)
            }
            3 -> {
                // The template is cast to StringResource, which throws ClassCastException if it is
                // anything else, and is then formatted with first and second.
                val template = TokenSetB.formatTemplate.value as StringResource
                val args = arrayOf(first, second)
                getString(template, *args)
            }
            else -> TmdbMetadata.fetch(first, second)
        }
    }
}
