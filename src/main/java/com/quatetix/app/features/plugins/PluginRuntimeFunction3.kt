/*
 * Exposes a hex HMAC to script code through pluginHmacHex. It takes the algorithm name, key and
 * message as strings, in that order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.quatetix.app.features.plugins

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.canConvertReturnInternally
import com.dokar.quickjs.converter.typeOfInstance
import kotlin.reflect.typeOf

class PluginRuntimeFunction3<R>(private val quickJs: QuickJs, private val quickJsRef: QuickJs) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val returnValue: String = run {
            // Only the algorithm has a non-empty default, "SHA256". A missing key or message
            // becomes the empty string and is still passed on.
            val algorithm = args.getOrNull(0)?.toString() ?: "SHA256"
            val key = args.getOrNull(1)?.toString() ?: ""
            val message = args.getOrNull(2)?.toString() ?: ""
            // A failure inside pluginHmacHex reaches the script as "" instead of an exception, the
            // same way the digest binding reports failure.
            runCatching { pluginHmacHex(algorithm, key, message) }.fold(onSuccess = { it }, onFailure = { "" })
        }

        return if (canConvertReturnInternally(returnValue)) {
            returnValue
        } else {
            typeConverters.convert(returnValue, typeOfInstance(typeConverters, returnValue), typeOf<JsObject>())
        }
    }
}
