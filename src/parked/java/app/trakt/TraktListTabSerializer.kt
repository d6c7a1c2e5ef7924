/*
 * Serializes TraktListTab as an object of six elements: the required strings key and title, a
 * required type handled by the serializer at index 2 of TraktListTab.serializers, and the optional
 * traktListId, slug and description. Decoding collects every element into nullable locals, then
 * builds the tab, throwing MissingFieldException for the first of key, title and type that stayed
 * null. Encoding always writes the three required elements and writes the optional ones only when
 * non-null or when the format encodes defaults. The lazy array TraktListTab.serializers is shared
 * by the descriptor, childSerializers, deserialize and serialize, which always read it at index 2.
 */
package app.trakt

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object TraktListTabSerializer :
    GeneratedSerializer<TraktListTab> {
    /**
     * Element order sets indices 0..5. The type descriptor at index 2 comes from the lazy entry,
     * so building this descriptor forces that Lazy.
     */
    public override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "com.quatetix.app.features.trakt.TraktListTab",
        ) {
            element(
                elementName = "key",
                descriptor = String.serializer().descriptor,
                isOptional = false,
            )
            element(
                elementName = "title",
                descriptor = String.serializer().descriptor,
                isOptional = false,
            )
            // Must stay at index 2 to match the serializers lookup. Moving it would pair another
            // element with the type serializer.
            element(
                elementName = "type",
                descriptor = TraktListTab.serializers[2].value.descriptor,
                isOptional = false,
            )
            // The id is a nullable Long rather than an Int, so values beyond Int range are held
            // without overflow.
            element(
                elementName = "traktListId",
                descriptor = Long.serializer().nullable.descriptor,
                isOptional = true,
            )
            element(
                elementName = "slug",
                descriptor = String.serializer().nullable.descriptor,
                isOptional = true,
            )
            element(
                elementName = "description",
                descriptor = String.serializer().nullable.descriptor,
                isOptional = true,
            )
        }

    /**
     * Index-aligned with the descriptor. The entry at index 2 is the same lazily created
     * serializer that deserialize and serialize cast and use.
     */
    public override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            TraktListTab.serializers[2].value,
            Long.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )


    /**
     * The suppression covers casting the shared lazy serializer to KSerializer<TraktListType>. The
     * array is typed with a star, and generic casts are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): TraktListTab {
        var seenMarker: Int
        decoder.beginStructure(descriptor = descriptor).run {
            // Each access to a Lazy's value returns the same instance, so this read reuses the
            // serializer built for the descriptor.
            val allSerializers: Array<Lazy<KSerializer<*>>> =
                TraktListTab.serializers
            // The required fields start as null so their absence can be detected after the loop.
            // The optional ones start as null because null is their value when absent.
            var key: String? = null
            var title: String? = null
            var type: TraktListType? = null
            var traktListId: Long? = null
            var slug: String? = null
            var description: String? = null
            seenMarker =
                0
            var index: Int
            var keepLoop: Boolean = true
            while (keepLoop) {
                index = decodeElementIndex(descriptor = descriptor)
                when (index) {
                    DECODE_DONE -> {
                        keepLoop =
                            false
                    }

                    0 -> {
                        // decodeStringElement reads a non-null String, so a null for key is not
                        // treated as an absent key.
                        key =
                            decodeStringElement(
                                descriptor = descriptor,
                                index = 0,
                            )
                        seenMarker = seenMarker or 1
                    }

                    1 -> {
                        title =
                            decodeStringElement(
                                descriptor = descriptor,
                                index = 1,
                            )
                        seenMarker = seenMarker or 2
                    }

                    2 -> {
                        // The non-null path is used here, so an explicit null for type is not
                        // treated as an absent key. The cast assumes serializers[2] yields
                        // TraktListType values.
                        type =
                            decodeSerializableElement(
                                descriptor = descriptor,
                                index = 2,
                                deserializer = allSerializers[2].value as KSerializer<TraktListType>,
                                previousValue =
                                    type,
                            )
                        seenMarker = seenMarker or 4
                    }

                    3 -> {
                        traktListId =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 3,
                                deserializer = Long.serializer(),
                                previousValue =
                                    traktListId,
                            )
                        seenMarker = seenMarker or 8
                    }

                    4 -> {
                        // Slug and description accept both a missing key and an explicit null, and
                        // both give null.
                        slug =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 4,
                                deserializer = String.serializer(),
                                previousValue =
                                    slug,
                            )
                        seenMarker = seenMarker or 16
                    }

                    5 -> {
                        description =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 5,
                                deserializer = String.serializer(),
                                previousValue =
                                    description,
                            )
                        seenMarker = seenMarker or 32
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // Closes the object before the required checks, and the elvis operators then run in
            // argument order. Example: input with only type set fails on key first, so the
            // exception names key even though title is also missing.
            endStructure(descriptor = descriptor)
            // key, title and type have no default value and must be present in the input
            return TraktListTab(
                key = key ?: throw MissingFieldException("key", descriptor.serialName),
                title = title ?: throw MissingFieldException("title", descriptor.serialName),
                type = type ?: throw MissingFieldException("type", descriptor.serialName),
                traktListId = traktListId,
                slug = slug,
                description = description,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun serialize(
        encoder: Encoder,
        value: TraktListTab,
    ) {
        // The three required elements are written unconditionally in index order, and the optional
        // ones follow.
        encoder.beginStructure(descriptor = descriptor).apply {
            val allSerializers: Array<Lazy<KSerializer<*>>> =
                TraktListTab.serializers
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.key,
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 1,
                value = value.title,
            )
            // Uses the same cast serializer as deserialize, so type is read and written through
            // one serializer.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = allSerializers[2].value as KSerializer<TraktListType>,
                value = value.type,
            )
            // Example: a tab with traktListId 42 and slug null writes traktListId and, with
            // defaults off, omits slug. Decoding that output restores slug as null.
            if (shouldEncodeElementDefault(this@TraktListTabSerializer.descriptor, 3) ||
                value.traktListId !=
                null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    serializer = Long.serializer(),
                    value = value.traktListId,
                )
            }
            if (shouldEncodeElementDefault(this@TraktListTabSerializer.descriptor, 4) || value.slug != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 4,
                    serializer = String.serializer(),
                    value = value.slug,
                )
            }
            if (shouldEncodeElementDefault(this@TraktListTabSerializer.descriptor, 5) ||
                value.description !=
                null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 5,
                    serializer = String.serializer(),
                    value = value.description,
                )
            }
            // Ends the object after the last optional element, so nothing may be written after
            // this call.
            endStructure(descriptor = descriptor)
        }
    }
}
