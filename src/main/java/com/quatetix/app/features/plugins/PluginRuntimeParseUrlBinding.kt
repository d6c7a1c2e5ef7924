/*
 * Backs the script's URL constructor. invoke turns the first argument into a string, using "" when
 * it is absent, and returns the JSON string of URL parts from PluginRuntime.parseUrl, which the
 * script copies onto the new object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.quatetix.app.features.plugins

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.canConvertReturnInternally
import com.dokar.quickjs.converter.typeOfInstance
import kotlin.reflect.typeOf

/** Binding that passes its first argument to [PluginRuntime.parseUrl] and returns the resulting string. */
internal class PluginRuntimeParseUrlBinding(
    private val quickJs: QuickJs,
) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val url = args.getOrNull(0)?.toString() ?: ""
        // Unlike the codec bindings, nothing is caught here, so an invalid or hostless URL's
        // exception leaves invoke.
        val parsed = PluginRuntime.parseUrl(url)
        if (canConvertReturnInternally(parsed)) {
            return parsed
        }
        return typeConverters.convert(parsed, typeOfInstance(typeConverters, parsed), typeOf<JsObject>())
    }
}
