/*
 * Holds two resumable routines, chosen by caseId. Each call to invoke builds a fresh instance
 * through create and runs invokeSuspend, which moves label from 0 to 1 around its single
 * suspension point. Case 0 adds offset to the current value of a v.c_2, clamps the sum at zero and
 * waits on f. Case 1 fetches a handler from configuration, passes it the delta packed into a
 * 64-bit word, and returns the float stored in the low half of the reply.
 */
package app.ui

/** Suspend lambdas sharing one class; [caseId] selects the one that runs. */
class FloatAnimationSuspend : ob.j_2, Function2<Any?, Any?, Any?> {
    /**
     * Stays 0 until the first run, is set to 1 just before suspending, and any other value makes
     * invokeSuspend throw.
     */
    @JvmField var label: Int = 0
    @JvmField val caseId: Int
    @JvmField val source: Any?
    @JvmField var offset: Float = 0f

    /**
     * Always selects case 1 and leaves offset at 0; create fills it in.
     */
    constructor(source: f3.c_2, completion: mb.c_2?) : super(2, completion) {
        caseId = 1
        this.source = source
    }

    /**
     * A new instance each time means label starts at 0; case 0 copies its own offset, while case 1
     * takes value as the offset.
     */
    override fun create(value: Any?, completion: mb.c_2): mb.c_2 {
        return when (caseId) {
            0 -> FloatAnimationSuspend(source as v.c_2, offset, completion)
            else -> {
                val lambda = FloatAnimationSuspend(source as f3.c_2, completion)
                lambda.offset = (value as Number).toFloat()
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            // Case 0 ignores p1 except for the cast, because create's case 0 never reads value.
            0 -> (create(p1 as df.b0_2, p2 as mb.c_2) as FloatAnimationSuspend).invokeSuspend(Unit)
            else -> {
                // The float passed here becomes the new instance's offset.
                val value = (p1 as Number).toFloat()
                (create(value, p2 as mb.c_2) as FloatAnimationSuspend).invokeSuspend(Unit)
            }
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                val suspended = nb.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p6.f_2.J(result)
                        val q = this.source as v.c_2
                        // A current value of 10 with offset -15 gives -5, which the next line
                        // clamps to 0.
                        val coerced = (q.d() as Number).toFloat() + offset
                        // never animate below zero
                        val clamped = if (coerced < 0.0f) 0.0f else coerced
                        // Set before calling f, so a resume after suspension lands in branch 1
                        // rather than repeating the call.
                        label = 1
                        if (q.f(clamped, this) === suspended) {
                            return suspended
                        }
                    }
                    // After resuming, only the result is checked and Unit is returned, so the
                    // clamped value is not recomputed.
                    1 -> p6.f_2.J(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val d = this.source as f3.c_2
                val suspended = nb.a_2.COROUTINE_SUSPENDED
                var outcome = result
                when (label) {
                    0 -> {
                        p6.f_2.J(result)
                        val delta = offset
                        val config = d.a.d
                        // A missing handler throws at this point, before k is called.
                        val handler = config.f.g(g3.l.e) as Function2<Any?, Any?, Any?>?
                            ?: throw x.w_2.d("Required value was null.")
                        d.a.d.k(g3.u_2.w)
                        // x in the high 32 bits, y in the low 32 bits
                        val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
                        label = 1
                        // outcome starts as the incoming result, so on resume the same decoding
                        // below reads the resumed value.
                        outcome = handler.invoke(d2.b_2(packed), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> p6.f_2.J(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only the low 32 bits are read, matching the half that carried delta on the way
                // in.
                val rawBits = ((outcome as d2.b_2).a and 0xffffffffL).toInt()
                return Float.fromBits(rawBits)
            }
        }
    }

    constructor(source: v.c_2, offset: Float, completion: mb.c_2?) : super(2, completion) {
        caseId = 0
        this.source = source
        this.offset = offset
    }
}
