/*
 * Packs one of several suspend jobs into a single callable object, with an integer kind chosen by
 * the constructor used. Kinds 0 and 1 run a load while holding a mutex the caller supplies; kind 2
 * runs two TmdbPersonCreditsFetcher jobs concurrently and returns both results as a Pair; any
 * other kind builds preview artwork from a backdrop and a logo and caches it. Callers invoke it
 * with a coroutine scope and must cast the untyped result.
 */
package app.trakt

import app.audio.AudioController
import app.audio.TrackedFollowedShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.tmdb.TmdbApi
import app.tmdb.TmdbDetailsResponse
import app.tmdb.TmdbImagesResponse
import app.tmdb.TmdbPersonCreditsFetcher
import app.tmdb.TmdbPreviewArtwork
import tmdb.buildImageUrl
import tmdb.findTrailerKey
import tmdb.toLocaleTag

class ArtworkPreviewLoader private constructor(
    private val kind: Int,
    private val index: Int,
    private val argument: Any?,
    private val input: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Selects the artwork branch (kind 3); argument is read there as the imdb id and input as the
     * language.
     */
    constructor(index: Int, input: String, argument: String) : this(3, index, argument, input)

    /**
     * Selects kind 2; argument is the language handed to both fetchers.
     */
    constructor(index: Int, argument: String) : this(2, index, argument, null)

    /**
     * The mutex is kept in argument, and kinds 0 and 1 read it back as the lock.
     */
    constructor(mutex: Mutex, input: Any?, kind: Int) : this(kind, 0, mutex, input)

    // invoke-style dispatcher
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Each branch casts argument and input back to the types its constructor stored.
        when (kind) {
            0 -> {
                val mutex = argument as Mutex
                return mutex.withLock {
                    LanguageTag.load(input as Map<String, String>)
                }
            }
            1 -> {
                val mutex = argument as Mutex
                return mutex.withLock {
                    AudioController.load(input as TrackedFollowedShow)
                }
            }
            2 -> {
                val lang = argument as String
                // Both jobs start before either await, so the two fetches overlap; an exception
                // from either surfaces at its await.
                val tv = scope.async(block = TmdbPersonCreditsFetcher(index, 1, lang))
                val movie = scope.async(block = TmdbPersonCreditsFetcher(index, 0, lang))
                return Pair(tv.await(), movie.await())
            }
            else -> {
                val imdbId = argument as String
                val lang = toLocaleTag(input as String)
                // e.g. index 7, imdb id "tt1" and language "de-DE" give the key
                // "7:tt1:de-DE:preview_artwork".
                val cacheKey = "$index:$imdbId:$lang:preview_artwork"
                val cached = TmdbApi.creditsCache.get(cacheKey) as TmdbPreviewArtwork?
                if (cached != null) {
                    // A cached entry without any image means there is nothing to show
                    return if (cached.backdrop != null || cached.logo != null) cached else null
                }
                // For "pt-BR" this gives "pt,pt-BR,en,null"; a tag without a hyphen repeats
                // itself, e.g. "en,en,en,null".
                val imageLanguages = lang.substringBefore("-", lang) + "," + lang + ",en,null"
                val result = coroutineScope(TraktFetchLambda(imdbId, index, lang, imageLanguages))
                val details = result.first as TmdbDetailsResponse?
                val images = result.second as TmdbImagesResponse?
                val backdrop = buildImageUrl(
                    details?.backdropPath, "w1280")
                // A missing images response or logo list gives an empty list to the logo lookup.
                val logos = images?.logos ?: emptyList()
                val logo = buildImageUrl(
                    findTrailerKey(lang, logos), "w500")
                val artwork = TmdbPreviewArtwork(backdrop, logo)
                // The empty result is cached too, so the next call with the same key returns from
                // the cache without fetching again.
                TmdbApi.creditsCache.put(cacheKey, artwork)
                if (backdrop != null || logo != null) {
                    return artwork
                }
                return null
            }
        }
    }
}
