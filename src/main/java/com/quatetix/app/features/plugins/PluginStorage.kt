package com.quatetix.app.features.plugins

import android.content.Context

/** Plugin storage: keeps the application context that MainActivity hands over at start. */
object PluginStorage {
    var appContext: Context? = null

    fun initialize(context: Context) {
        appContext = context.applicationContext
    }
}
