package app.jobs

import app.jobs.e5_2
import app.jobs.t1_2

class SuspendState(completion: mb.c_2?) : ob.c_2(completion) {
  @JvmField var callback: Function2<Any?, Any?, Any?>? = null
  @JvmField var scope: s2.m0_2? = null
  @JvmField var ref: kotlin.jvm.internal.e0_2? = null
  @JvmField var tracker: e5_2? = null
  @JvmField var change: s2.u_2? = null
  @JvmField var amount: Float = 0f
  @JvmField var result: Any? = null
  @JvmField var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Marks the call as resumed so the suspended function continues from its saved label
    label = label or Int.MIN_VALUE
    return t1_2.c(null, 0L, null, this)
  }
}
