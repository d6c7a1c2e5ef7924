/*
 * Joins the text of several cached elements for script code. The second argument is a
 * comma-separated list of element-cache keys, and the first argument is never read.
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

class PluginRuntimeFunction12<R>(private val quickJs: QuickJs, private val elementCache: MutableMap<String, m_2>) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val returnValue: String = run {
            val idsRaw = args.getOrNull(1)?.toString() ?: ""
            // Empty pieces are dropped, so "a,,b" or a trailing comma yields the keys a and b.
            // Uncached keys are skipped: with only a cached, "a,x" gives just a's text, and no
            // cached key at all gives "".
            val ids = idsRaw.split(",").filter { it.isNotEmpty() }
            ids.mapNotNull { elementCache[it]?.text() }.joinToString(" ")
        }

        return if (canConvertReturnInternally(returnValue)) {
            returnValue
        } else {
            typeConverters.convert(returnValue, typeOfInstance(typeConverters, returnValue), typeOf<JsObject>())
        }
    }
}
