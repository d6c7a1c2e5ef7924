@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Lazy keys of the app's compose strings that the donations repository reports with. The string
 * tables are not in the tree, so these are keys without values.
 */
object LazyProvidersC {
    val topDonorsUrlMissing = lazy { key("top_donors_url_missing") }
    val topDonorsRequestFailed = lazy { key("top_donors_request_failed") }
    val donationsUrlMissing = lazy { key("donations_url_missing") }
    val donationsRequestFailed = lazy { key("donations_request_failed") }

    private fun key(name: String) = StringResource("string:$name", name, emptySet())
}
