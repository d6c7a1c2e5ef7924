/*
 * Loads six movie data sets for one region, page and language at once and returns them as one
 * Quadruple. Four come from new TmdbDetailOnly instances and two from the TmdbSettings repository;
 * fetch extends a caller-supplied CoroutineScope, so its async children run within that scope.
 */
package app.tmdb

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MovieReleaseDatesFetch(
    private val region: String,
    private val page: Int,
    private val language: String,
    private val country: String,
    private val repository: TmdbSettings,
) {
    // Starts all six requests concurrently, then awaits them in launch order.
    suspend fun CoroutineScope.fetch(): Quadruple<Listener, Listener, Listener, EnrichmentPayload> {
        val deferredDetails = async { TmdbDetailOnly().getMovieTitle(region, page, language) }
        val deferredVideos = async { TmdbDetailOnly().getMovieVideos(region, page, language) }
        // Images are requested with country rather than language.
        val deferredImages = async { TmdbDetailOnly().getMovieImages(region, page, country) }
        val deferredRating = async { TmdbDetailOnly().getMovieRating(region, page, language) }
        val deferredTranslation = async {
            repository.getTranslations(region, page, language)
        }
        val deferredRecommendation = async {
            repository.getRecommendations(region, page, language)
        }
        return Quadruple(
            deferredDetails.await(),
            deferredVideos.await(),
            deferredImages.await(),
            EnrichmentPayload(
                rating = deferredRating.await(),
                translation = deferredTranslation.await(),
                recommendation = deferredRecommendation.await(),
            ),
        )
    }
}
