/*
 * Converts SeasonDetailsResponse to and from a structure with two optional elements. These are a
 * nullable string "poster_path" and an "episodes" list whose serializer comes from
 * SeasonDetailsResponse.childSerializers. Decoding reads keys in any order until DECODE_DONE,
 * leaving posterPath null and episodes empty when their keys are absent. Encoding writes each
 * element only when it differs from that default or the encoder asks for defaults. As a result, an
 * object holding only default values round-trips through an empty structure.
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
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TmdbSeasonDetailsResponseSerializer : GeneratedSerializer<SeasonDetailsResponse> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbSeasonDetailsResponse",
      this, 2).apply {
    this.addElement("poster_path", true)
    this.addElement("episodes", true)
  }

  public override fun deserialize(decoder: Decoder): SeasonDetailsResponse {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    // Only index 1 of this array is used; index 0 is served by String.serializer() directly.
    val lazyArray: Array<Lazy<KSerializer<*>>> = SeasonDetailsResponse.childSerializers
    var posterPath: String? = null
    var episodes: Any? = null
    var loop_ending: Boolean = true
    // bit mask of the elements that were read
    var index: Int = 0
    while (loop_ending) {
      val elementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
      if (elementIndex == CompositeDecoder.DECODE_DONE) {
        loop_ending = false
      } else if (elementIndex != 0) {
        // Anything other than index 0, 1 or DECODE_DONE fails with UnknownFieldException.
        if (elementIndex != 1) throw UnknownFieldException(elementIndex)
        episodes = compositeDecoder.decodeSerializableElement(descriptor, 1, lazyArray[1].value,
            episodes)
        index = index or 2
      } else {
        posterPath = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
            String.serializer(), posterPath)
        index = index or 1
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Absent episodes fall back to an empty list; the cast to List<TmdbEpisodeResponse> is
    // unchecked and relies on the child serializer's output type.
    return SeasonDetailsResponse(posterPath, (episodes ?: emptyList<TmdbEpisodeResponse>()) as List<TmdbEpisodeResponse>)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, value: SeasonDetailsResponse) {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    val lazyArray: Array<Lazy<KSerializer<*>>> = SeasonDetailsResponse.childSerializers
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.posterPath != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(),
          value.posterPath)
    }
    // Any empty list equals emptyList, so episodes = [] is omitted with defaults off and decodes
    // back to [].
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
        value.episodes != emptyList<Any?>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 1,
          lazyArray[1].value as KSerializer<Any?>, value.episodes)
    }
    compositeEncoder.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val lazyArray: Array<Lazy<KSerializer<*>>> = SeasonDetailsResponse.childSerializers
    // Index 0 is the nullable poster string and index 1 the episodes list serializer, matching the
    // descriptor order.
    return arrayOf(String.serializer().nullable, lazyArray[1].value)
  }
}
