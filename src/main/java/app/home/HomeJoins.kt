package app.home

/** A home catalog row's item is a catalog preview. */
typealias CatalogItem = MetaPreview

/** SyncHomeCatalogPayload names its items this way. */
typealias SyncHomeCatalogItem = SyncCatalogItem
