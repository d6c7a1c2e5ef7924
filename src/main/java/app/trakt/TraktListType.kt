package app.trakt

import kotlinx.serialization.Serializable

/** The kind of a Trakt list tab: the watchlist, or one of the user's own lists. */
@Serializable
enum class TraktListType { WATCHLIST, PERSONAL }
