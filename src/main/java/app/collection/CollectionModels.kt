@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.collection

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

// The collection models that their serializers and callers describe and no file declares.

/** How a collection shows its folders (Collection2.parseViewMode). */
enum class ViewMode { FOLLOW_LAYOUT, ROWS, TABBED_GRID }

/** The media type of a TMDB or Trakt source (MediaTypeParser). */
enum class MediaType { MOVIE, TV }

/** An addon catalog that a folder shows (CollectionCatalogSourceSerializer). */
@Serializable(with = CollectionCatalogSourceSerializer::class)
data class CollectionCatalogSource(
    val addonId: String,
    val type: String,
    val catalogId: String,
    val genre: String? = null,
)

/** Whether a folder's focus GIF plays, kept per collection and folder (FolderGifOverrideSerializer). */
@Serializable(with = FolderGifOverrideSerializer::class)
data class StoredFolderGifOverride(
    val collectionId: String,
    val folderId: String,
    val enabled: Boolean = true,
) {
    constructor(collectionId: String?, folderId: String?, enabled: Boolean, seen0: Int) : this(
        collectionId ?: throwMissingFieldException(seen0, 3, FolderGifOverrideSerializer.descriptor).let { "" },
        folderId ?: "",
        if (seen0 and 4 != 0) enabled else true,
    )
}

/** A folder of a collection (CollectionFolderSerializer); its callers also name it FolderInfo. */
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
    /** What the serializer decoded; fieldMask bit i says element i was present. */
    constructor(
        fieldMask: Int, id: String?, title: String?, coverImageUrl: String?, focusGifUrl: String?,
        focusGifEnabled: Boolean, coverEmoji: String?, tileShape: String?, hideTitle: Boolean,
        sources: List<CollectionSource>?, catalogSources: List<CollectionCatalogSource>?,
        heroBackdropUrl: String?, heroVideoUrl: String?, titleLogoUrl: String?,
    ) : this(
        if (fieldMask and 3 != 3) throwMissingFieldException(fieldMask, 3, CollectionFolderSerializer.descriptor).let { "" } else id!!,
        title!!, coverImageUrl, focusGifUrl,
        if (fieldMask and 16 != 0) focusGifEnabled else true,
        coverEmoji, tileShape ?: "poster", hideTitle,
        sources.orEmpty(), catalogSources.orEmpty(), heroBackdropUrl, heroVideoUrl, titleLogoUrl,
    )

    /** The folder's sources: its own list, or its addon catalogs as sources when it has only those. */
    fun sources(): List<CollectionSource> = sources.ifEmpty {
        catalogSources.map { CollectionSource(addonId = it.addonId, type = it.type, catalogId = it.catalogId, genre = it.genre) }
    }

    companion object {
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { String.serializer() }, lazy { String.serializer() }, lazy { String.serializer() },
            lazy { String.serializer() }, lazy { Boolean.serializer() }, lazy { String.serializer() },
            lazy { String.serializer() }, lazy { Boolean.serializer() },
            lazy { ListSerializer(CollectionSource.serializer()) },
            lazy { ListSerializer(CollectionCatalogSourceSerializer) },
        )
    }
}

typealias FolderInfo = CollectionFolder
