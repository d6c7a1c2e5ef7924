/*
 * Lets script code run a selector under a cached node and get back handles to the matches. It
 * takes a key prefix, the root's key in the shared element cache, and a selector. Each match goes
 * into that same cache, and its key is returned in an array string, so later calls can reach the
 * match by key.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.quatetix.app.features.plugins

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.canConvertReturnInternally
import com.dokar.quickjs.converter.typeOfInstance
import kotlin.reflect.typeOf
import xml.nodes.m_2

class PluginRuntimeFunction11<R>(private val quickJs: QuickJs, private val elementCache: MutableMap<String, m_2>) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val returnValue: String = run {
            val prefix = args.getOrNull(0)?.toString() ?: ""
            val rootKey = args.getOrNull(1)?.toString() ?: ""
            val selector = args.getOrNull(2)?.toString() ?: ""
            // A root key that is not cached returns an empty array before any selector work. An
            // exception during selection also returns an empty array.
            val root = elementCache[rootKey] ?: return@run "[]"
            return@run try {
                // Selectors matched by containsRegex are rewritten to the ":contains(...)" form before selecting
                val normalized = selector.replace(PluginRuntime.containsRegex, ":contains($1)")
                val found = root.select(normalized)
                // Every match is cached under a generated key; the keys are returned as an array
                val keys = found.mapIndexed { index, element ->
                    val childKey = "${prefix}:find:$index:${element.hashCode()}"
                    elementCache[childKey] = element
                    childKey
                }
                "[" + keys.joinToString(",") { "\"$it\"" } + "]"
            } catch (_: Exception) {
                "[]"
            }
        }

        // Values the engine can pass back as they are skip conversion. Anything else goes through
        // the engine's type converters, with JsObject as the target type.
        return if (canConvertReturnInternally(returnValue)) {
            returnValue
        } else {
            typeConverters.convert(returnValue, typeOfInstance(typeConverters, returnValue), typeOf<JsObject>())
        }
    }
}
