/*
 * Collects sourceState.a into a TargetCollector for target; variants 0 and 1 pass through, and any
 * other variant is passed as 2.
 */
package app.compose

class FlowCollectJob(
    val sourceState: c0.k_2,
    val target: v1.o_2,
    val variant: Int
) : suspend (df.b0_2) -> Unit {
    override suspend fun invoke(scope: df.b0_2) {
        when (variant) {
            0 -> sourceState.a.collect(TargetCollector(target, 0))
            1 -> sourceState.a.collect(TargetCollector(target, 1))
            else -> sourceState.a.collect(TargetCollector(target, 2))
        }
    }
}
