package app.metadata

import app.home.MetaPreview
import app.tmdb.ImageHelper
import app.tmdb.TmdbApi
import app.tmdb.TmdbIdResolver
import app.tmdb.TmdbSettings

/** The metadata services the home rows enrich their catalog items through; TMDB is the repository. */
class MetadataServices(val metadataRepository: TmdbApi) {
    companion object {
        val instance = MetadataServices(TmdbApi)
    }
}

/**
 * With TMDB artwork switched on (and a key), gives each item TMDB's backdrop and logo where it
 * has them; items TMDB doesn't know, and every item otherwise, stay as they are.
 */
suspend fun enrichCatalogItems(items: List<MetaPreview>, repository: TmdbApi): List<MetaPreview> {
    val settings = TmdbSettings.getSettings()
    if (!settings.enabled || !settings.hasApiKey || !settings.useArtwork) return items
    return items.map { item ->
        val type = ImageHelper.tmdbType(item.type)
        val artwork = TmdbIdResolver.resolve(item.id, type)?.toIntOrNull()
            ?.let { runCatching { repository.fetchArtwork(it, type, settings.language) }.getOrNull() }
        if (artwork == null) item else item.copy(banner = artwork.backdrop ?: item.banner, logo = artwork.logo ?: item.logo)
    }
}
