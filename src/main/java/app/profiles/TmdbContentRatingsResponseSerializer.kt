/*
 * Reads and writes TmdbContentRatingsResponse by hand, with a single optional results element. The
 * list serializer comes from slot 0 of the companion's lazySerializers. The descriptor,
 * childSerializers, deserialize and serialize all read that slot, so they share one serializer
 * instance. Missing results decode to an empty list, and an empty list is omitted on encode unless
 * the format asks for defaults.
 */
package app.profiles

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TmdbContentRatingsResponseSerializer : GeneratedSerializer<TmdbContentRatingsResponse> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.quatetix.app.features.profiles.TmdbContentRatingsResponse") {
        // Reading .value here forces the lazy list serializer to be built as soon as this
        // descriptor is initialized.
        element("results", TmdbContentRatingsResponse.lazySerializers[0x0].value.descriptor, isOptional = true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    val fields = TmdbContentRatingsResponse.lazySerializers
    return arrayOf<KSerializer<*>>(fields[0x0].value)
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): TmdbContentRatingsResponse {
    val input = decoder.beginStructure(descriptor)
    val fields = TmdbContentRatingsResponse.lazySerializers
    var results: List<TmdbContentRating>? = null
    var seen = 0
    var notDone = 1
    while (notDone != 0) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> notDone = 0
        0 -> {
          // The cast is unchecked: the slot is typed KSerializer<*> and is cast back to the list
          // type it was built with.
          results = input.decodeSerializableElement(descriptor, 0, fields[0x0].value as KSerializer<List<TmdbContentRating>>, results)
          seen = seen or 0x1
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    input.endStructure(descriptor)
    return TmdbContentRatingsResponse(results ?: emptyList())
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: TmdbContentRatingsResponse) {
    val signal = encoder
    val desc = descriptor
    val results = value.results
    val output = signal.beginStructure(desc)
    val fields = TmdbContentRatingsResponse.lazySerializers
    // List equality is structural, so any empty results list is skipped, not just the emptyList
    // instance.
    if (output.shouldEncodeElementDefault(desc, 0) || results != emptyList<TmdbContentRating>()) {
      output.encodeSerializableElement(desc, 0, fields[0x0].value as KSerializer<List<TmdbContentRating>>, results)
    }
    output.endStructure(desc)
  }
}
