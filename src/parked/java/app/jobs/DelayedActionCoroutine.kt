/*
 * Runs one of four suspending operations on owner.state as a resumable state machine, chosen by
 * tag. Tag 0 calls mutate with UserInput priority and an OffsetBlock built from offset; tags 1 and
 * 2 call applyOffset with offset and false or true; any other tag hands offset to
 * FlingOwner.fling. invoke builds a fresh instance and starts it with invokeSuspend(Unit). label
 * is set to 1 before the suspending call, so a later resumption skips straight to completion. Tags
 * 0 to 2 finish with Unit, while the last path returns what fling produced.
 */
package app.jobs

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedActionCoroutine : ob.j_2, Function2<Any?, Any?, Any?> {
    val tag: Int
    /**
     * 0 before the first run and 1 once the suspending call has been made; any other value throws
     * on resume.
     */
    var label: Int = 0
    val owner: OffsetNode
    /**
     * Fixed at construction for tags 0 to 2; the fling path fills it in afterwards from (value as
     * d2.b_2).a.
     */
    var offset: Long = 0L

    constructor(owner: OffsetNode, initialOffset: Long, completion: Continuation<Any?>?, tag: Int) : super(2, completion) {
        this.tag = tag
        this.owner = owner
        this.offset = initialOffset
    }

    /**
     * Sets tag 3, which selects the fling path, and leaves offset at 0 until the creator assigns
     * it.
     */
    constructor(owner: OffsetNode, completion: Continuation<Any?>?) : super(2, completion) {
        tag = 3
        this.owner = owner
    }

    /**
     * Copies owner, offset and tag into a new instance bound to completion. value is read only on
     * the fling path, where it supplies the new offset.
     */
    override fun create(
        value: Any?,
        completion: Continuation<Any?>?,
    ): Continuation<Any?> {
        return when (tag) {
            0 -> {
                DelayedActionCoroutine(owner, offset, completion, 0)
            }

            1 -> {
                DelayedActionCoroutine(owner, offset, completion, 1)
            }

            2 -> {
                DelayedActionCoroutine(owner, offset, completion, 2)
            }

            else -> {
                val coroutine = DelayedActionCoroutine(
                    this.owner,
                    completion,
                )
                coroutine.offset = (value as d2.b_2).a
                coroutine
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        offset: Any?,
        completion: Any?,
    ): Any? {
        val result: Any?
        when (tag) {
            0 -> {
                // The argument is passed to create but not read for tags 0 to 2, so the new
                // instance keeps this instance's offset.
                val coroutine = create(offset as df.b0_2, completion as Continuation<Any?>) as DelayedActionCoroutine
                result = coroutine.invokeSuspend(Unit)
            }

            1 -> {
                val coroutine = create(offset as df.b0_2, completion as Continuation<Any?>) as DelayedActionCoroutine
                result = coroutine.invokeSuspend(Unit)
            }

            2 -> {
                val coroutine = create(offset as df.b0_2, completion as Continuation<Any?>) as DelayedActionCoroutine
                result = coroutine.invokeSuspend(Unit)
            }

            else -> {
                // On the fling path, unlike the others, the offset comes from the argument rather
                // than from this instance.
                val value = (offset as d2.b_2).a
                val coroutine = DelayedActionCoroutine(
                    this.owner,
                    completion as Continuation<Any?>,
                )
                coroutine.offset = value
                result = coroutine.invokeSuspend(Unit)
            }
        }
        return result
    }

    override fun invokeSuspend(any: Any?): Any? {
        var result: Any? = null
        when (tag) {
            0 -> {
                // result starts as the suspension marker, so the identity check below can tell
                // whether mutate suspended.
                result = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p6.f_2.J(any)
                        val pinchState = this.owner.state
                        val priority = x.h1_2.UserInput
                        val direction = OffsetBlock(this.offset, null)
                        // label moves to 1 before the call. If mutate suspends, the resumption
                        // enters branch 1 and returns Unit instead of calling mutate again.
                        this.label = 1
                        if (pinchState.mutate(priority, direction, this) === result) {
                            return result
                        }
                        return Unit
                    }

                    1 -> {
                        p6.f_2.J(any)
                        return Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }

            1 -> {
                result = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p6.f_2.J(any)
                        val pinchState = this.owner.state
                        val direction = this.offset
                        this.label = 1
                        // Tag 1 passes false and tag 2 passes true as the second argument;
                        // otherwise the two paths are identical.
                        if (pinchState.applyOffset(direction, false, this) === result) {
                            return result
                        }
                        return Unit
                    }

                    1 -> {
                        p6.f_2.J(any)
                        return Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }

            2 -> {
                result = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p6.f_2.J(any)
                        val pinchState = this.owner.state
                        val direction = this.offset
                        this.label = 1
                        if (pinchState.applyOffset(direction, true, this) === result) {
                            return result
                        }
                        return Unit
                    }

                    1 -> {
                        p6.f_2.J(any)
                        return Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
        }
        // Reached only when tag is not 0, 1 or 2, since those branches always return or throw
        // above.
        when (label) {
            0 -> {
                p6.f_2.J(any)
                val direction = this.offset
                val pinchState = this.owner.state
                this.label = 1
                result = FlingOwner.fling(pinchState, direction, this)
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
            }
            1 -> {
                p6.f_2.J(any)
                // On resumption, the value sent back in place of fling's result becomes the
                // coroutine's result.
                result = any
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return result
    }
}
