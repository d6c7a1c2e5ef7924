package app.tmdb

/** A title's backdrop and logo, from its details and its logo images. */
internal object TmdbArtworkLoader {
    suspend fun load(id: Int, language: String, type: String): TmdbPreviewArtwork? {
        val mediaType = toMediaType(type)
        val details = TmdbFetchContinuation(mediaType, id, language, 2).invoke() as TmdbDetailsResponse?
        val images = TmdbFetchContinuation(mediaType, id, "${language.substringBefore("-")},en,null", 3).invoke() as TmdbImagesResponse?
        val backdrop = buildImageUrl(details?.backdropPath, "w780")
        val logo = buildImageUrl(findTrailerKey(language, images?.logos.orEmpty()), "w500")
        return if (backdrop == null && logo == null) null else TmdbPreviewArtwork(backdrop, logo)
    }
}
