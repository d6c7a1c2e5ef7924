@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.collection

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/** A folder of a collection: its tile (cover, GIF, emoji, shape), the sources it shows and its hero art. */
@Serializable(with = CollectionFolderSerializer::class)
data class CollectionFolder(
    val id: String,
    val title: String,
    val coverImageUrl: String? = null,
    val focusGifUrl: String? = null,
    val focusGifEnabled: Boolean = true,
    val coverEmoji: String? = null,
    val tileShape: String = "poster",
    val hideTitle: Boolean = false,
    val sources: List<CollectionSource> = emptyList(),
    val catalogSources: List<CollectionCatalogSource> = emptyList(),
    val heroBackdropUrl: String? = null,
    val heroVideoUrl: String? = null,
    val titleLogoUrl: String? = null,
) {
    /** Built by [CollectionFolderSerializer]; bit n of [fieldMask] is set when element n was read, id and title are required. */
    @OptIn(InternalSerializationApi::class)
    constructor(
        fieldMask: Int,
        id: String?,
        title: String?,
        coverImageUrl: String?,
        focusGifUrl: String?,
        focusGifEnabled: Boolean,
        coverEmoji: String?,
        tileShape: String?,
        hideTitle: Boolean,
        sources: List<CollectionSource>?,
        catalogSources: List<CollectionCatalogSource>?,
        heroBackdropUrl: String?,
        heroVideoUrl: String?,
        titleLogoUrl: String?,
    ) : this(
        id.also { if ((fieldMask and 3) != 3) throwMissingFieldException(fieldMask, 3, CollectionFolderSerializer.descriptor) } as String,
        title as String,
        coverImageUrl,
        focusGifUrl,
        if ((fieldMask and (1 shl 4)) == 0) true else focusGifEnabled,
        coverEmoji,
        if ((fieldMask and (1 shl 6)) == 0) "poster" else tileShape!!,
        if ((fieldMask and (1 shl 7)) == 0) false else hideTitle,
        if ((fieldMask and (1 shl 8)) == 0) emptyList() else sources!!,
        if ((fieldMask and (1 shl 9)) == 0) emptyList() else catalogSources!!,
        heroBackdropUrl,
        heroVideoUrl,
        titleLogoUrl,
    )

    companion object {
        /** The element serializers by descriptor index, created on first use; [CollectionFolderSerializer] reads the lists'. */
        val childSerializers: Array<Lazy<KSerializer<*>>> = Array(13) { index ->
            when (index) {
                8 -> lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CollectionSource.serializer()) }
                9 -> lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CollectionCatalogSourceSerializer) }
                else -> lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() }
            }
        }
    }
}
