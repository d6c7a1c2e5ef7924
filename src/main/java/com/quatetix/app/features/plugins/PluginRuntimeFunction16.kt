/*
 * Steps from a cached element to its next sibling element and caches that sibling, so script code
 * can walk forward through siblings one handle at a time. The first argument is a key prefix, and
 * the second is the key of the starting element.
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

class PluginRuntimeFunction16<R>(private val quickJs: QuickJs, private val elementCache: MutableMap<String, m_2>) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val returnValue: String = run {
            val prefix = args.getOrNull(0)?.toString() ?: ""
            val key = args.getOrNull(1)?.toString() ?: ""

            val next = elementCache[key]?.nextElementSibling()
            // An unknown key and an element with no following sibling element both return the
            // marker "__NONE__".
            if (next == null) {
                "__NONE__"
            } else {
                // With prefix "p" and a sibling hashing to 42, the key is "p:next:42". Reaching
                // the same sibling again under that prefix overwrites the same entry.
                val elementKey = "$prefix:next:${next.hashCode()}"
                elementCache[elementKey] = next
                elementKey
            }
        }

        return if (canConvertReturnInternally(returnValue)) {
            returnValue
        } else {
            typeConverters.convert(returnValue, typeOfInstance(typeConverters, returnValue), typeOf<JsObject>())
        }
    }
}
