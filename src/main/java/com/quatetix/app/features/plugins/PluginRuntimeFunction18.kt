/*
 * Lets script code pass a result string back to Kotlin. The call stores its first argument in a
 * Ref.ObjectRef shared with whoever built this binding, and gives the script no value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.quatetix.app.features.plugins

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.canConvertReturnInternally
import com.dokar.quickjs.converter.typeOfInstance
import kotlin.reflect.typeOf
import kotlin.jvm.internal.Ref

class PluginRuntimeFunction18<R>(private val quickJs: QuickJs, private val resultJson: Ref.ObjectRef<String>) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val returnValue: Any? = run {
            // A missing or null argument is stored as "[]", and any other value is stored through
            // toString(). Each call overwrites the last, so only the final call's value remains.
            resultJson.element = args.getOrNull(0)?.toString() ?: "[]"
            null
        }

        return if (canConvertReturnInternally(returnValue)) {
            returnValue
        } else {
            typeConverters.convert(returnValue, typeOfInstance(typeConverters, returnValue), typeOf<JsObject>())
        }
    }
}
