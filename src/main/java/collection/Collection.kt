package collection

/** The collection model, as app/home/CatalogSettings.kt imports it. */
typealias Collection = app.collection.Collection2
