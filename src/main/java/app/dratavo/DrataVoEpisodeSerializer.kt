/*
 * Converts DrataVoEpisode to and from any kotlinx.serialization format, element by element. The
 * descriptor declares three optional elements. deserialize reads them in whatever order the
 * decoder reports, until DECODE_DONE. serialize writes only the non-null ones, unless the format
 * asks for defaults. The timestamps list serializer comes from DrataVoEpisode.serializers, so that
 * array and this object must agree on what index 2 holds.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dratavo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for DrataVoEpisode. Element indices 0, 1 and 2 (season, number, timestamps) must
 * match across the descriptor, childSerializers, deserialize and serialize.
 */
object DrataVoEpisodeSerializer : GeneratedSerializer<DrataVoEpisode> {
    /**
     * All three elements are optional, so input lacking any of the keys still decodes and leaves
     * those fields null, as the constructor defaults do.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.player.skip.DrataVoEpisode", this, 3).apply {
            addElement("season", isOptional = true)
            addElement("number", isOptional = true)
            addElement("timestamps", isOptional = true)
        }

    /**
     * Each child is wrapped as nullable because every property accepts null. The !! at index 2
     * throws a NullPointerException if the companion entry there is ever null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            (DrataVoEpisode.serializers[2]!!.value as KSerializer<List<DrataVoTimestamp>>).nullable,
        )

    override fun deserialize(decoder: Decoder): DrataVoEpisode {
        val descriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val elementSerializers = DrataVoEpisode.serializers

        var index: Int
        var seen = 0
        var season: String? = null
        var number: String? = null
        var timestamps: List<DrataVoTimestamp>? = null

        var done = true
        // The loop keeps running while done is true; only DECODE_DONE sets it false.
        while (done) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    // The field's current value is passed to the decoder as the previous value, so
                    // a key seen twice is decoded again with the first result at hand.
                    season = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, season)
                    seen = seen or 0x1
                }

                1 -> {
                    number = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, number)
                    seen = seen or 0x2
                }

                2 -> {
                    // The cast is unchecked, so the companion entry at index 2 must be a
                    // serializer for List<DrataVoTimestamp>.
                    timestamps = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 2, elementSerializers[2]!!.value as KSerializer<List<DrataVoTimestamp>>, timestamps
                    )
                    seen = seen or 0x4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the object after the loop. Keys that never appeared simply leave
        // their locals null.
        compositeDecoder.endStructure(descriptor)
        return DrataVoEpisode(season, number, timestamps)
    }

    override fun serialize(
        encoder: Encoder,
        value: DrataVoEpisode,
    ) {
        val obj = value
        val timestamps = obj.timestamps
        val number = obj.number
        val season = obj.season
        val descriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val elementSerializers = DrataVoEpisode.serializers

        // An element is written when the format wants defaults or when the value is non-null.
        // Example: season "1" with number and timestamps both null, under a format that skips
        // defaults, writes only season.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || season != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, season)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || number != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, number)
        }
        // Timestamps follow the same rule, so an empty list counts as non-null and is still
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor, 2
            ) || timestamps != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 2, elementSerializers[2]!!.value as KSerializer<List<DrataVoTimestamp>>, timestamps
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
