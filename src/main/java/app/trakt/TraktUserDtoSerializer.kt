/*
 * Maps TraktUserDto to and from an object with the keys username and ids. deserialize gathers
 * whichever keys arrive before constructing the user. serialize emits each field only if it is set
 * or the format requests defaults. Nested ids are delegated to TraktUserIdsDtoSerializer. The
 * file-level suppression permits use of the kotlinx internal serializer types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.trakt

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object TraktUserDtoSerializer : GeneratedSerializer<TraktUserDto> {
    /**
     * Two elements, username at 0 and ids at 1. Both are optional, so an empty object decodes to a
     * user with both fields null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktUserDto", this, 2).run {
        addElement("username", true)
        addElement("ids", true)
        this
    }

    /**
     * Ordered to match the descriptor indices: the nullable String for username, then the nullable
     * ids serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, TraktUserIdsDtoSerializer.nullable)

    override fun deserialize(decoder: Decoder): TraktUserDto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var string: String? = null
        var loop = true
        var ids: TraktUserIds? = null
        
        // Keys may come in any order. The loop ends only on DECODE_DONE, and an index other than 0
        // or 1 raises SerializationException.
        while (loop) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> string = composite.decodeNullableSerializableElement(desc, index, String.serializer(), string)
                1 -> ids = composite.decodeNullableSerializableElement(desc, index, TraktUserIdsDtoSerializer, ids)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        composite.endStructure(desc)
        // Both values are passed positionally, so swapping the descriptor order would require
        // changing this call too.
        return TraktUserDto(string, ids)
    }

    override fun serialize(encoder: Encoder, value: TraktUserDto) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // A null username is dropped from the output unless the format requests defaults, in which
        // case it is written as null.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.username != null) {
            composite.encodeNullableSerializableElement(desc, 0, String.serializer(), value.username)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.ids != null) {
            composite.encodeNullableSerializableElement(desc, 1, TraktUserIdsDtoSerializer, value.ids)
        }
        composite.endStructure(desc)
    }
}
