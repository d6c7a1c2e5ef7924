/*
 * Logs its arguments at error level under "Plugin:" and the scraper id, joined by spaces with
 * nulls written "null", then returns null.
 */
package com.quatetix.app.features.plugins

import com.dokar.quickjs.binding.FunctionBinding

class PluginErrorLogBinding(private val scraperId: String) : FunctionBinding<Nothing?> {

    override fun invoke(args: Array<Any?>): Nothing? {
        PluginRuntime.log.e { "Plugin:$scraperId ${args.joinToString(" ") { it?.toString() ?: "null" }}" }
        return null
    }
}
