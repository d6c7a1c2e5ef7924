/*
 * Bridges a script's fetch call to PluginRuntime.performNativeFetch, reading url, method, body
 * JSON, headers JSON and a redirect flag from positional arguments, each with a default when
 * absent. If the native call throws, the error is logged and replaced by a JSON string for a
 * failed response: ok false, status 0, the error message or "Fetch failed" as statusText, an empty
 * body and empty headers. Either result is returned as is when QuickJS can hand it back directly;
 * otherwise the engine's type converters turn it into a JsObject.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.quatetix.app.features.plugins

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.canConvertReturnInternally
import com.dokar.quickjs.converter.typeOfInstance
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.reflect.typeOf

class PluginFetchBinding(private val quickJs: QuickJs) : FunctionBinding<Any?> {

    override fun invoke(args: Array<Any?>): Any {
        val converters = quickJs.typeConverters

        val url = args.getOrNull(0)?.toString() ?: ""
        val method = args.getOrNull(1)?.toString() ?: "GET"
        val bodyJson = args.getOrNull(2)?.toString() ?: "{}"
        val headersJson = args.getOrNull(3)?.toString() ?: ""
        // A missing or non-Boolean fifth argument means redirects are followed.
        val followRedirects = args.getOrNull(4) as? Boolean ?: true

        val result = runCatching {
            PluginRuntime.performNativeFetch(url, method, bodyJson, headersJson, followRedirects)
        }.getOrElse { error ->
            PluginRuntime.log.e(error) { "Fetch bridge error for $method $url" }
            JsonObject(
                mapOf(
                    "ok" to JsonPrimitive(false),
                    "status" to JsonPrimitive(0),
                    "statusText" to JsonPrimitive(error.message ?: "Fetch failed"),
                    "url" to JsonPrimitive(url),
                    "body" to JsonPrimitive(""),
                    "headers" to JsonObject(emptyMap())
                )
            ).toString()
        }

        return if (!canConvertReturnInternally(result)) {
            converters.convert(result, typeOfInstance(converters, result), typeOf<JsObject>())
        } else {
            result
        }
    }
}
