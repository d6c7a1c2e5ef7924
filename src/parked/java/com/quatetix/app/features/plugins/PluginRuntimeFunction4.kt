package com.quatetix.app.features.plugins

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.canConvertReturnInternally
import com.dokar.quickjs.converter.typeOfInstance

class PluginRuntimeFunction4<R>(private val quickJs: QuickJs, private val quickJsRef: QuickJs) : FunctionBinding {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val returnValue: String = run {
            val data = args.getOrNull(0)?.toString() ?: ""
            // A missing or null argument is encoded as the empty string. Any throwable from
            // pluginBase64Encode is caught and turned into "", never rethrown to the script.
            runCatching { pluginBase64Encode(data) }.fold(onSuccess = { it }, onFailure = { "" })
        }

        return if (canConvertReturnInternally(returnValue)) {
            returnValue
        } else {
            typeConverters.convert(returnValue, typeOfInstance(typeConverters, returnValue), JsObject::class)
        }
    }
}
