package app.home

/** A home catalog row's item is a catalog preview. */
typealias CatalogItem = MetaPreview
