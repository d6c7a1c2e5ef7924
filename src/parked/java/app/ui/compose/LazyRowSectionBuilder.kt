/*
 * Registers one lazy entry per episode on the scope. Keys come from ListKeyLambda with a KeyLambda
 * selector, and content types come from an index-based lambda over the same list. Each entry is
 * drawn by LazyRowSectionItem, which receives the media ids, progress and duration maps, watched
 * keys, fallback image, expanded flag, style, and the select and delete handlers.
 */
package app.ui.compose

import components.ListIndexLambda
import components.ListKeyLambda

class LazyRowSectionBuilder(
    val episodes: List<Any?>,
    val mediaId: String,
    val mediaType: String,
    val statusByKey: Map<*, *>,
    val watchedKeys: Set<*>,
    val fallbackImage: String,
    val expanded: Boolean,
    val style: EpisodeRowStyle,
    val onSelect: Function1<*, *>,
    val onDelete: Function1<*, *>,
    val durations: Map<*, *>
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as g0.h_2
        val keySelector = KeyLambda(5)
        val items = this.episodes
        val size = items.size
        val key = ListKeyLambda(keySelector, items, 15)
        val contentType = ListIndexLambda(10, items)
        val content = LazyRowSectionItem(items, mediaId, mediaType, statusByKey, watchedKeys, fallbackImage, expanded, style, onSelect, this.onDelete, durations)
        scope.r(size, key, contentType, r1.d_2(2039820996, true, content))
        return Unit
    }
}
