/*
 * Backs the script's __utf8ToHex. invoke reads the first argument as a string, using "" when it is
 * missing or null, and passes it to pluginUtf8ToHex. Any exception becomes "", so the script
 * receives an empty string and no error.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.quatetix.app.features.plugins

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.canConvertReturnInternally
import com.dokar.quickjs.converter.typeOfInstance
import kotlin.reflect.typeOf

/** Binding that passes its first argument to [pluginUtf8ToHex]; returns "" when that fails. */
internal class PluginRuntimeUtf8ToHexBinding(
    private val quickJs: QuickJs,
    private val quickJsInlined: QuickJs,
) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val input = args.getOrNull(0)?.toString() ?: ""
        val result =
            runCatching {
                pluginUtf8ToHex(input)
            }.getOrElse { "" }
        // A result QuickJS can take directly is returned as is; anything else goes through the
        // engine's type converters.
        return if (canConvertReturnInternally(result)) {
            result
        } else {
            typeConverters.convert(result, typeOfInstance(typeConverters, result), typeOf<JsObject>())
        }
    }
}
