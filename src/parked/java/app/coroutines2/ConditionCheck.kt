/*
 * Wraps a check that asks VM whether it accepts the node currently held in res, using k.
 */
package app.coroutines2

import kotlin.jvm.internal.Ref.ObjectRef
import w2.k_2

class ConditionCheck(
    @JvmField val VM: ScreenEffect,
    @JvmField val res: ObjectRef<EffectNode>,
    @JvmField val k: Int
) : k_2 {
    override fun a(): Boolean = VM.accepts(res.element, k)
}
