/*
 * Converts a value with the QuickJs instance's type converters, taking the source type from the
 * value itself and asking for Any? as the target.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.quatetix.app.features.plugins

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.converter.typeOfInstance
import kotlin.reflect.typeOf

internal class PluginResultConverter2(private val quickJs: QuickJs) : (Any) -> Any? {
    override fun invoke(returnValue: Any): Any? =
        quickJs.typeConverters.let { converters ->
            converters.convert(returnValue, typeOfInstance(converters, returnValue), typeOf<Any?>())
        }
}
