/*
 * Implements emit as several hand-written suspend state machines, chosen by kind, over three
 * captured values. The suspending branches keep a label on a continuation object: 0 marks the
 * first call, and higher labels are resume points. A sign bit on the label means the same
 * continuation is being resumed and can be reused instead of wrapped again. At each resume point
 * the carried result is passed to p6.f_2.J before the branch goes on. The secondary constructor
 * builds kind 3 and computes second from the context once, at construction.
 */
package app.jobs

import app.jobs.a_2
import app.jobs.j_2
import app.jobs.k_2
import app.jobs.s_2
import kotlin.jvm.internal.Ref

/**
 * Kinds 0 through 4 have their own branches. Any other kind treats value as a Boolean.
 */
@Suppress("UNCHECKED_CAST")
class MappingCollector(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val kind: Int,
) : gf.i_2 {
  constructor(collector: gf.i_2, context: mb.h_2) : this(
    first = context,
    second = jf.b_2.o(context),
    third = s_2(collector, null, 23),
    kind = 3
  )

  /**
   * Each branch returns Unit when it finishes without suspending, or COROUTINE_SUSPENDED when the
   * caller must wait for the continuation.
   */
  override fun emit(value: Any?, completion: mb.c_2): Any? {
    when (kind) {
      0 -> {
        // Cancels the previous job, waits for it, then starts a new one for the latest value
        val result = first as Ref.ObjectRef<Any?>
        val continuation: k_2
        // A k_2 with the sign bit set is a resumed call, so the bit is cleared and the same object
        // goes on from its label. For example, Int.MIN_VALUE + 1 becomes label 1. Any other
        // completion gets a new k_2 wrapping it.
        if (completion is k_2 && (completion.i and Int.MIN_VALUE) != 0) {
          completion.i = completion.i - Int.MIN_VALUE
          continuation = completion
        } else {
          continuation = k_2(this, completion)
        }
        val dataNode = continuation.g
        val coroutine_SUSPENDED = nb.a_2.COROUTINE_SUSPENDED
        var currentValue = value
        when (continuation.i) {
          0 -> {
            p6.f_2.J(dataNode)
            // With no earlier job there is nothing to cancel, so control goes straight to starting
            // the new one.
            val previous = result.element as df.h1_2?
            if (previous != null) {
              previous.cancel(a_2())
              // value is saved in continuation.f so that label 1 can recover it after P suspends.
              continuation.f = currentValue
              continuation.i = 1
              if (previous.P(continuation) === coroutine_SUSPENDED) return coroutine_SUSPENDED
            }
          }
          1 -> {
            currentValue = continuation.f
            p6.f_2.J(dataNode)
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val event = second as df.b0_2
        // The new job's handle is kept in result so the next value can cancel it. The block is
        // started UNDISPATCHED.
        result.element = df.d0_2.C(
          event,
          null,
          df.c0_2.UNDISPATCHED,
          j_2(third as Function2<Any?, Any?, Any?>, currentValue, event, null, 0),
          1
        )
        return Unit
      }

      1 -> {
        // Skips values while the predicate holds, then passes everything through
        val continuation: gf.x_2
        if (completion is gf.x_2 && (completion.j and Int.MIN_VALUE) != 0) {
          completion.j = completion.j - Int.MIN_VALUE
          continuation = completion
        } else {
          continuation = gf.x_2(this, completion)
        }
        var dataNode = continuation.h
        val coroutine_SUSPENDED = nb.a_2.COROUTINE_SUSPENDED
        var currentValue = value
        val that: MappingCollector
        when (continuation.j) {
          0 -> {
            p6.f_2.J(dataNode)
            val hasEventOccurred = first as Ref.BooleanRef
            // Once the flag is set, values go straight downstream under label 1, and the predicate
            // is never called again.
            if (hasEventOccurred.element) {
              val flow = second as gf.i_2
              continuation.j = 1
              if (flow.emit(currentValue, continuation) === coroutine_SUSPENDED) return coroutine_SUSPENDED
              return Unit
            }
            val predicate = third as c9.k_2
            // The collector and value are saved so that label 2 can go on after the predicate
            // suspends.
            continuation.f = this
            continuation.g = currentValue
            continuation.j = 2
            dataNode = predicate.invoke(currentValue, continuation)
            if (dataNode === coroutine_SUSPENDED) {
              return coroutine_SUSPENDED
            }
            that = this
          }

          1 -> {
            p6.f_2.J(dataNode)
            return Unit
          }

          2 -> {
            currentValue = continuation.g
            that = continuation.f
            p6.f_2.J(dataNode)
          }

          3 -> {
            p6.f_2.J(dataNode)
            return Unit
          }

          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The first value the predicate rejects sets the flag and is emitted itself, and values it
        // accepts before that are dropped. For example, with x < 3 on 1, 2, 5, 1, the emitted
        // values are 5 and 1.
        if (!(dataNode as Boolean)) {
          (that.first as Ref.BooleanRef).element = true
          val flow = that.second as gf.i_2
          // The saved fields are cleared before the final emit, so they hold no references while
          // it is suspended.
          continuation.f = null
          continuation.g = null
          continuation.j = 3
          if (flow.emit(currentValue, continuation) === coroutine_SUSPENDED) return coroutine_SUSPENDED
        }
        return Unit
      }

      2 -> {
        val flow = second as gf.i_2
        val continuation: gf.a0_2
        if (completion is gf.a0_2 && (completion.h and Int.MIN_VALUE) != 0) {
          completion.h = completion.h - Int.MIN_VALUE
          continuation = completion
        } else {
          continuation = gf.a0_2(this, completion)
        }
        val dataNode = continuation.f
        val coroutine_SUSPENDED = nb.a_2.COROUTINE_SUSPENDED
        when (continuation.h) {
          0 -> {
            p6.f_2.J(dataNode)
            val count = first as Ref.IntRef
            // Starting from 0, the first value is emitted normally with label 1, and the second
            // value reaches 2 and goes through gf.r0_2.c with third.
            count.element = count.element + 1
            if (count.element >= 2) {
              // Emits the last allowed value and stops the upstream flow
              continuation.h = 2
              gf.r0_2.c(flow, value, third, continuation)
              return coroutine_SUSPENDED
            }
            continuation.h = 1
            if (flow.emit(value, continuation) === coroutine_SUSPENDED) {
              return coroutine_SUSPENDED
            }
          }

          1, 2 -> p6.f_2.J(dataNode)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }

      3 -> {
        val context = first as mb.h_2
        val block = third as s_2
        // Any outcome that is not COROUTINE_SUSPENDED is replaced by Unit, so the value from
        // hf.c_2.a is not passed on.
        val outcome = hf.c_2.a(context, value, second, block, completion)
        return if (outcome !== nb.a_2.COROUTINE_SUSPENDED) Unit else outcome
      }

      4 -> {
        val event = value as c.a_2
        // The flag is set and event.c is passed to g only when the list holds at least two
        // entries. With zero or one entry, the event is ignored.
        if (((first as h1.b1).getValue() as List<*>).size > 1) {
          (second as h1.b1).setValue(true)
          (third as h1.h1_2).g(event.c)
        }
        return Unit
      }

      else -> {
        val enabled = value as Boolean
        val pair = second as v.p1_2
        (first as h1.r1_2).setValue(
          if (enabled) {
            (((third as h1.b1).getValue() as Function2<Any?, Any?, Any?>)
              .invoke(pair.a.u0(), pair.d.getValue()) as Boolean)
          } else {
            false
          }
        )
        return Unit
      }
    }
  }
}
