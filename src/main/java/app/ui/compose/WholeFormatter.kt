/*
 * Formats a number as whole-number text: invoke casts its argument to Number, rounds it to an Int
 * and returns its string; INSTANCE is the shared copy.
 */
package app.ui.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.roundToInt

class  WholeFormatter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
override fun invoke(p1:Any? ): Any? {
    val number=(p1 as Number ).toDouble()

    // For 7.49 this is 7 and for 7.5 it is 8, returned as "7" or "8".
    val precision = number.roundToInt()
    return  ( precision.toString())
}

    companion object {
        @JvmField
        val INSTANCE = WholeFormatter(1, ItemIds::class.java, "formatWhole", "formatWhole(D)Ljava/lang/String;", 1)
    }
}
