/*
 * Places the parts of a row in a placement scope. The optional leading item and the title go at
 * the origin, and the trailing item goes at an x derived from the arrangement's two sides and the
 * width left after it. The bottom item is placed at height minus its g, and an optional anchor at
 * its own x and height minus its baseline.
 */
package app.compose

class RowPlacementBlock(
    val leadingMeasurable: w2.m1_2?,
    val titleMeasurable: w2.m1_2,
    val trailingMeasurable: w2.m1_2,
    val width: Int,
    val arrangement: e0.o2_2,
    val measureScope: w2.x1_2,
    val height: Int,
    val offset: Int,
    val bottomMeasurable: w2.m1_2,
    val anchor: androidx.recyclerview.widget.l0_2?,
    val anchorMeasurable: w2.m1_2?,
    val anchorBaseline: Int?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as w2.l1_2
        w2.l1_2.l(scope, leadingMeasurable, 0, 0)
        scope.j(titleMeasurable, 0, 0, 0.0f)
        val trailingWidthValue = trailingMeasurable.f
        val middleWidth = width - trailingWidthValue
        val layoutDirection = measureScope.layoutDirection
        // For example, width 300, trailing width 100, arrangement.c = 16 and arrangement.b = 8
        // give 16 + 200 - 8 = 208, so middleLeft is 104.
        val spaceAbove = arrangement.c(measureScope, layoutDirection) + middleWidth - arrangement.b(measureScope, measureScope.layoutDirection)
        val middleLeft = spaceAbove / 2
        val trailinY = height - offset
        scope.j(trailingMeasurable, middleLeft, trailinY, 0.0f)
        scope.j(bottomMeasurable, 0, height - bottomMeasurable.g, 0.0f)
        // anchorBaseline must be non-null whenever anchor is set, or !! throws.
        if (anchor != null) {
            val anchorX = anchor.a
            val baseline = anchorBaseline!!
            scope.j(anchorMeasurable, anchorX, height - baseline, 0.0f)
        }
        return Unit
    }
}
