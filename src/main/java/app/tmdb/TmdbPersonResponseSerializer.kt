/*
 * Converts TmdbPersonResponse to and from kotlinx.serialization formats by hand; it holds a
 * person's id, name, biography, dates, birthplace, profile image path and department. All eight
 * elements are nullable and optional. The descriptor, childSerializers, deserialize and serialize
 * share one index order from 0 to 7, and the decoded values are passed to the constructor by
 * position in that same order.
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
object TmdbPersonResponseSerializer : GeneratedSerializer<TmdbPersonResponse> {
    /**
     * Keys keep the snake_case names of the input: place_of_birth is index 5 and maps to
     * placeOfBirth, profile_path is 6 and maps to profilePath, and known_for_department is 7 and
     * maps to knownForDepartment. Adding a field means appending an element and raising the count
     * of 8.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbPersonResponse", this, 8).apply { addElement("id", true); addElement("name", true); addElement("biography", true); addElement("birthday", true); addElement("deathday", true); addElement("place_of_birth", true); addElement("profile_path", true); addElement("known_for_department", true) }
    /**
     * There is one serializer per descriptor index: Int for id at 0 and String for the seven text
     * fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    /**
     * Each field starts as null, so a key absent from the input stays null. The loop takes keys in
     * the order the decoder reports them until DECODE_DONE; a repeated key replaces the earlier
     * value, and an index above 7 throws UnknownFieldException. The eight locals go to the
     * constructor by position, so their order must match its parameters.
     */
    override fun deserialize(decoder: Decoder): TmdbPersonResponse { val d = decoder.beginStructure(descriptor); var f0: Int? = null; var f1: String? = null; var f2: String? = null; var f3: String? = null; var f4: String? = null; var f5: String? = null; var f6: String? = null; var f7: String? = null; var io = true; while(io) { when(val i = d.decodeElementIndex(descriptor)) { CompositeDecoder.DECODE_DONE -> io = false; 0 -> f0 = d.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), f0); 1 -> f1 = d.decodeNullableSerializableElement(descriptor, 1, String.serializer(), f1); 2 -> f2 = d.decodeNullableSerializableElement(descriptor, 2, String.serializer(), f2); 3 -> f3 = d.decodeNullableSerializableElement(descriptor, 3, String.serializer(), f3); 4 -> f4 = d.decodeNullableSerializableElement(descriptor, 4, String.serializer(), f4); 5 -> f5 = d.decodeNullableSerializableElement(descriptor, 5, String.serializer(), f5); 6 -> f6 = d.decodeNullableSerializableElement(descriptor, 6, String.serializer(), f6); 7 -> f7 = d.decodeNullableSerializableElement(descriptor, 7, String.serializer(), f7); else -> throw UnknownFieldException(i) } }; d.endStructure(descriptor); return TmdbPersonResponse(f0, f1, f2, f3, f4, f5, f6, f7) }
    /**
     * Writes each field in index order but skips a null one unless shouldEncodeElementDefault
     * returns true for that index. For example, a person with only id 3 and a name set is written
     * with just those two keys.
     */
    override fun serialize(encoder: Encoder, value: TmdbPersonResponse) { val e = encoder.beginStructure(descriptor); if(e.shouldEncodeElementDefault(descriptor, 0) || value.id != null) e.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.id); if(e.shouldEncodeElementDefault(descriptor, 1) || value.name != null) e.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name); if(e.shouldEncodeElementDefault(descriptor, 2) || value.biography != null) e.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.biography); if(e.shouldEncodeElementDefault(descriptor, 3) || value.birthday != null) e.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.birthday); if(e.shouldEncodeElementDefault(descriptor, 4) || value.deathday != null) e.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.deathday); if(e.shouldEncodeElementDefault(descriptor, 5) || value.placeOfBirth != null) e.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.placeOfBirth); if(e.shouldEncodeElementDefault(descriptor, 6) || value.profilePath != null) e.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.profilePath); if(e.shouldEncodeElementDefault(descriptor, 7) || value.knownForDepartment != null) e.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.knownForDepartment); e.endStructure(descriptor) }
}
