package app.catalog

import app.library.LibraryItem

/** A row of the library tab: the library's titles of one type ([id]), under [title]. */
data class LibrarySection(val id: String, val title: String, val items: List<StoreConfig>)

/** A title of the library as its rows read it. */
typealias StoreConfig = LibraryItem

val LibraryItem.mediaType: String get() = type
