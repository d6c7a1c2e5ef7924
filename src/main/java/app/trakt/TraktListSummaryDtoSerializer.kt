/*
 * Reads and writes a list summary with three optional elements: name and description as nullable
 * strings, and ids through TraktListIdsDtoSerializer. Indexes 0, 1 and 2 refer to the same
 * elements in the descriptor, childSerializers, deserialize and serialize, so adding or reordering
 * an element means changing all four places together. Decoding starts from all-null locals and
 * fills in only the keys it finds.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.trakt

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Implementation of the [KSerializer] interface for the [TraktListSummaryDto] class.
 */
@OptIn(InternalSerializationApi::class)
internal object TraktListSummaryDtoSerializer : GeneratedSerializer<TraktListSummaryDto> {
  override val descriptor: SerialDescriptor =
    object : PluginGeneratedSerialDescriptor(
      serialName = "com.quatetix.app.features.trakt.TraktListSummaryDto",
      generatedSerializer = this@TraktListSummaryDtoSerializer,
      elementsCount = 3
    ) {
      // Every element is optional, so an empty object decodes to a summary with all three fields
      // null.
      init {
        addElement(name = "name", isOptional = true)
        addElement(name = "description", isOptional = true)
        addElement(name = "ids", isOptional = true)
      }
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      String.serializer().nullable,
      String.serializer().nullable,
      TraktListIdsDtoSerializer.nullable
    )

  override fun deserialize(decoder: Decoder): TraktListSummaryDto {
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    var name: String? = null
    var description: String? = null
    var ids: TraktListIds? = null
    mainLoop@ while (true) {
      // Indexes are handled in the order the decoder reports them, whatever the input order, and
      // an index outside 0..2 throws UnknownFieldException.
      when (val decodedIndex: Int = composite.decodeElementIndex(descriptor)) {
        DECODE_DONE -> break@mainLoop
        0 -> name = composite.decodeNullableSerializableElement(descriptor, decodedIndex, String.serializer(), name)
        1 -> description = composite.decodeNullableSerializableElement(descriptor, decodedIndex, String.serializer(), description)
        // The nested ids object is decoded by its own serializer, whose result must be the
        // TraktListIds type held in this local.
        2 -> ids = composite.decodeNullableSerializableElement(descriptor, decodedIndex, TraktListIdsDtoSerializer, ids)
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    // The structure opened at the top is closed only after DECODE_DONE and before the summary is
    // constructed.
    composite.endStructure(descriptor)
    return TraktListSummaryDto(name, description, ids)
  }

  override fun serialize(encoder: Encoder, value: TraktListSummaryDto) {
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    // Each field is skipped when null unless the format is set to encode defaults. For example, a
    // summary with only ids set writes just the "ids" element.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
      composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.description)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.ids != null) {
      composite.encodeNullableSerializableElement(descriptor, 2, TraktListIdsDtoSerializer, value.ids)
    }
    composite.endStructure(descriptor)
  }
}
