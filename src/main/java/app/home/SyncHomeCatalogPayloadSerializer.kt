/*
 * Declares the serializable payload for syncing home catalog settings: two display flags, both
 * false by default, plus an item list that defaults to empty, with snake_case serial names.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quatetix.app.features.home.SyncHomeCatalogPayload")
data class SyncHomeCatalogPayload(
    @SerialName("hide_unreleased_content")
    val hideUnreleasedContent: Boolean = false,
    @SerialName("hide_catalog_underline")
    val hideCatalogUnderline: Boolean = false,
    val items: List<SyncHomeCatalogItem> = emptyList(),
)
