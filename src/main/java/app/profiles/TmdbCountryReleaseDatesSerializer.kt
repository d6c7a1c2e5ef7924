/*
 * Reads and writes TmdbCountryReleaseDates by hand, with two optional elements: iso_3166_1 and
 * release_dates. Each place that needs the release_dates serializer reads it from slot 1 of the
 * companion's lazySerializers, while the country uses the built-in string serializer. Decoding
 * fails on unknown indices and fills absent elements with an empty country and an empty list.
 * Encoding omits each element that still holds its default unless the format asks for defaults.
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TmdbCountryReleaseDatesSerializer : GeneratedSerializer<TmdbCountryReleaseDates> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.quatetix.app.features.profiles.TmdbCountryReleaseDates") {
        element("iso_3166_1", String.serializer().descriptor, isOptional = true)
        // The non-null assertion relies on the companion setting slot 1 in its also block. Slot 0
        // stays null and is not read here.
        element("release_dates", TmdbCountryReleaseDates.lazySerializers[0x1]!!.value.descriptor, isOptional = true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    val fields = TmdbCountryReleaseDates.lazySerializers
    return arrayOf<KSerializer<*>>(String.serializer(), fields[0x1]!!.value)
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): TmdbCountryReleaseDates {
    val input = decoder.beginStructure(descriptor)
    val fields = TmdbCountryReleaseDates.lazySerializers
    var country: String? = null
    var releaseDates: List<*>? = null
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
          // releaseDates is typed List<*>, so the list serializer is cast unchecked to
          // KSerializer<List<*>>. The decoded elements keep whatever type that list serializer
          // produces.
          releaseDates = input.decodeSerializableElement(descriptor, 1, fields[0x1]!!.value as KSerializer<List<*>>, releaseDates)
          seen = seen or 0x2
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    input.endStructure(descriptor)
    // Example: {"iso_3166_1":"US"} yields country "US" and an empty releaseDates list.
    return TmdbCountryReleaseDates(country ?: "", releaseDates ?: emptyList<Any?>())
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: TmdbCountryReleaseDates) {
    val signal = encoder
    val desc = descriptor
    val releaseDates = value.releaseDates
    val country = value.country
    val output = signal.beginStructure(desc)
    val fields = TmdbCountryReleaseDates.lazySerializers
    if (output.shouldEncodeElementDefault(desc, 0) || country != "") {
      output.encodeStringElement(desc, 0, country)
    }
    // List equality is structural, so any empty releaseDates list is omitted, not only the default
    // instance.
    if (output.shouldEncodeElementDefault(desc, 1) || releaseDates != emptyList<Any?>()) {
      output.encodeSerializableElement(desc, 1, fields[0x1]!!.value as KSerializer<List<*>>, releaseDates)
    }
    output.endStructure(desc)
  }
}
