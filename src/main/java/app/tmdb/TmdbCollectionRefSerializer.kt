/*
 * Converts TmdbCollectionRef to and from kotlinx.serialization formats by hand, in the same shape
 * a plugin-generated serializer has. The descriptor, childSerializers and both methods share one
 * index order, with id at 0 and name at 1, so a change to one must be made in all four.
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
object TmdbCollectionRefSerializer : GeneratedSerializer<TmdbCollectionRef> {
    /**
     * Both elements are flagged optional, so a decoder accepts input that lacks either key and
     * leaves that field null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbCollectionRef", this, 2).apply { addElement("id", true); addElement("name", true) }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, String.serializer().nullable)
    /**
     * Reads keys in whatever order the decoder reports them. A repeated key overwrites the earlier
     * value, and any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): TmdbCollectionRef { val d = decoder.beginStructure(descriptor); var f0: Int? = null; var f1: String? = null; var io = true; while(io) { when(val i = d.decodeElementIndex(descriptor)) { CompositeDecoder.DECODE_DONE -> io = false; 0 -> f0 = d.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), f0); 1 -> f1 = d.decodeNullableSerializableElement(descriptor, 1, String.serializer(), f1); else -> throw UnknownFieldException(i) } }; d.endStructure(descriptor); return TmdbCollectionRef(f0, f1) }
    /**
     * A null field is left out unless shouldEncodeElementDefault asks for defaults; for example,
     * id 10 with a null name writes only id.
     */
    override fun serialize(encoder: Encoder, value: TmdbCollectionRef) { val e = encoder.beginStructure(descriptor); if(e.shouldEncodeElementDefault(descriptor, 0) || value.id != null) e.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.id); if(e.shouldEncodeElementDefault(descriptor, 1) || value.name != null) e.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name); e.endStructure(descriptor) }
}
