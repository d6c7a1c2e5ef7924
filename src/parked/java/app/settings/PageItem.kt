/*
 * A settings destination carrying an Orientation value as its page.
 */
package app.settings

internal data class Page(val page: Orientation) : SettingsDestination()
