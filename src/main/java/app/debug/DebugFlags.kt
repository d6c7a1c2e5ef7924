package app.debug

/** Debug switches; the main screen offers its debug action only in debug mode. */
object DebugFlags {
    @JvmField var debugMode: Boolean = false
}
