/*
 * Packs many small no-argument callbacks into one class. The three captured values are cast to the
 * types the chosen branch expects, and kind picks that branch each time invoke runs. Instances
 * share no state; each branch reads or writes only objects passed in at construction. A kind that
 * does not match the captured values fails with ClassCastException at invoke time, not at
 * construction. Several branches pass a scope and a block to df.d0_2.C instead of doing the work
 * inline.
 */
package app.jobs

import app.jobs.d3_2
import app.jobs.e0_2
import app.jobs.i0_2
import app.jobs.l5_2
import app.jobs.n0_2
import app.jobs.o0_2
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Kinds 0 through 16 each have their own branch. Any other value, including a negative one, falls
 * to the last branch. That branch expects a callback taking a Set, a no-argument callback, and a
 * state that holds the set.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CaptureLambda(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val kind: Int,
) : kotlin.jvm.functions.Function0<Any?> {
  /**
   * The extra argument is accepted and dropped, so both constructors give the same behaviour for
   * equal first, second, third and kind.
   */
  constructor(first: Any?, second: Any?, third: Any?, extra: Any?, kind: Int) : this(
    first = first,
    second = second,
    third = third,
    kind = kind
  )

  override fun invoke(): Any? {
    // Most branches return Unit, but kind 1 always returns true, and kind 8 returns null when no
    // rectangle is found.
    return when (kind) {
      0 -> {
        val node = first as n0_2
        val animationState = second as l5_2
        val scrollScope = third as e0_2
        val requests = node.y

        // Resume every pending request whose bounds are already fully visible, newest first
        while (true) {
          val vector = requests.a
          var size = vector.h
          // An empty queue ends the loop. Otherwise the element at index size - 1 is checked
          // first.
          if (size == 0) {
            break
          }
          if (size == 0) {
            throw NoSuchElementException("MutableVector is empty.")
          }
          size--
          val bounds = (vector.f[size] as i0_2).a.invoke() as d2.c_2?
          val visible = if (bounds == null) true else n0_2.a1(node, bounds, 0L, 0L, 3)
          // The loop stops at the first request that is not visible, so any older requests below
          // it stay queued even if they are visible.
          if (!visible) {
            break
          }
          // The element at the last index is the one just checked, and its continuation is resumed
          // with Unit.
          val pending = requests.a
          (pending.k(pending.h - 1) as i0_2).b.resumeWith(Unit)
        }

        // node.z is cleared only when node.x gives non-null bounds that pass the same visibility
        // check. Null bounds leave the flag set.
        if (node.z) {
          val focusedBounds = node.x.invoke() as d2.c_2?
          if (focusedBounds != null && n0_2.a1(node, focusedBounds, 0L, 0L, 3)) {
            node.z = false
          }
        }
        animationState.e = n0_2.Y0(node, scrollScope, 0L)
        Unit
      }
      1 -> {
        val sheetState = first as e1.s4_2
        val scope = second as df.b0_2
        val targetState = third as e1.s4_2
        // The y1_2 block is handed to df.d0_2.C only when sheetState.c accepts Expanded. The
        // branch returns true either way.
        if (sheetState.c.invoke(e1.t4_2.Expanded) as Boolean) {
          df.d0_2.C(scope, null, null, e1.y1_2(targetState, null, 8), 3)
        }
        true
      }
      2 -> {
        val sheetState = first as e1.s4_2
        val upper = second as v.b1
        val lower = third as v.b1
        // Both values are stored as passed, and nothing checks their order.
        sheetState.f = upper
        sheetState.g = lower
        Unit
      }
      3 -> {
        val state = first as e1.k7_2
        val scope = second as df.b0_2
        val visible = third as h1.b1
        // When state.b() is false, nothing runs and visible keeps its value.
        if (state.b()) {
          df.d0_2.C(scope, null, null, d9.n_2(state, null, 1), 3)
          visible.setValue(false)
        }
        Unit
      }
      4 -> {
        val derived = first as h1.a0_2
        val owner = second as g0.a0_2
        val source = third as g0.b_2
        // derived is read once, and that value feeds both combined and the call to g0.j_2, so both
        // see the same snapshot.
        val value = derived.getValue() as g0.h_2
        val combined = gg.z_2(owner.e.f.getValue() as ec.g_2, value)
        g0.j_2(owner, value, source, combined)
      }
      5 -> {
        val owner = first as h1.k0_2
        val reader = second as l1.a_2
        val changes = third as k1.g_2
        val manager = owner.M
        // Each field changed below is saved first and restored in a finally block, so owner and
        // manager get their earlier values back even when the inner block throws.
        val previousReader = manager.b
        try {
          manager.b = reader
          val previousChanges = owner.G
          val previousIds = owner.o
          val previousScopes = owner.v
          owner.o = null
          owner.v = null
          try {
            owner.G = changes
            val previousFlag = manager.e
            try {
              manager.e = false
              // This path always ends in a NullPointerException
              throw NullPointerException()
            } finally {
              manager.e = previousFlag
            }
          } finally {
            owner.G = previousChanges
            owner.o = previousIds
            owner.v = previousScopes
          }
        } finally {
          manager.b = previousReader
        }
      }
      6 -> {
        val firstState = first as h1.b1
        val secondState = second as h1.b1
        // count is called on every invoke. toInt drops any fractional part of its result.
        val count = third as Function0<Any?>
        j0.o_2(
          firstState.getValue() as yb.p_2,
          secondState.getValue() as Function1<Any?, Any?>,
          (count.invoke() as Number).toInt()
        )
      }
      7 -> {
        (first as Function2<Any?, Any?, Any?>).invoke(second as i8.j_2, third as String)
        Unit
      }
      8 -> {
        val responder = first as k0.g_2
        val rect = k0.g_2.Y0(responder, second as y2.f1_2, third as b2.c_2)
        var result: Any? = null
        if (rect != null) {
          val layoutNode = responder.t
          // The message is passed to d0.b_2.c when layoutNode.A equals o0_2.a, before rect is
          // translated.
          if (v3.l.b(layoutNode.A, o0_2.a)) {
            d0.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
          }
          // Flips the sign of both packed coordinates of the offset
          result = rect.j(layoutNode.c1(rect, layoutNode.Z0(), 0L) xor 0x8000000080000000UL.toLong())
        }
        // This is null when Y0 found no rectangle.
        result
      }
      9 -> {
        val target = first as k1.b_2?
        val layout = second as k1.k_2
        val provider = third as l1.k0_2
        if (target != null) {
          // With a target, the layout is moved by target's position from c minus t_3 before the
          // leading items are gathered.
          layout.a(layout.c(target) - layout.t_3)
        }
        val leading = t7.k_2.d(layout, null, layout.t_3, null)
        val firstItem = jb.p_2.E0(leading) as w1.b_2?
        val firstIndex = firstItem?.c
        // provider.c receives the c of the first leading item, or null when there are no leading
        // items.
        var trailing = provider.c(firstIndex)
        // The head is rebuilt with firstIndex as its c. For example, trailing [(a=1,b=2,c=9), x]
        // with firstIndex 4 becomes [(1,2,4), x]. Leading and trailing are then joined into the
        // result.
        if (firstIndex != null && !trailing.isEmpty()) {
          val head = jb.p_2.t0(trailing) as w1.b_2
          val rest = jb.p_2.p0(1, trailing)
          trailing = jb.p_2.L0(g6.b0_2.I(w1.b_2(head.a, head.b, firstIndex)), rest)
        }
        w1.a_2(jb.p_2.L0(leading, trailing), provider.e())
      }
      10 -> {
        val event = second as j3.e_2
        val target = third as z2.q0_2
        val status = event.a as j3.n_2
        // Only a status of type j3.m_2 reaches target. Other statuses are dropped.
        if (status is j3.m_2) {
          try {
            target.a(status.a)
          } catch (ignored: IllegalArgumentException) {
            // rejected values are ignored
          }
        }
        Unit
      }
      11 -> {
        val pool = first as r1.b_2
        val holder = second as c5.b_2
        val bucket = third as Ref.IntRef
        // pool.a() runs before the counter is touched.
        pool.a()
        val counter: AtomicInteger = holder.i as r1.a_2
        val index = bucket.element
        // Decrements only while the top bits of the counter still hold this bucket index
        var current: Int
        // get and compareAndSet repeat until no other thread has changed the counter in between.
        // For example, with index 3, a counter of (3 shl 27) + 5 = 402653189 becomes 402653188,
        // while a counter with any other value in bits 27 to 30 is written back unchanged.
        do {
          current = counter.get()
        } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == index) current - 1 else current))
        Unit
      }
      12 -> {
        val preferred = first as String?
        val fallback = second as String?
        val video = ((third as h1.b1).getValue() as r8.i_2).b
        // Nothing happens while the held value's b is null.
        if (video != null) {
          // preferred wins whenever it is non-null. name is null only when both strings are null.
          val name = preferred ?: fallback
          r8.c4_2.e(video.f, video.g, name, video.a, true)
        }
        Unit
      }
      13 -> {
        val preferred = first as String?
        val fallback = second as String?
        val video = third as i8.a1
        val name = preferred ?: fallback
        // This is the same call as kind 12, but the video comes in directly, with no null check.
        r8.c4_2.e(video.f, video.g, name, video.a, true)
        Unit
      }
      14 -> {
        val scope = first as df.b0_2
        val visible = second as h1.b1
        val state = third as h1.r2_2
        // visible is cleared before the d3_2 block is handed to df.d0_2.C.
        visible.setValue(false)
        df.d0_2.C(scope, null, null, d3_2(state, null, 24), 3)
        Unit
      }
      15 -> {
        val block = first as Function1<Any?, Any?>
        val item = second as t8.c_2
        val visible = third as h1.b1
        block.invoke(item)
        // visible turns false only after block returns. If block throws, visible keeps its value.
        visible.setValue(false)
        Unit
      }
      16 -> {
        val scope = first as df.b0_2
        val sheetState = second as e1.s4_2
        val visible = third as h1.b1
        df.d0_2.C(scope, null, null, u8.k_2(sheetState, visible, null, 0), 3)
        Unit
      }
      else -> {
        val onChange = first as Function1<Any?, Any?>
        val onDone = second as Function0<Any?>
        onChange.invoke((third as h1.b1).getValue() as Set<*>)
        onDone.invoke()
        Unit
      }
    }
  }
}
