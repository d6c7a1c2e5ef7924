/*
 * Converts TmdbTvContentRating, a country code paired with a rating string, to and from
 * kotlinx.serialization formats by hand. Index 0 is the country code and index 1 the rating in the
 * descriptor, childSerializers and both methods, so all four must change together.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.tmdb

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TmdbTvContentRatingSerializer : GeneratedSerializer<TmdbTvContentRating> {
    /**
     * The input key iso_3166_1 maps to the iso31661 property. Both elements are optional, so
     * either may be missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbTvContentRating", this, 2).apply { addElement("iso_3166_1", true); addElement("rating", true) }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable)
    /**
     * A missing key leaves its field null, a repeated key keeps the last value, and an index other
     * than 0, 1 or DECODE_DONE throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): TmdbTvContentRating { val d = decoder.beginStructure(descriptor); var f0: String? = null; var f1: String? = null; var io = true; while(io) { when(val i = d.decodeElementIndex(descriptor)) { CompositeDecoder.DECODE_DONE -> io = false; 0 -> f0 = d.decodeNullableSerializableElement(descriptor, 0, String.serializer(), f0); 1 -> f1 = d.decodeNullableSerializableElement(descriptor, 1, String.serializer(), f1); else -> throw UnknownFieldException(i) } }; d.endStructure(descriptor); return TmdbTvContentRating(f0, f1) }
    /**
     * Null fields are omitted unless shouldEncodeElementDefault asks for them, so a rating with no
     * country code writes only rating.
     */
    override fun serialize(encoder: Encoder, value: TmdbTvContentRating) { val e = encoder.beginStructure(descriptor); if(e.shouldEncodeElementDefault(descriptor, 0) || value.iso31661 != null) e.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.iso31661); if(e.shouldEncodeElementDefault(descriptor, 1) || value.rating != null) e.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.rating); e.endStructure(descriptor) }
}
