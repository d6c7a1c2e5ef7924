/*
 * Steps from a cached element back to the nearest preceding sibling that is an m_2, caches it, and
 * returns its key. It walks the opposite way from the ":next:" step in PluginRuntimeFunction16.
 * The first argument is a key prefix, and the second is the starting element's key.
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

class PluginRuntimeFunction17<R>(private val quickJs: QuickJs, private val elementCache: MutableMap<String, m_2>) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val returnValue: String = run {
            val prefix = args.getOrNull(0)?.toString() ?: ""
            val key = args.getOrNull(1)?.toString() ?: ""

            // An unknown key returns "__NONE__". The sibling walk ends when previousSibling()
            // gives null, and if no m_2 turned up before that point, the result is also
            // "__NONE__".
            val element = elementCache[key] ?: return@run "__NONE__"
            // Follows F() node by node until the first element node is reached
            val prev = generateSequence(element.previousSibling()) { it.previousSibling() }
                .firstOrNull { it is m_2 } as? m_2
                ?: return@run "__NONE__"

            // With prefix "p" and hash 77 the key is "p:prev:77", which differs from the ":next:"
            // key built for the same node under the same prefix.
            val elementKey = "$prefix:prev:${prev.hashCode()}"
            elementCache[elementKey] = prev
            elementKey
        }

        return if (canConvertReturnInternally(returnValue)) {
            returnValue
        } else {
            typeConverters.convert(returnValue, typeOfInstance(typeConverters, returnValue), typeOf<JsObject>())
        }
    }
}
