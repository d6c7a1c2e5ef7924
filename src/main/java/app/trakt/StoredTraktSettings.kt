package app.trakt

import kotlinx.serialization.Serializable

/** The Trakt settings as TraktSettings stores them (enum names as strings). */
@Serializable(with = StoredTraktSettingsSerializer::class)
data class StoredTraktSettings(
    val watchProgressSource: String? = null,
    val continueWatchingDaysCap: Int = 60,
    val librarySourceMode: String? = null,
)
