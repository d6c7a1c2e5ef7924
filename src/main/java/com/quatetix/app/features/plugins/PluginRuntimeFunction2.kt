/*
 * Exposes a hex digest of a string to script code through pluginDigestHex. The algorithm name is
 * the first argument and the input text is the second.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.quatetix.app.features.plugins

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.canConvertReturnInternally
import com.dokar.quickjs.converter.typeOfInstance
import kotlin.reflect.typeOf

class PluginRuntimeFunction2<R>(private val quickJs: QuickJs, private val quickJsRef: QuickJs) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val returnValue: String = run {
            // A missing algorithm defaults to "SHA256", and a missing input is digested as the
            // empty string.
            val algo = args.getOrNull(0)?.toString() ?: "SHA256"
            val input = args.getOrNull(1)?.toString() ?: ""
            // Any exception from pluginDigestHex becomes "", so a script sees failure as an empty
            // string rather than as a thrown error.
            runCatching { pluginDigestHex(algo, input) }.fold(onSuccess = { it }, onFailure = { "" })
        }

        return if (canConvertReturnInternally(returnValue)) {
            returnValue
        } else {
            typeConverters.convert(returnValue, typeOfInstance(typeConverters, returnValue), typeOf<JsObject>())
        }
    }
}
