/*
 * Reads one attribute of a cached element for script code. The element key comes from the second
 * argument and the attribute name from the third; the first argument is unused.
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

class PluginRuntimeFunction15<R>(private val quickJs: QuickJs, private val elementCache: MutableMap<String, m_2>) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val returnValue: String = run {
            val key = args.getOrNull(1)?.toString() ?: ""
            val attrName = args.getOrNull(2)?.toString() ?: ""
            // Three cases all come back as the marker "__UNDEFINED__" rather than "": a missing
            // element, a missing attribute, and an attribute set to the empty string.
            elementCache[key]?.attr(attrName).orEmpty().ifEmpty { "__UNDEFINED__" }
        }

        return if (canConvertReturnInternally(returnValue)) {
            returnValue
        } else {
            typeConverters.convert(returnValue, typeOfInstance(typeConverters, returnValue), typeOf<JsObject>())
        }
    }
}
