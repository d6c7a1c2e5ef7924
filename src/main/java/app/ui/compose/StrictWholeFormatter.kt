/*
 * Turns a number into whole-number text: invoke casts its argument to Number, rounds it to an Int
 * and returns its string form; INSTANCE is the shared copy.
 */
package app.ui.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.roundToInt

class StrictWholeFormatter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val p1Casted = (p1 as Number).toDouble()
        // Values past the Int range clamp, so 1e10 gives "2147483647"; NaN throws
        // IllegalArgumentException.
        val f = p1Casted.roundToInt()
        return f.toString()
    }

    companion object {
        @JvmField
        val INSTANCE = StrictWholeFormatter(1, ItemIds::class.java, "formatWhole", "formatWhole(D)Ljava/lang/String;", 1)
    }
}
