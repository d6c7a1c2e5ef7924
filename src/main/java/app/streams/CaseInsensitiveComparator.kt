package app.streams

import com.quatetix.app.features.plugins.PluginScraper
import java.util.Comparator
import java.util.Locale

/**
 * Compares plugin provider groups (kind 0), plugin scrapers (kind 1) or plain strings
 * (any other kind) by their names lowercased in the ROOT locale.
 */
internal class CaseInsensitiveComparator(val kind: Int) : Comparator<Any> {
    /**
     * Every element must match kind, or its cast throws ClassCastException. Names that differ only
     * in case compare as equal.
     */
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> {
                // The ROOT locale keeps the lowercasing the same whatever the device locale is.
                val a = (o1 as PluginProviderGroup).addonName.lowercase(Locale.ROOT)
                val b = (o2 as PluginProviderGroup).addonName.lowercase(Locale.ROOT)
                compareValues(a, b)
            }
            1 -> {
                val a = (o1 as PluginScraper).name.lowercase(Locale.ROOT)
                val b = (o2 as PluginScraper).name.lowercase(Locale.ROOT)
                compareValues(a, b)
            }
            else -> {
                val a = (o1 as String).lowercase(Locale.ROOT)
                val b = (o2 as String).lowercase(Locale.ROOT)
                compareValues(a, b)
            }
        }
    }
}
