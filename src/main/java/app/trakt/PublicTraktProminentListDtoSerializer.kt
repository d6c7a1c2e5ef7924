/*
 * Converts PublicTraktProminentListDto to and from any kotlinx.serialization format, mapping
 * likeCount to the element "like_count" and list to "list". The descriptor declares both elements
 * optional. deserialize reads elements by index until DECODE_DONE and builds the DTO, so a missing
 * key stays null. serialize writes an element only when it is non-null or the encoder asks for
 * defaults. Index 0 is like_count and index 1 is list in the descriptor, childSerializers,
 * deserialize and serialize alike, so changing the order in one place means changing it in all
 * four.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.trakt

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object PublicTraktProminentListDtoSerializer : GeneratedSerializer<PublicTraktProminentListDto> {
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.PublicTraktProminentListDto", this, 2).apply {
    // The true flag marks the element as optional, so input without this key still decodes and
    // leaves the property null.
    addElement("like_count", true)
    addElement("list", true)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, PublicTraktListSummaryDto.serializer().nullable)

  public override fun deserialize(decoder: Decoder): PublicTraktProminentListDto {
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    var likeCount: Int? = null
    var list: PublicTraktListSummaryDto? = null
    var input: Boolean = true
    while (input) {
      // An index outside 0..1 throws UnknownFieldException; whether unknown JSON keys ever reach
      // this point depends on the format's settings.
      when (val index: Int = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> input = false
        0 -> {
          // Passing the current value lets a repeated key replace the earlier one.
          likeCount = composite.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), likeCount)
        }
        1 -> {
          list = composite.decodeNullableSerializableElement(descriptor, 1, PublicTraktListSummaryDto.serializer(), list)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return PublicTraktProminentListDto(likeCount, list)
  }

  public override fun serialize(encoder: Encoder, `value`: PublicTraktProminentListDto) {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // With likeCount null and defaults not requested, "like_count" is left out of the output
    // rather than written as null.
    if (output.shouldEncodeElementDefault(descriptor, 0) || `value`.likeCount != null) {
      output.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), `value`.likeCount)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || `value`.list != null) {
      output.encodeNullableSerializableElement(descriptor, 1, PublicTraktListSummaryDto.serializer(), `value`.list)
    }
    output.endStructure(descriptor)
  }
}
