package app.streams

/** Which sources autoplay picks from. */
enum class SourceScope { ALL_SOURCES, INSTALLED_ADDONS_ONLY, ENABLED_PLUGINS_ONLY }
