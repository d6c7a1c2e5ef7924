/*
 * Runs as a suspend step that moves dragState toward offset, with a variant chosen by the
 * constructor. It reads the current value from dragState.e, and when v3.f_2.b of that value and
 * offset returns false it either sets offset at once through dragState.f or hands off to f1.w_2.a.
 * Variant 0 picks the argument for that hand-off from where the start value sits among the
 * ElevationLevels. Variant 1 uses the previous targetValue kept in a state holder.
 */
package app.compose

class AnimatedValueUpdate : suspend (df.b0_2) -> Unit {
    val variant: Int
    val dragState: v.c_2
    val offset: Float
    val animate: Boolean
    val targetValue: c0.j_2?
    val animatable: Any

    /**
     * Variant 1: animatable is an h1.b1 whose value is passed to f1.w_2.a on the next animated
     * run.
     */
    constructor(
        dragState: v.c_2,
        offset: Float,
        animate: Boolean,
        targetValue: c0.j_2?,
        animatable: h1.b1
    ) {
        variant = 1
        this.dragState = dragState
        this.offset = offset
        this.animate = animate
        this.targetValue = targetValue
        this.animatable = animatable
    }

    constructor(
        dragState: v.c_2,
        offset: Float,
        animate: Boolean,
        levels: ElevationLevels,
        targetValue: c0.j_2?
    ) {
        variant = 0
        this.dragState = dragState
        this.offset = offset
        this.animate = animate
        this.animatable = levels
        this.targetValue = targetValue
    }

    override suspend fun invoke(scope: df.b0_2) {
        val screenEffectHolder = dragState.e.value as v3.f_2
        if (variant == 0) {
            val holder = animatable as ElevationLevels
            if (!v3.f_2.b(screenEffectHolder.f, offset)) {
                if (!animate) {
                    dragState.f(v3.f_2(offset))
                } else {
                    val start = (dragState.e.value as v3.f_2).f
                    f1.w_2.a(
                        dragState,
                        offset,
                        (
                            if (v3.f_2.b(start, holder.low)) {
                                c0.m_2(
                                    0L
                                )
                            } else if (v3.f_2.b(start, holder.high)) {
                                c0.h_2()
                            } else if (v3.f_2.b(start, holder.mid)) {
                                c0.d_2()
                            } else {
                                null
                            }
                            ),
                        targetValue
                    )
                }
            }
            return
        }
        val state = animatable as h1.b1
        if (!v3.f_2.b(screenEffectHolder.f, offset)) {
            if (!animate) {
                dragState.f(v3.f_2(offset))
            } else {
                val z = state.value as c0.j_2?
                f1.w_2.a(dragState, offset, z, targetValue)
            }
            // Written only after the animated branch has read the old value, so each call passes
            // the previous targetValue and then records the current one. It is skipped when b
            // returns true.
            state.value = targetValue
        }
    }
}
