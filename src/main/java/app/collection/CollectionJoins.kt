package app.collection

// A person's TMDB details and crew credits stand in app.tmdb and here; the app.tmdb copies (with the
// API's snake-case keys) are the ones built.
typealias TmdbPersonCreditCrew = app.tmdb.TmdbPersonCreditCrew
typealias TmdbPersonResponse = app.tmdb.TmdbPersonResponse
typealias TmdbPersonCreditCrewSerializer = app.tmdb.TmdbPersonCreditCrewSerializer
// The stored payload's serializer names the folder GIF override so.
typealias StoredCollectionFolderGifOverride = StoredFolderGifOverride
// A folder tab's items are catalog entries (the addon, TMDB and Trakt pages it loads).
typealias Stream = app.home.MetaPreview
// TMDB's collection search and collection parts, under the names the collection screens use.
typealias TmdbCollectionBrief = TmdbCollectionSearchResult
typealias TmdbCollectionHit = TmdbCollectionSearchResult
typealias TmdbCompanyHit = TmdbCompanySearchResult

/** A plain GET of a TMDB address as the certification lookups call it; a failed request gives null. */
object UrlResolver {
    suspend fun getUrlCoroutine(url: String): String? = runCatching { app.addon.HttpHelper.getJson(url) }.getOrNull()
}
