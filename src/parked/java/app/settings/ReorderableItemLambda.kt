/*
 * Draws one item of a reorderable list. The lambda receives a scope, a dragging flag, a composer
 * and a change mask. It takes a value from v.e_2.a with target 4 while dragging and 0 otherwise,
 * and passes it to z5_2.a. z5_2.a also gets ReorderableItemContentLambda, built from index,
 * selected, item, draggable, extras and the same scope.
 */
package app.settings

import app.catalog.CatalogItem
import app.compose.z5_2

class ReorderableItemLambda(
    @JvmField val index: Int,
    @JvmField val selected: Boolean,
    @JvmField val item: CatalogItem,
    @JvmField val draggable: Boolean,
    extras: Map<*, *>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * extras is stored as Any? and cast back to Map when the content is built; the constructor
     * accepts only a Map, so that cast holds.
     */
    @JvmField val extras: Any? = extras

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p0 as hh.m_2
        val isDragging = p1 as Boolean
        val composer = p2 as h1.m_2
        // Going through Number means any numeric mask is accepted, not just a boxed Int.
        val p3Int = (p3 as Number).toInt()

        var i: Int
        // Bits 1 to 3 hold scope's change state and bits 4 to 6 hold isDragging's; each group the
        // caller left at 0 is filled in here, scope with 4 or 2 and isDragging with 32 or 16.
        if ((p3Int and 6) == 0) {
            i = (if ((composer as h1.k0_2).g(scope)) 4 else 2) or p3Int
        } else {
            i = p3Int
        }
        if ((p3Int and 0x30) == 0) {
            i = i or (if ((composer as h1.k0_2).h(isDragging)) 32 else 16)
        }

        // 0x93 is 128 + 16 + 2 + 1, so i = 2 | 16 | 128 = 146 (both arguments unchanged, no force
        // bit) gives false, and any other pattern of those bits gives true.
        val shouldCompose = (i and 0x93) != 146
        val forceFlag = i and 1
        val composerImpl = composer as h1.k0_2
        if (composerImpl.T(forceFlag, shouldCompose)) {
            // Lift the item while it is being dragged.
            val f = (v.e_2.a(
                if (isDragging) 4.toFloat() else 0f,
                null,
                null,
                composer,
                0,
                14,
            ).value as v3.f_2).f
            val draggable = this.draggable
            val map = this.extras
            val index = this.index
            val selected = this.selected
            val item = this.item
            z5_2.a(
                null,
                null,
                0L,
                0L,
                0.0f,
                f,
                null,
                r1.i_2.d(
                    -1286958507,
                    ReorderableItemContentLambda(index, selected, item, draggable, map as Map<*, *>, scope),
                    composer,
                ),
                composer,
                12582912,
                95,
            )
        } else {
            composerImpl.W()
        }
        return Unit
    }
}
