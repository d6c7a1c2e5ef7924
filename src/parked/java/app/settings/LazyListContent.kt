/*
 * Passes the item count, a key lambda, a content-type lambda and an item-content lambda to
 * scope.r. The variant picks which indexed set of mappers and lambdas is built, and only the
 * item-content lambda gets onItemSelected.
 */
package app.settings

import components.ItemContentLambdas

class LazyListContent(
    val variant: Int,
    val items: List<Any>,
    val onItemSelected: Function1<Any, Unit>
) : (g0.h_2) -> Unit {
    override fun invoke(
        scope: g0.h_2
    ) {
        // Only 0 picks the first set, and any other value falls to else, which uses 9, 12 and 2.
        when (variant) {
            0 -> {
                val keyMapper = ValueMappers(8)
                val list = items
                val size = list.size
                val key = o0.y0_2(keyMapper, list, 11)
                val contentType = IndexedLambdas(1, list)
                val itemContent = ItemContentLambdas(1, list, onItemSelected)
                // Both branches wrap with the same 802480018 and true, so only the wrapped lambda
                // differs.
                scope.r(size, key, contentType, r1.d_2(802480018, true, itemContent))
            }
            else -> {
                val keyMapper = ValueMappers(9)
                val list = items
                val size = list.size
                val key = o0.y0_2(keyMapper, list, 12)
                val contentType = IndexedLambdas(2, list)
                val itemContent = ItemContentLambdas(2, list, onItemSelected)
                scope.r(size, key, contentType, r1.d_2(802480018, true, itemContent))
            }
        }
    }
}
