/*
 * Builds a ChildUpdater from the constructor's listener, reversed, clipping and elevation values
 * and hands it to the composer given to a. The method first sets bit 0x10 in composer.i and mixes
 * a fixed constant with the current group into composer.f. It then pushes that group onto a
 * collector and either stores the child in a key-indexed table on the scope (when composer.k is
 * false) or calls it directly. At the end it restores composer.g and composer.f in reverse order.
 */
package app.compose

import java.util.Arrays

class ComposeNodeUpdater(
    val holder: v.b1,
    val listener: UpdaterState,
    val reversed: Boolean,
    val clipping: Boolean,
    val elevation: Float,
) : n0.g_2 {
    override fun a(composer: n0.d_2) {
        val child = ChildUpdater(listener, reversed, clipping, elevation)
        composer.i = composer.i or 0x10
        val currentGroup = composer.g
        val groupMix = currentGroup xor 0x4E95B218
        val previousKey = composer.f
        val defaultScope = n0.e_2.a
        // Rotating left by 3 and then xoring with groupMix is undone at the end by xoring again
        // and rotating right by 3, so the two steps must stay paired.
        composer.f = Integer.rotateLeft(previousKey, 3) xor groupMix
        val collector = composer.h ?: s.x_2().also { composer.h = it }
        collector.a(currentGroup)
        composer.g = 0
        if (!composer.k) {
            val scope = composer.l_2!!
            val table = scope.z ?: n0.k_2(scope).also { scope.z = it }
            val key = composer.f xor composer.g
            // Reuse the entry registered under this key, or append a new one.
            val existing = table.c.take(table.d).firstOrNull { it != null && it.a == key }
            // A reused entry takes the new child, and its g value moves from 1 to 2 or from 4 to
            // 3; any other value is left as it is.
            if (existing != null) {
                existing.b = child
                when (existing.g) {
                    1 -> existing.g = 2
                    4 -> existing.g = 3
                }
            } else {
                // table.d counts the used slots; capacity doubles with a minimum of 2, so an empty
                // array grows to 2 and a full array of 4 grows to 8.
                if (table.d + 1 > table.c.size) {
                    table.c = Arrays.copyOf(table.c, maxOf(table.c.size * 2, 2))
                }
                table.c[table.d] = n0.j_2(table, key, child, holder, holder)
                table.d += 1
            }
        } else {
            child.a(composer)
        }
        // This relies on the collector.a push made before the child was handled; composer.g
        // becomes the collector's entry at index b - 1, plus one.
        composer.g = collector.e(collector.b - 1) + 1
        composer.f = Integer.rotateRight(composer.f xor groupMix, 3)
    }
}
