/*
 * Places up to two placeables in a placement scope during layout. When both are present, each is
 * centered horizontally and positioned from a shared baseline y, with the second one higher by an
 * offset. When only one is present, it is placed at x 0 and at half of the height minus its g.
 */
package app.compose

class PairPlacementBlock(
    val firstPlaceable: w2.m1_2?,
    val secondPlaceable: w2.m1_2?,
    val density: w2.a1,
    val width: Int,
    val height: Int,
    val firstBaseline: Int?,
    val secondBaseline: Int?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as w2.l1_2
        val firstPlaceable = this.firstPlaceable
        val secondPlaceable = this.secondPlaceable
        val finiteHeight = height
        if (firstPlaceable != null && secondPlaceable != null) {
            // When both placeables exist, both baselines must be non-null, or !! throws.
            val f1 = firstBaseline!!
            val s1 = secondBaseline!!
            // Equal baselines select Spacing.sameBaselineGap and different ones select
            // Spacing.baselineGap; the converted gap is added to the converted g1.b0_2.b.
            val gap = if (f1 == s1) Spacing.sameBaselineGap else Spacing.baselineGap
            val gapPx = density.v0(gap)
            val firstBaselineFromTop = density.v0(g1.b0_2.b) + gapPx
            val secondBaselineOffset = density.p0(Spacing.labelSpacing) + secondPlaceable.g - f1
            // For example, a height of 100, s1 = 20 and firstBaselineFromTop = 30 give y = 50;
            // with width 200 and firstPlaceable.f = 120, x is (200 - 120) / 2 = 40.
            val sharedBaselineY = (finiteHeight - s1) - firstBaselineFromTop
            w2.l1_2.n(scope, firstPlaceable, (width - firstPlaceable.f) / 2, sharedBaselineY)
            w2.l1_2.n(scope, secondPlaceable, (width - secondPlaceable.f) / 2, sharedBaselineY - secondBaselineOffset)
        } else if (firstPlaceable != null) {
            val edgePadding = Spacing.edgePadding
            w2.l1_2.n(scope, firstPlaceable, 0, (finiteHeight - firstPlaceable.g) / 2)
        } else if (secondPlaceable != null) {
            val edgePadding = Spacing.edgePadding
            w2.l1_2.n(scope, secondPlaceable, 0, (finiteHeight - secondPlaceable.g) / 2)
        }
        return Unit
    }
}
