/*
 * Returns the HTML of one cached element to script code, looked up by the second argument. The
 * first argument is not read.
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

class PluginRuntimeFunction14<R>(private val quickJs: QuickJs, private val elementCache: MutableMap<String, m_2>) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val returnValue: String = run {
            val key = args.getOrNull(1)?.toString() ?: ""
            // A key absent from the cache gives "". This includes a missing argument, which
            // becomes "" itself. Callers therefore cannot tell that case from an element whose
            // HTML is empty.
            elementCache[key]?.html() ?: ""
        }

        return if (canConvertReturnInternally(returnValue)) {
            returnValue
        } else {
            typeConverters.convert(returnValue, typeOfInstance(typeConverters, returnValue), typeOf<JsObject>())
        }
    }
}
