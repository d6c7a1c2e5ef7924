/*
 * Exposes Base64 encoding of a string to script code through pluginBase64Encode, reading only the
 * first argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.quatetix.app.features.plugins

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.canConvertReturnInternally
import com.dokar.quickjs.converter.typeOfInstance
import kotlin.reflect.typeOf

class PluginRuntimeFunction4<R>(private val quickJs: QuickJs, private val quickJsRef: QuickJs) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val returnValue: String = run {
            // A missing or null argument is encoded as the empty string. Other values pass through
            // toString() first, so a number arrives as its text form.
            val data = args.getOrNull(0)?.toString() ?: ""
            // Any exception from the encoder gives the script "" instead of an error.
            runCatching { pluginBase64Encode(data) }.fold(onSuccess = { it }, onFailure = { "" })
        }

        return if (canConvertReturnInternally(returnValue)) {
            returnValue
        } else {
            typeConverters.convert(returnValue, typeOfInstance(typeConverters, returnValue), typeOf<JsObject>())
        }
    }
}
