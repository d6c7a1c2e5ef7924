/*
 * Exposes a value of a bound receiver as a callable reference. caseIndex 0 reads getValue() on an
 * h1.b1 receiver, and any other value reads drawAction from a SkippableDrawNode. invoke just
 * returns get(). The getter and setter are looked up on the object from computeReflected.
 */
package app.ui2

import app.ui2.SkippableDrawNode

class JobLambda(
    flags: Int,
    val caseIndex: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.x_2(boundReceiver, owner, name, signature, flags), fc.j_2 {

    public override fun computeReflected(): fc.c_2 = kotlin.jvm.internal.g0_2.a.e(this)

    override fun get(): Any? =
        when (caseIndex) {
            0 -> (receiver as h1.b1).getValue()
            else -> (receiver as SkippableDrawNode).drawAction
        }

    override fun invoke(): Any? = get()

    override fun getGetter(): fc.p_2 = (getReflected() as fc.j_2).getGetter()

    override fun getSetter(): fc.i_2 = (getReflected() as fc.j_2).getSetter()
}
