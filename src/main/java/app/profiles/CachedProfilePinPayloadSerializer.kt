/*
 * Reads and writes CachedProfilePinPayload by hand against a three-element class descriptor.
 * Decoding loops over the element indices the format reports, records each decoded field in a bit
 * mask, and rejects input that lacks salt or digest. Encoding always writes salt and digest. It
 * writes profileUpdatedAt only when that value is non-empty or the format asks for defaults, so an
 * empty value is omitted and decodes back to empty.
 */
package app.profiles

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CachedProfilePinPayloadSerializer : GeneratedSerializer<CachedProfilePinPayload> {
  /**
   * Element order fixes the indices 0, 1 and 2 that deserialize and serialize use. Only
   * profileUpdatedAt is optional, which matches its default in the data class.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.quatetix.app.features.profiles.CachedProfilePinPayload") {
        element("salt", String.serializer().descriptor, isOptional = false)
        element("digest", String.serializer().descriptor, isOptional = false)
        element("profileUpdatedAt", String.serializer().descriptor, isOptional = true)
      }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(String.serializer(), String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): CachedProfilePinPayload {
    val input = decoder.beginStructure(descriptor)
    var salt: String? = null
    var digest: String? = null
    var profileUpdatedAt: String? = null
    // Bit mask of decoded elements: 0x1 is salt, 0x2 is digest and 0x4 is profileUpdatedAt.
    var seen = 0
    var notDone = 1
    while (notDone != 0) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> notDone = 0
        0 -> {
          salt = input.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          digest = input.decodeStringElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          profileUpdatedAt = input.decodeStringElement(descriptor, 2)
          seen = seen or 0x4
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    input.endStructure(descriptor)
    // salt and digest are required
    if ((seen and 0x3) != 0x3) {
      // Example: input holding only salt leaves seen at 0x1. Masked with 0x3 it stays 0x1, which
      // is not 0x3, so this reports digest as missing.
      throwMissingFieldException(seen, 0x3, descriptor)
    }
    // Both non-null assertions hold because the check above passed. An absent profileUpdatedAt
    // becomes the empty default.
    return CachedProfilePinPayload(salt!!, digest!!, profileUpdatedAt ?: "")
  }

  override fun serialize(encoder: Encoder, value: CachedProfilePinPayload) {
    val signal = encoder
    val desc = descriptor
    val salt = value.salt
    val digest = value.digest
    val profileUpdatedAt = value.profileUpdatedAt
    val output = signal.beginStructure(desc)
    output.encodeStringElement(desc, 0, salt)
    output.encodeStringElement(desc, 1, digest)
    // Skipping the empty default keeps the output short, and deserialize maps the absent element
    // back to empty.
    if (output.shouldEncodeElementDefault(desc, 2) || profileUpdatedAt != "") {
      output.encodeStringElement(desc, 2, profileUpdatedAt)
    }
    output.endStructure(desc)
  }
}
