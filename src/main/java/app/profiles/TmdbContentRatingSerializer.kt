/*
 * Reads and writes TmdbContentRating by hand, with two optional elements: iso_3166_1 and a
 * nullable rating. Decoding loops over the indices the format reports, fails on any index other
 * than 0 or 1, and fills absent elements with the data class defaults. Encoding drops an empty
 * country and a null rating unless the format asks for defaults, so both values come back
 * unchanged on decode.
 */
package app.profiles

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TmdbContentRatingSerializer : GeneratedSerializer<TmdbContentRating> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.quatetix.app.features.profiles.TmdbContentRating") {
        element("iso_3166_1", String.serializer().descriptor, isOptional = true)
        // rating uses the nullable string descriptor, so an explicit null is accepted as well as a
        // missing key.
        element("rating", String.serializer().nullable.descriptor, isOptional = true)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable)

  override fun deserialize(decoder: Decoder): TmdbContentRating {
    val input = decoder.beginStructure(descriptor)
    var country: String? = null
    var rating: String? = null
    var seen = 0
    var notDone = 1
    while (notDone != 0) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> notDone = 0
        0 -> {
          country = input.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          // The nullable serializer is used here, not decodeStringElement, so that an explicit
          // null maps to a null rating. The current value is passed in as the previous one in case
          // the key repeats.
          rating = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), rating)
          seen = seen or 0x2
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    input.endStructure(descriptor)
    // Example: input {"rating":"PG"} has no iso_3166_1, so it gives country "" and rating "PG".
    return TmdbContentRating(country ?: "", rating)
  }

  override fun serialize(encoder: Encoder, value: TmdbContentRating) {
    val signal = encoder
    val desc = descriptor
    val rating = value.rating
    val country = value.country
    val output = signal.beginStructure(desc)
    if (output.shouldEncodeElementDefault(desc, 0) || country != "") {
      output.encodeStringElement(desc, 0, country)
    }
    if (output.shouldEncodeElementDefault(desc, 1) || rating != null) {
      output.encodeNullableSerializableElement(desc, 1, String.serializer(), rating)
    }
    output.endStructure(desc)
  }
}
