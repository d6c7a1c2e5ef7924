package deeplink

import kotlinx.serialization.Serializable

/** The downloads screen as a navigation target. */
@Serializable
object DownloadsRoute
