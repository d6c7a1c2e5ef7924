/*
 * Describes one collection and its folders, encoded and decoded by CollectionSerializer. That
 * serializer builds instances through the secondary constructor and passes a seen bitmask in which
 * bit i marks element i as present. Bits 1 and 2 (id and title) must both be set, or a
 * missing-field exception is thrown. showAllTab takes the decoded value only when bit 32 is set,
 * and is true otherwise. parseViewMode turns the stored text into a ViewMode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.collection

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = CollectionSerializer::class)
data class Collection2(
    val id: String,
    val title: String,
    val backdropImageUrl: String? = null,
    val pinToTop: Boolean = false,
    val viewMode: String = "TABBED_GRID",
    val showAllTab: Boolean = true,
    val folders: List<FolderInfo> = emptyList(),
) {
    /** What CollectionSerializer decoded; seen bit i says element i was present. */
    constructor(
        seen: Int, id: String?, title: String?, backdropImageUrl: String?, pinToTop: Boolean,
        viewMode: String?, showAllTab: Boolean, folders: List<Any?>?,
    ) : this(
        if (seen and 3 != 3) throwMissingFieldException(seen, 3, CollectionSerializer.descriptor).let { "" } else id!!,
        title!!, backdropImageUrl, pinToTop, viewMode ?: "TABBED_GRID",
        if (seen and 32 != 0) showAllTab else true,
        @Suppress("UNCHECKED_CAST") (folders as List<FolderInfo>?).orEmpty(),
    )

    /**
     * Slots follow element order: 0 id, 1 title, 2 backdropImageUrl, 3 pinToTop, 4 viewMode, 5
     * showAllTab, 6 folders; each is lazy, so a serializer is built only on first use.
     */
    companion object {
        /** The element serializers by index; the serializer writes the folders through slot 6. */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<Lazy<KSerializer<Any?>>> = arrayOf<Lazy<KSerializer<*>>>(
            lazy { String.serializer() }, lazy { String.serializer() }, lazy { String.serializer().nullable },
            lazy { Boolean.serializer() }, lazy { String.serializer() }, lazy { Boolean.serializer() },
            lazy { ListSerializer(CollectionFolderSerializer) },
        ) as Array<Lazy<KSerializer<Any?>>>
    }

    /**
     * Matching ignores case, so "rows" gives ROWS, and unknown text such as "grid" falls back to
     * TABBED_GRID.
     */
    fun parseViewMode(): ViewMode = when {
        viewMode.equals("FOLLOW_LAYOUT", ignoreCase = true) -> ViewMode.FOLLOW_LAYOUT
        viewMode.equals("ROWS", ignoreCase = true) -> ViewMode.ROWS
        viewMode.equals("TABBED_GRID", ignoreCase = true) -> ViewMode.TABBED_GRID
        else -> ViewMode.TABBED_GRID
    }

    /**
     * The printed name is Collection, not the class name.
     */
    override fun toString(): String =
        "Collection(id=$id, title=$title, backdropImageUrl=$backdropImageUrl, pinToTop=$pinToTop, " +
            "viewMode=$viewMode, showAllTab=$showAllTab, folders=$folders)"
}
