/*
 * Keeps the credits of one media type that have a poster or backdrop, then sorts them. It drops
 * repeated ids and items with neither a title nor a name, and starts one async task per remaining
 * item. It returns the non-null results in sorted order.
 */
package app.tmdb

import app.downloads.DownloadComparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Variants 0 and 1 take movies, 2 and 3 TV shows; variants 0 and 2 read cast credits, 1 and 3 crew credits.
internal suspend fun CoroutineScope.tmdbBatchImageLoader(
    variant: Int,
    items: List<Any>,
    language: String,
): List<Any?> {
    // For example, variant 3 gives loadMovies false and loadTv false, so crew credits with
    // mediaType tv are kept and the comparator gets 20.
    val loadMovies = variant == 0 || variant == 1
    val loadTv = variant == 0 || variant == 2
    val expectedType = if (loadMovies) "movie" else "tv"
    val seenIds = LinkedHashSet<Int>()
    val usable = items.filter { item ->
        if (loadTv) {
            // The cast throws ClassCastException if an item is not the credit class the variant
            // expects.
            val tv = item as TmdbPersonCreditCast
            tv.mediaType == expectedType && (tv.posterPath != null || tv.backdropPath != null)
        } else {
            val movie = item as TmdbPersonCreditCrew
            movie.mediaType == expectedType && (movie.posterPath != null || movie.backdropPath != null)
        }
    }
    val deferred = usable.sortedWith(DownloadComparator(17 + variant))
        .mapNotNull { item ->
            val id: Int
            val name: String
            if (loadTv) {
                val tv = item as TmdbPersonCreditCast
                id = tv.id
                // seenIds is filled in sorted order, so the first item with a given id wins and
                // later ones are dropped.
                if (!seenIds.add(id)) return@mapNotNull null
                // Movies prefer the title, TV shows the name
                name = (if (loadMovies) tv.title ?: tv.name else tv.name ?: tv.title) ?: return@mapNotNull null
                async(block = TmdbMediaItemLambda(tv, language, name, null, if (loadMovies) 0 else 1))
            } else {
                val movie = item as TmdbPersonCreditCrew
                id = movie.id
                if (!seenIds.add(id)) return@mapNotNull null
                name = (if (loadMovies) movie.title ?: movie.name else movie.name ?: movie.title) ?: return@mapNotNull null
                async(block = TmdbCrewMediaItemLambda(movie, language, name, null, if (loadMovies) 0 else 1))
            }
        }
    // awaitAll waits for every task and rethrows if any of them fails; tasks that return null are
    // removed.
    return deferred.awaitAll().filterNotNull()
}
