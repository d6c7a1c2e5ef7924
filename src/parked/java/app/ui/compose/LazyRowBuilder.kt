/*
 * Registers a row of lazy items on the scope, passing items.size together with key and
 * content-type lambdas over the same list. The key lambda also uses a ConstantKeyLambda selector.
 * Each item's content is a LazyRowItem that gets the list, item map, media, index, layout config
 * and click handler.
 */
package app.ui.compose

import components.ListIndexLambda

import app.meta.MediaDetails

import widgets.ConstantKeyLambda

class LazyRowBuilder(
    val items: List<Any?>,
    val itemMap: Map<*, *>,
    val media: MediaDetails,
    val itemIndex: Int,
    val layoutConfig: EpisodeLayoutConfig,
    val onClick: Function1<*, *>
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as g0.h_2
        val keySelector = ConstantKeyLambda(16)
        val items = this.items
        val size = items.size
        val key = ListIndexLambda(keySelector, items, 11)
        val contentType = ListIndexLambda(12, items)
        val content = LazyRowItem(items, itemMap, media, itemIndex, layoutConfig, onClick)
        scope.r(size, key, contentType, r1.d_2(802480018, true, content))
        return Unit
    }
}
