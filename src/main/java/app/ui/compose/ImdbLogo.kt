/*
 * Exposes ItemIds.formatOneDecimal as a one-argument function: invoke casts its argument to
 * Number, widens it to Double and returns the formatted string, so a non-number argument throws.
 */
package app.ui.compose

import kotlin.jvm.internal.FunctionReferenceImpl

class ImdbLogo(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
   override fun invoke(valueofArg :Any?):String{
        return ItemIds.formatOneDecimal(  (valueofArg as Number ).toDouble())
    }

    companion object {
        @JvmField
        val INSTANCE = ImdbLogo(1, ItemIds::class.java, "formatOneDecimal", "formatOneDecimal(D)Ljava/lang/String;", 1)
    }
}
