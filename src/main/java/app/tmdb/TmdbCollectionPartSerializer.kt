/*
 * Converts TmdbCollectionPart to and from kotlinx.serialization formats as seven elements in a
 * fixed index order. The descriptor names the elements as they appear in the encoded form,
 * childSerializers lists one serializer per index in that same order, and deserialize and
 * serialize address elements by those indices. Decoding reads elements in whatever order the
 * decoder reports them and builds the object once the decoder signals the end. Encoding always
 * writes the id and writes each other element only when it is non-null or the encoder asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.tmdb

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object TmdbCollectionPartSerializer : GeneratedSerializer<TmdbCollectionPart> {
    /**
     * Index positions here are shared by every method below: id is 0 and vote_average is 6, so
     * reordering or inserting an element shifts every index in childSerializers, deserialize and
     * serialize. Only id is marked as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbCollectionPart", this, 7).apply {
        addElement("id", isOptional = false)
        addElement("title", isOptional = true)
        addElement("poster_path", isOptional = true)
        addElement("backdrop_path", isOptional = true)
        addElement("overview", isOptional = true)
        addElement("release_date", isOptional = true)
        addElement("vote_average", isOptional = true)
    }

    /**
     * Entry i must be the serializer for descriptor element i; the five string elements share one
     * nullable string serializer and vote_average uses a nullable double.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableStringSerializer = StringSerializer.nullable
        return arrayOf(
            IntSerializer,
            nullableStringSerializer,
            nullableStringSerializer,
            nullableStringSerializer,
            nullableStringSerializer,
            nullableStringSerializer,
            DoubleSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): TmdbCollectionPart {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Each decoded element sets its own bit, 1 shl index, so after decoding
        // {"id":5,"title":"X"} the mask is 1 or 2 = 3.
        var bitMask: Int = 0
        // Elements missing from the input keep these starting values: id 0, every other field
        // null.
        var id: Int = 0
        var title: String? = null
        var posterPath: String? = null
        var backdropPath: String? = null
        var overview: String? = null
        var releaseDate: String? = null
        var voteAverage: Double? = null
        var reading = true
        while (reading) {
            // The decoder returns element indices in input order, not descriptor order, so the
            // loop keeps asking until it gets DECODE_DONE.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    reading = false
                    continue
                }

                0 -> {
                    id = compositeDecoder.decodeIntElement(descriptor, 0)
                    bitMask = bitMask or 1
                    continue
                }

                1 -> {
                    // The plain string serializer is wrapped by the nullable decode call, so an
                    // explicit null in the input yields a null title.
                    title = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, title)
                    bitMask = bitMask or 2
                    continue
                }

                2 -> {
                    posterPath = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, posterPath)
                    bitMask = bitMask or 4
                    continue
                }

                3 -> {
                    backdropPath = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, backdropPath)
                    bitMask = bitMask or 8
                    continue
                }

                4 -> {
                    overview = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, overview)
                    bitMask = bitMask or 16
                    continue
                }

                5 -> {
                    releaseDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, releaseDate)
                    bitMask = bitMask or 32
                    continue
                }

                6 -> {
                    voteAverage = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer, voteAverage)
                    bitMask = bitMask or 64
                    continue
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure follows DECODE_DONE so the decoder can finish the structure before the
        // object is built.
        compositeDecoder.endStructure(descriptor)
        return TmdbCollectionPart(id = id, title = title, posterPath = posterPath, backdropPath = backdropPath, overview = overview, releaseDate = releaseDate, voteAverage = voteAverage)
    }

    override fun serialize(encoder: Encoder, value: TmdbCollectionPart) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // id is written unconditionally, even when it is 0.
        compositeEncoder.encodeIntElement(descriptor, 0, value.id)
        // A null title is skipped unless the encoder reports that defaults should be encoded for
        // index 1; the same rule holds for each nullable element below.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.title != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.title)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.posterPath != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.posterPath)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.backdropPath != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.backdropPath)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.overview != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.overview)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.releaseDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.releaseDate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.voteAverage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer, value.voteAverage)
        }
        // Closes the structure opened above; each beginStructure is paired with this call.
        compositeEncoder.endStructure(descriptor)
    }
}
