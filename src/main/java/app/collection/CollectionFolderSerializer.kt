/*
 * Converts CollectionFolder to and from any kotlinx.serialization format through thirteen indexed
 * elements. The descriptor names each element and flags it optional or not, and childSerializers
 * supplies the serializer for each index; the element lists at indices 8 and 9 come from
 * CollectionFolder's own childSerializers. deserialize accepts elements in any order, sets one bit
 * per index it reads in fieldMask, and passes that mask with the values to CollectionFolder's
 * constructor. serialize always writes id and title, and omits every other element that equals its
 * default unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package app.collection

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * marked as internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object CollectionFolderSerializer : GeneratedSerializer<CollectionFolder> {

    /**
     * The count of 13 must match the number of addElement calls and the size of childSerializers,
     * or lookups by index fail.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.collection.CollectionFolder",
        this,
        13,
    ).apply {
        // The second argument is the optional flag, and only id and title pass false. The index
        // comments must stay in step with the branches in deserialize and the element numbers in
        // serialize.
        addElement("id",          false)   // 0
        addElement("title",       false)   // 1
        addElement("coverImageUrl",   true)    // 2
        addElement("focusGifUrl", true)    // 3
        addElement("focusGifEnabled", true)    // 4
        addElement("coverEmoji",  true)    // 5
        addElement("tileShape",   true)    // 6
        addElement("hideTitle",   true)    // 7
        addElement("sources",        true)    // 8
        addElement("catalogSources",    true)    // 9
        addElement("heroBackdropUrl",   true)    // 10
        addElement("heroVideoUrl",      true)    // 11
        addElement("titleLogoUrl",      true)    // 12
    }

    /**
     * Array position is the element index, so entry 6 (tileShape) is a non-null String even though
     * other strings here are nullable. Entries 8 and 9 are read through .value, the same way
     * deserialize and serialize read them.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), // 0  String
        String.serializer(), // 1  String
        String.serializer().nullable, // 2  String?
        String.serializer().nullable, // 3  String?
        Boolean.serializer(), // 4  Boolean
        String.serializer().nullable, // 5  String?
        String.serializer(), // 6  String
        Boolean.serializer(), // 7  Boolean
        CollectionFolder.childSerializers[8].value, // 8  List<CollectionSource>
        CollectionFolder.childSerializers[9].value, // 9  List<CollectionCatalogSource>
        String.serializer().nullable, // 10 String?
        String.serializer().nullable, // 11 String?
        String.serializer().nullable, // 12 String?
    )

    override fun deserialize(decoder: Decoder): CollectionFolder {
        // Each beginStructure must be closed by the endStructure call after the loop, including on
        // the success path.
        val dec = decoder.beginStructure(descriptor)

        // Any element missing from the input keeps the null or false it starts with. fieldMask is
        // what tells the constructor whether a value was absent or was actually decoded as null or
        // false.
        var id: String? = null
        var title: String? = null
        var coverImageUrl: String? = null
        var focusGifUrl: String? = null
        var focusGifEnabled = false
        var coverEmoji: String? = null
        var tileShape: String? = null
        var hideTitle = false
        var sources: List<CollectionSource>? = null
        var catalogSources: List<CollectionCatalogSource>? = null
        var heroBackdropUrl: String? = null
        var heroVideoUrl: String? = null
        var titleLogoUrl: String? = null

        // Bit i is set once element i is read. For example, input holding only id, title and
        // hideTitle sets bits 0, 1 and 7, so the mask is 1 + 2 + 128 = 131.
        var fieldMask = 0

        loop@ while (true) {
            // Indices arrive in the order the decoder reports them, until DECODE_DONE. Any other
            // index outside 0..12 throws UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0  -> { id            = dec.decodeStringElement(descriptor, 0);  fieldMask = fieldMask or (1 shl 0) }
                1  -> { title         = dec.decodeStringElement(descriptor, 1);  fieldMask = fieldMask or (1 shl 1) }
                // The current value is passed as the previous value. If a key repeats, it is
                // decoded again, and its bit simply stays set.
                2  -> { coverImageUrl = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), coverImageUrl); fieldMask = fieldMask or (1 shl 2) }
                3  -> { focusGifUrl   = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), focusGifUrl); fieldMask = fieldMask or (1 shl 3) }
                4  -> { focusGifEnabled = dec.decodeBooleanElement(descriptor, 4); fieldMask = fieldMask or (1 shl 4) }
                5  -> { coverEmoji    = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), coverEmoji); fieldMask = fieldMask or (1 shl 5) }
                6  -> { tileShape     = dec.decodeStringElement(descriptor, 6);  fieldMask = fieldMask or (1 shl 6) }
                7  -> { hideTitle     = dec.decodeBooleanElement(descriptor, 7); fieldMask = fieldMask or (1 shl 7) }
                // The cast is unchecked and depends on entry 8 of
                // CollectionFolder.childSerializers being a serializer for List<CollectionSource>.
                // Index 9 relies on the same for List<CollectionCatalogSource>.
                8  -> { sources       = dec.decodeSerializableElement(descriptor, 8, CollectionFolder.childSerializers[8].value as KSerializer<List<CollectionSource>>, sources); fieldMask = fieldMask or (1 shl 8) }
                9  -> { catalogSources = dec.decodeSerializableElement(descriptor, 9, CollectionFolder.childSerializers[9].value as KSerializer<List<CollectionCatalogSource>>, catalogSources); fieldMask = fieldMask or (1 shl 9) }
                10 -> { heroBackdropUrl = dec.decodeNullableSerializableElement(descriptor, 10, String.serializer(), heroBackdropUrl); fieldMask = fieldMask or (1 shl 10) }
                11 -> { heroVideoUrl    = dec.decodeNullableSerializableElement(descriptor, 11, String.serializer(), heroVideoUrl); fieldMask = fieldMask or (1 shl 11) }
                12 -> { titleLogoUrl    = dec.decodeNullableSerializableElement(descriptor, 12, String.serializer(), titleLogoUrl); fieldMask = fieldMask or (1 shl 12) }
                else -> throw UnknownFieldException(i)
            }
        }

        dec.endStructure(descriptor)
        // The raw locals go in as they are, so id and title may still be null here when the input
        // lacked them.
        return CollectionFolder(
            fieldMask        = fieldMask,
            id               = id,
            title            = title,
            coverImageUrl    = coverImageUrl,
            focusGifUrl      = focusGifUrl,
            focusGifEnabled  = focusGifEnabled,
            coverEmoji       = coverEmoji,
            tileShape        = tileShape,
            hideTitle        = hideTitle,
            sources          = sources,
            catalogSources   = catalogSources,
            heroBackdropUrl  = heroBackdropUrl,
            heroVideoUrl     = heroVideoUrl,
            titleLogoUrl     = titleLogoUrl,
        )
    }

    override fun serialize(encoder: Encoder, value: CollectionFolder) {
        // Elements are written in index order, and each skipped one is simply left out of the
        // output.
        val enc = encoder.beginStructure(descriptor)

        // id and title are written unconditionally because the descriptor marks them as required.
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.encodeStringElement(descriptor, 1, value.title)

        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.coverImageUrl != null)
            enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.coverImageUrl)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.focusGifUrl != null)
            enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.focusGifUrl)
        // focusGifEnabled is left out only when it is true. Without encodeDefaults, a folder with
        // focusGifEnabled = true writes nothing at index 4, while false is written.
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.focusGifEnabled != true)
            enc.encodeBooleanElement(descriptor, 4, value.focusGifEnabled)
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.coverEmoji != null)
            enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.coverEmoji)
        // tileShape is left out when it equals "poster", and any other shape string is written.
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.tileShape != "poster")
            enc.encodeStringElement(descriptor, 6, value.tileShape)
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.hideTitle != false)
            enc.encodeBooleanElement(descriptor, 7, value.hideTitle)
        // List equality compares contents, so any empty list counts as the default and is skipped.
        // A non-empty list is always written.
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.sources != emptyList<CollectionSource>())
            enc.encodeSerializableElement(descriptor, 8, CollectionFolder.childSerializers[8].value as KSerializer<List<CollectionSource>>, value.sources)
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.catalogSources != emptyList<CollectionCatalogSource>())
            enc.encodeSerializableElement(descriptor, 9, CollectionFolder.childSerializers[9].value as KSerializer<List<CollectionCatalogSource>>, value.catalogSources)
        if (enc.shouldEncodeElementDefault(descriptor, 10) || value.heroBackdropUrl != null)
            enc.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.heroBackdropUrl)
        if (enc.shouldEncodeElementDefault(descriptor, 11) || value.heroVideoUrl != null)
            enc.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.heroVideoUrl)
        if (enc.shouldEncodeElementDefault(descriptor, 12) || value.titleLogoUrl != null)
            enc.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.titleLogoUrl)

        // Closes the structure opened by beginStructure.
        enc.endStructure(descriptor)
    }
}
