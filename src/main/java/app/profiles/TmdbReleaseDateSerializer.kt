/*
 * Reads and writes ReleaseDate as an object with one optional, nullable string element,
 * certification. Decoding loops over element indices until DECODE_DONE and records which elements
 * appeared in a bit mask. It then passes that mask with the value to the ReleaseDate constructor.
 * Encoding writes certification only when it is non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.profiles

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object TmdbReleaseDateSerializer : GeneratedSerializer<ReleaseDate> {
  /**
   * The descriptor declares exactly one element, so 0 is the only valid index and any other index
   * throws UnknownFieldException.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.quatetix.app.features.profiles.TmdbReleaseDate", this, 1
  ).apply {
    addElement("certification", isOptional = true)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): ReleaseDate {
    val composite = decoder.beginStructure(descriptor)
    var certification: String? = null
    // Bit mask of the elements actually present in the input
    var seen = 0
    var done = false
    while (!done) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> done = true
        0 -> {
          // The current value is passed in, so a repeated key overwrites it and leaves the mask at
          // 1.
          certification = composite.decodeNullableSerializableElement(
              descriptor, 0, StringSerializer, certification
          )
          seen = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return ReleaseDate(seen, certification)
  }

  override fun serialize(encoder: Encoder, value: ReleaseDate) {
    val composite = encoder.beginStructure(descriptor)
    // With certification null and defaults not forced, the key is omitted, so decoding that output
    // yields mask 0 and a null certification.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.certification != null) {
      composite.encodeNullableSerializableElement(
          descriptor, 0, StringSerializer, value.certification
      )
    }
    composite.endStructure(descriptor)
  }
}
