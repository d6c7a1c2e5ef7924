package app.addon

/** The addon meta lookup, which stands in app.meta as MetaResolver. */
typealias AddonMetaFetcher = app.meta.MetaResolver
