package app.navigation

import androidx.navigation.NavHostController
import app.home.MetaPreview
import app.tmdb.PlaybackSession

/**
 * Resolves `tmdb:<id>` ids through the TMDB lookup and navigates to the
 * matching [DetailRoute]; falls back to the original id when the lookup fails.
 */
internal suspend fun resolveTmdbLink(request: MetaPreview, navController: NavHostController) {
    val rawId = request.id
    // Only a numeric suffix is looked up. For example, "tmdb:550" queries 550, while "tmdb:abc"
    // and ids without the prefix navigate unchanged.
    val resolvedId = if (rawId.startsWith("tmdb:")) {
        val tmdbId = rawId.removePrefix("tmdb:").toIntOrNull()
        if (tmdbId != null) PlaybackSession.lookupId(tmdbId, request.type) ?: request.id
        else request.id
    } else request.id
    val route = DetailRoute(request.type, resolvedId)
    navController.navigate(route)
}
