/*
 * Stream group item holding one addon's streams and an optional error message.
 */
package app.streams

data class PluginScraper2(
    val addonId: String,
    val streams: List<StreamItem>,
    val error: String?
) : StreamGroupItem {
    override fun toString(): String = "PluginScraper(addonId=$addonId, streams=$streams, error=$error)"
}
