/*
 * Zero-argument action whose two Any? slots are cast according to variant. Variant 0 treats them
 * as nullable Strings, resets StreamsManager and calls CatalogLoader.load. Any other value treats
 * them as a nullable season and episode for VideoActions.open.
 */
package app.catalog.ui

import app.streams.StreamsManager
import app.video.VideoActions

class DeferredAction(
    val type: String,
    val id: String,
    val genreCatalogId: Any?,
    val uiState: Any?,
    val fontState: Boolean,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                // ItemContent supplies catalogName and catalogDisplayMode here.
                val first = genreCatalogId as String?
                val second = uiState as String?
                StreamsManager.reset()
                CatalogLoader.load(type, id, first, second, fontState)
                return Unit
            }
            else -> {
                val season = genreCatalogId as Int?
                val episode = uiState as Int?
                VideoActions.open(type, id, season, episode, fontState, true)
                return Unit
            }
        }
    }
}
