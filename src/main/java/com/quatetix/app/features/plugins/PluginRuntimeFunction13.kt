/*
 * Returns the HTML of either a whole cached document or one cached element. Whether an element key
 * was passed decides which of the two caches is read. An entry missing from the chosen cache gives
 * "" rather than an error.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.quatetix.app.features.plugins

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.canConvertReturnInternally
import com.dokar.quickjs.converter.typeOfInstance
import kotlin.reflect.typeOf
import xml.nodes.j_2
import xml.nodes.m_2

class PluginRuntimeFunction13<R>(
    private val quickJs: QuickJs,
    private val documentCache: MutableMap<String, j_2>,
    private val elementCache: MutableMap<String, m_2>
) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val returnValue: String = run {
            val ref = args.getOrNull(0)?.toString() ?: ""
            val docKey = args.getOrNull(1)?.toString() ?: ""
            // Without an element key the whole cached document is used
            if (docKey.isEmpty()) {
                // The first argument is read only on this path, as the document-cache key. When an
                // element key is present, the first argument is ignored.
                documentCache[ref]?.html() ?: ""
            } else {
                // A non-empty element key that is not cached gives "". The lookup never falls back
                // to the document.
                elementCache[docKey]?.html() ?: ""
            }
        }

        return if (canConvertReturnInternally(returnValue)) {
            returnValue
        } else {
            typeConverters.convert(returnValue, typeOfInstance(typeConverters, returnValue), typeOf<JsObject>())
        }
    }
}
