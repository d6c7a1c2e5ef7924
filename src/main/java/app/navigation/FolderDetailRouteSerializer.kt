/*
 * Serializer for FolderDetailRoute that encodes it as a two-element structure of strings,
 * collectionId then folderId. Serialization writes both elements in index order. Deserialization
 * reads elements in whatever order the decoder reports them and records each one found in a
 * bitmask. The descriptor fixes element names and indices, and serialize, deserialize and
 * childSerializers must use the same indices.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FolderDetailRouteSerializer : GeneratedSerializer<FolderDetailRoute> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.FolderDetailRoute", this, 2).apply {
            // Passing false marks both elements as non-optional.
            addElement("collectionId", false)
            addElement("folderId", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: FolderDetailRoute) {
        val serialDesc = descriptor
        val beginStructure = encoder.beginStructure(serialDesc)
        beginStructure.encodeStringElement(serialDesc, 0, value.collectionId)
        beginStructure.encodeStringElement(serialDesc, 1, value.folderId)
        beginStructure.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): FolderDetailRoute {
        val serialDesc = descriptor
        val beginStructure = decoder.beginStructure(serialDesc)
        // Bit 1 marks collectionId and bit 2 marks folderId. An input holding only folderId ends
        // with mask 2 and a null collectionId, and both are handed to the constructor unchanged.
        var bitMask = 0
        var collectionId: String? = null
        var folderId: String? = null
        var loop = true
        while (loop) {
            // A value of -1 is the decoder's end-of-structure signal; any index other than 0 or 1
            // throws UnknownFieldException.
            val index = beginStructure.decodeElementIndex(serialDesc)
            if (index != -1) {
                when (index) {
                    0 -> { collectionId = beginStructure.decodeStringElement(serialDesc, 0); bitMask = bitMask or 1 }
                    1 -> { folderId = beginStructure.decodeStringElement(serialDesc, 1); bitMask = bitMask or 2 }
                    else -> throw UnknownFieldException(index)
                }
            } else loop = false
        }
        beginStructure.endStructure(serialDesc)
        return FolderDetailRoute(collectionId, bitMask, folderId)
    }

}
