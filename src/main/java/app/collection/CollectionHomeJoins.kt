package app.collection

/** The home tab names a collection CatalogCollection (its reads are joined in app/home/ContinueWatchingJoins.kt). */
typealias CatalogCollection = Collection2
