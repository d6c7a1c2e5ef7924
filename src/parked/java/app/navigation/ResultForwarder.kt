/*
 * Turns a clicked value into one navigation call on sink, with kind fixed at construction choosing
 * the cast and the route. Kinds 0, 1 and 3 read a MetaPreview, kind 4 reads a ContentItem, kind 2
 * a String id, and any other number a HomeCatalogSection.
 */
package app.navigation

import app.backstack.NavBackStackScope
import app.content.ContentItem
import app.home.HomeCatalogSection
import app.home.MetaPreview

/** Opens the screen for a clicked entry; [kind] tells how the clicked value is read. */
internal class ResultForwarder(
        private val sink: NavBackStackScope,
        private val kind: Int,
) : (Any) -> Unit {
  /**
   * A value that does not match kind fails its cast with ClassCastException, which is not caught
   * here.
   */
  override fun invoke(result: Any) {
    when (kind) {
      0 -> {
        val meta = result as MetaPreview
        sink.navigate(FolderInfo(type = meta.type, id = meta.id))
      }
      1 -> {
        val meta = result as MetaPreview
        sink.navigate(FolderInfo(type = meta.type, id = meta.id))
      }
      2 -> sink.navigate(SubtitleSuspendContinuation(id = result as String))
      3 -> {
        val meta = result as MetaPreview
        sink.navigate(FolderInfo(type = meta.type, id = meta.id))
      }
      4 -> {
        val item = result as ContentItem
        sink.navigate(FolderInfo(type = item.type, id = item.id))
      }
      else -> {
        val section = result as HomeCatalogSection
        // Every catalog field of the section is copied into the route unchanged.
        sink.navigate(CatalogRoute(
                catalogId = section.catalogId,
                addonId = section.addonId,
                apiType = section.apiType,
                catalogName = section.catalogName,
                addonName = section.addonName,
                addonBaseUrl = section.addonBaseUrl,
        ))
      }
    }
  }
}
