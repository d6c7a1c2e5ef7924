/*
 * Adapts a suspend function from CoroutineScope to String that loads one of the navigation label
 * strings, choosing it by the integer given at construction, so one class can serve several call
 * sites.
 */
package app.tmdb

import app.generated.resources.Res
import app.generated.resources.nav_discover
import app.generated.resources.nav_movies
import app.generated.resources.nav_search
import app.generated.resources.nav_tv
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString

// Shared body of several suspend blocks; the variant selects which string resource is loaded.
public class FetchSuspendLambda(
    private val variant: Int
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        return when (variant) {
            0 -> getString(Res.string.nav_discover)
            1 -> getString(Res.string.nav_search)
            2 -> getString(Res.string.nav_movies)
            3 -> getString(Res.string.nav_tv)
            // Variant 4, and any value outside 0 to 3, load the same discover label as variant 0.
            4 -> getString(Res.string.nav_discover)
            else -> getString(Res.string.nav_discover)
        }
    }
}
