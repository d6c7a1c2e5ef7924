/*
 * Runs a CSS selector against a jsoup Document that documentCache holds under the id the script
 * passes. Each match is stored in elementCache under the key "docId:index:hashCode", and the
 * script gets back a string holding an array of those keys in quotes. An unknown id, an empty
 * selector or a selector jsoup rejects all give "[]". A result QuickJS cannot return directly goes
 * through its type converters.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.quatetix.app.features.plugins

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.canConvertReturnInternally
import com.dokar.quickjs.converter.typeOfInstance
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import kotlin.reflect.typeOf

class PluginQueryBinding(
    private val quickJs: QuickJs,
    private val documentCache: Map<String, Document>,
    private val elementCache: MutableMap<String, Element>
) : FunctionBinding<Any?> {

    override fun invoke(args: Array<Any?>): Any {
        val converters = quickJs.typeConverters

        val docId = args.getOrNull(0)?.toString() ?: ""
        val sel = args.getOrNull(1)?.toString() ?: ""

        var result: Any = "[]"
        val doc = documentCache[docId]
        if (doc != null) {
            try {
                // Before jsoup parses the selector, every match of PluginRuntime.containsRegex is
                // rewritten as :contains(...) wrapped around the first group it captured.
                val conv = PluginRuntime.containsRegex.replace(sel, ":contains($1)")
                val matched = if (conv.isEmpty()) org.jsoup.select.Elements() else doc.select(conv)
                result = "[${matched.mapIndexed { i, el ->
                    val key = "$docId:$i:${el.hashCode()}"
                    elementCache[key] = el
                    key
                }.joinToString(",", transform = QuotedStringFormatter1)}]"
            } catch (e: Exception) {
                // an invalid selector yields an empty list
            }
        }

        return if (!canConvertReturnInternally(result)) {
            converters.convert(result, typeOfInstance(converters, result), typeOf<JsObject>())
        } else {
            result
        }
    }
}
