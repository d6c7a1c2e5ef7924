/*
 * Holds one untyped map of overrides, which stays empty unless a value is passed.
 */
package app.collection

data class CollectionMobileSettingsUiState(val folderGifOverrides: Map<*, *> = emptyMap<Any?, Any?>())
