/*
 * Formats a number as whole-number text: invoke casts its argument to Number, rounds it to the
 * nearest Int and returns the decimal string; INSTANCE is the shared copy.
 */
package app.ui.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.roundToInt

class RoundedWholeFormatter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val p1Castted = (p1 as Number).toDouble()
        // Halves round up, so 2.5 gives "3" and -2.5 gives "-2".
        val f = p1Castted.roundToInt()
        return f.toString()
    }

    companion object {
        @JvmField
        val INSTANCE = RoundedWholeFormatter(1, ItemIds::class.java, "formatWhole", "formatWhole(D)Ljava/lang/String;", 1)
    }
}
