/*
 * Converts StoredTraktSettings to and from any kotlinx format by hand, using three optional
 * elements: two nullable strings and an Int cap. The descriptor fixes the element order, and that
 * order is the index used by every decode branch and encode call, so the descriptor,
 * childSerializers, the when branches and the encode steps must change together. Decoding fills
 * locals seeded with the same defaults that serialize compares against, so a value left at its
 * default can be dropped on write and restored on read. No element is required, and an empty
 * object decodes to all defaults.
 */
package app.trakt

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
public object StoredTraktSettingsSerializer :
    GeneratedSerializer<StoredTraktSettings> {
    /**
     * Element names here are the keys the format reads and writes. Renaming one changes the stored
     * key, and data written under the previous key would no longer fill that field.
     */
    public override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "com.quatetix.app.features.trakt.StoredTraktSettings",
        ) {
            element(
                elementName = "watchProgressSource",
                descriptor = String.serializer().nullable.descriptor,
                isOptional = true,
            )
            element(
                elementName = "continueWatchingDaysCap",
                descriptor = Int.serializer().descriptor,
                isOptional = true,
            )
            element(
                elementName = "librarySourceMode",
                descriptor = String.serializer().nullable.descriptor,
                isOptional = true,
            )
        }

    /**
     * Same order and nullability as the descriptor. Formats use it to find each element's
     * serializer by index.
     */
    public override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            Int.serializer(),
            String.serializer().nullable,
        )


    /**
     * Reads elements in whatever order the decoder yields them until DECODE_DONE, and any element
     * not seen keeps its seeded value. Example: input holding only librarySourceMode "x" gives
     * watchProgressSource null, continueWatchingDaysCap 60 and librarySourceMode "x".
     */
    public override fun deserialize(decoder: Decoder): StoredTraktSettings {
        var seenMarker: Int
        decoder.beginStructure(descriptor = descriptor).run {
            var watchProgressSource: String? = null
            // 60 is the default used when the field is absent
            var continueWatchingDaysCap: Int = 60
            var librarySourceMode: String? = null
            seenMarker =
                0
            var index: Int
            var keepLoop: Boolean = true
            while (keepLoop) {
                // Returns the descriptor index of the next key present, or DECODE_DONE when the
                // structure ends.
                index = decodeElementIndex(descriptor = descriptor)
                // Indices outside 0..2 go to the else branch and stop decoding with
                // SerializationException.
                when (index) {
                    DECODE_DONE -> keepLoop = false

                    0 -> {
                        // A repeated key just overwrites the local, so the last value read wins.
                        // An explicit null sets the field to null.
                        watchProgressSource =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = String.serializer(),
                                previousValue =
                                    watchProgressSource,
                            )
                        seenMarker = seenMarker or 1
                    }

                    1 -> {
                        // decodeIntElement reads a non-null Int, so a null for this key is not
                        // turned into the default 60 here.
                        continueWatchingDaysCap =
                            decodeIntElement(
                                descriptor = descriptor,
                                index = 1,
                            )
                        seenMarker = seenMarker or 2
                    }

                    2 -> {
                        librarySourceMode =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 2,
                                deserializer = String.serializer(),
                                previousValue =
                                    librarySourceMode,
                            )
                        seenMarker = seenMarker or 4
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // Closes the object in the decoder and must run before returning. The constructor is
            // called by name, so its argument order differing from the descriptor order has no
            // effect.
            endStructure(descriptor = descriptor)
            return StoredTraktSettings(
                watchProgressSource = watchProgressSource,
                librarySourceMode = librarySourceMode,
                continueWatchingDaysCap = continueWatchingDaysCap,
            )
        }
    }

    public override fun serialize(
        encoder: Encoder,
        value: StoredTraktSettings,
    ) {
        // Each element is written only when shouldEncodeElementDefault says the format encodes
        // defaults, or when the value differs from its default. With defaults off, settings with
        // both strings null and cap 60 write an empty object.
        encoder.beginStructure(descriptor = descriptor).apply {
            if (shouldEncodeElementDefault(this@StoredTraktSettingsSerializer.descriptor, 0) ||
                value.watchProgressSource !=
                null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = String.serializer(),
                    value = value.watchProgressSource,
                )
            }
            // Example: a cap of 30 is written as 30, while a cap of 60 is written only when
            // defaults are encoded. Keep this 60 in step with the seed in deserialize, or an
            // omitted value would read back differently.
            if (shouldEncodeElementDefault(this@StoredTraktSettingsSerializer.descriptor, 1) ||
                value.continueWatchingDaysCap !=
                60
            ) {
                encodeIntElement(
                    descriptor = descriptor,
                    index = 1,
                    value = value.continueWatchingDaysCap,
                )
            }
            if (shouldEncodeElementDefault(this@StoredTraktSettingsSerializer.descriptor, 2) ||
                value.librarySourceMode !=
                null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = String.serializer(),
                    value = value.librarySourceMode,
                )
            }
            // Closes the structure opened above, so every element write must come before it.
            endStructure(descriptor = descriptor)
        }
    }
}
