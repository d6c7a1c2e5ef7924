package app.screen

/** Why a discover catalog shows no items: none configured, an empty answer, or a failed request. */
enum class CatalogLoadStatus { NoDiscoverCatalogs, NoResults, RequestFailed }
