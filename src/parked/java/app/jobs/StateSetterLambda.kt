/*
 * Adapts one-argument callbacks onto a single state holder, where kind decides how the argument is
 * cast and what gets written. Most kinds store the argument as it is. A few transform it first,
 * call a function held in the state, or also call t7.f_2.f.i(null). The state is asserted non-null
 * with !! in every kind except 19, which skips the write when the state is null.
 */
package app.jobs

@Suppress("UNCHECKED_CAST")
class StateSetterLambda(
  @JvmField val state: h1.b1?,
  @JvmField val kind: Int,
) : Function1<Any?, Any?> {
  /**
   * Kind 0 returns the mapped Float, and kind 21 returns null when the state holds no r8.z_2.
   * Every other kind returns Unit.
   */
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val value = p1 as Float
        val initialVelocity = value
        val targetValue = state!!
        val easing = targetValue.getValue() as Function1<Any?, Any?>
        // The function held in state maps the incoming Float. Its result can be any Number and is
        // narrowed to Float.
        return (easing.invoke(initialVelocity) as Number).toFloat()
      }
      1 -> {
        val coordinates = p1 as w2.d0_2
        state!!.setValue(coordinates)
      }
      2 -> {
        val animateOffsetAsStateMode = p1 as w2.d0_2
        val modeOrRect = animateOffsetAsStateMode.D(0L)
        state!!.setValue(d2.b_2(modeOrRect))
      }
      3 -> {
        val show = p1 as Boolean
        state!!.setValue(show)
        t7.f_2.f.i(null)
      }
      4 -> {
        val it = p1 as String
        state!!.setValue(it)
      }
      5 -> {
        val it = p1 as String
        state!!.setValue(it)
        t7.f_2.f.i(null)
      }
      6 -> {
        val it = p1 as String
        state!!.setValue(it)
        t7.f_2.f.i(null)
      }
      7 -> {
        val it = p1 as String
        state!!.setValue(it)
      }
      8 -> {
        val listKey = p1 as String
        val map = jb.c0_2.b0(state!!.getValue() as Map<Any?, Any?>)
        val want = map[listKey]
        // The key flips between true and false. A missing or non-true entry becomes true, so the
        // first toggle of a new key stores true.
        map[listKey] = want != true
        state.setValue(map)
      }
      9 -> {
        val review = p1 as b9.d1_2
        state!!.setValue(review)
      }
      10 -> {
        val video = p1 as i8.a1
        state!!.setValue(video)
      }
      11 -> {
        p1 as w6.e_2
        state!!.setValue(true)
      }
      12 -> {
        val value = p1 as Int
        val it = value
        state!!.setValue(it)
      }
      13 -> {
        val value = p1 as Int
        val month = value
        state!!.setValue(month)
      }
      14 -> {
        val value = p1 as Int
        val it = value
        state!!.setValue(it)
      }
      15 -> {
        val value = p1 as String?
        val hints = value
        state!!.setValue(hints)
      }
      16 -> {
        val value = p1 as String?
        val hints = value
        state!!.setValue(hints)
      }
      17 -> {
        val showId = p1 as String
        state!!.setValue(showId)
      }
      18 -> {
        val copy = p1 as y0.h_2
        val it = copy
        // Flag c picks whether b or a is stored.
        state!!.setValue(if (it.c) it.b else it.a)
      }
      19 -> {
        val value = p1 as List<*>?
        val it = value
        // A null state skips the write, and a null list is stored as null.
        state?.setValue(it)
      }
      20 -> {
        val offset = p1 as d2.b_2
        val copy = offset
        val invoke = state!!.getValue() as Function1<Any?, Any?>
        invoke.invoke(copy)
      }
      21 -> {
        val timeUs = p1 as Long
        val invoke = state!!.getValue() as r8.z_2?
        if (invoke != null) {
          (invoke as r8.e0_2).a(timeUs)
          return Unit
        }
        return null
      }
      22 -> {
        val packed = (p1 as v3.l).a
        val selectedFile = packed
        // The packed value is wrapped in a new v3.l before it is stored.
        state!!.setValue(v3.l(selectedFile))
      }
      23 -> {
        val it = p1 as r8.u4_2
        state!!.setValue(it)
      }
      24 -> {
        val it = p1 as String
        state!!.setValue(it)
      }
      25 -> {
        val it = p1 as String
        state!!.setValue(it)
      }
      26 -> {
        val it = p1 as String
        state!!.setValue(it)
      }
      27 -> {
        val value = p1 as Long
        val it = value
        state!!.setValue(it)
      }
      28 -> {
        val value = p1 as d2.b_2
        val copy = value
        val invoke = state!!.getValue() as Function1<Any?, Any?>
        invoke.invoke(copy)
      }
      else -> {
        // Any kind above 28, and any negative kind, lands here and behaves the same as kinds 20
        // and 28.
        val value = p1 as d2.b_2
        val copy = value
        val invoke = state!!.getValue() as Function1<Any?, Any?>
        invoke.invoke(copy)
      }
    }
    return Unit
  }
}
