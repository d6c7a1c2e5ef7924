/*
 * Reads and writes TmdbExternalIdsResponse as a structure with one optional, nullable string
 * element, "imdb_id". A missing key decodes to null. A null imdbId is written only when the
 * encoder asks for default values, so a null value and an absent key read back as the same object.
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
object TmdbExternalIdsResponseSerializer : GeneratedSerializer<TmdbExternalIdsResponse> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbExternalIdsResponse",
      this, 1).apply {
    this.addElement("imdb_id", true)
  }

  public override fun deserialize(decoder: Decoder): TmdbExternalIdsResponse {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var imdbId: String? = null
    var loop_ending: Boolean = true
    // bit mask of the elements that were read
    var index: Int = 0
    while (loop_ending) {
      // Loops until DECODE_DONE; index 0 is the only known element and any other index throws
      // UnknownFieldException.
      val elementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
      if (elementIndex == CompositeDecoder.DECODE_DONE) {
        loop_ending = false
      } else if (elementIndex != 0) {
        throw UnknownFieldException(elementIndex)
      } else {
        // The nullable decode accepts an explicit null in the input as well as a string.
        imdbId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
            String.serializer(), imdbId)
        index = 1
      }
    }
    compositeDecoder.endStructure(descriptor)
    return TmdbExternalIdsResponse(imdbId = imdbId)
  }

  public override fun serialize(encoder: Encoder, value: TmdbExternalIdsResponse) {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    // With defaults off, imdbId = null skips the element entirely, while any non-null id is always
    // written.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.imdbId != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(),
          value.imdbId)
    }
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Order must match the descriptor: a single nullable String serializer for index 0.
   */
  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(String.serializer().nullable)
}
