/*
 * Formats a number as a whole percentage through invoke, building the text itself instead of
 * calling ItemIds; INSTANCE is the shared copy.
 */
package app.ui.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.roundToInt

class PercentFormatter2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
override fun invoke(p1:Any? ): Any? {
    val p1Castted=(p1 as Number ).toDouble()
    // roundToInt rounds halves up, so 42.5 gives "43%" and -0.5 gives "0%"; NaN throws.
    val f = p1Castted.roundToInt()
    val precision =  f
    return    precision.toString() + '%'
}

    companion object {
        @JvmField
        val INSTANCE = PercentFormatter2(1, ItemIds::class.java, "formatPercent", "formatPercent(D)Ljava/lang/String;", 1)
    }
}
