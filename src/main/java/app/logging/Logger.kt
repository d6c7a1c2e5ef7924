package app.logging

import co.touchlab.kermit.LoggerConfig
import co.touchlab.kermit.Severity

// The app's logger is Kermit's; these are the names and call forms the data services use for it.
typealias Logger = co.touchlab.kermit.Logger
typealias LogLevel = Severity

val LoggerConfig.minLevel: Severity get() = minSeverity

fun Logger.log(tag: String, message: String, throwable: Throwable?, level: Severity) =
    log(level, tag, throwable, message)

fun Logger.error(tag: String, message: String, throwable: Throwable?) =
    log(Severity.Error, tag, throwable, message)
