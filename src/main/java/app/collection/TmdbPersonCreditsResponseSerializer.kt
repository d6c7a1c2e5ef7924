/*
 * Reads and writes TmdbPersonCreditsResponse as two optional nullable lists, cast and crew. It
 * takes the list serializers from the lazy childSerializers array on TmdbPersonCreditsResponse, so
 * descriptor indices 0 and 1 must line up with that array. Neither element is required: a missing
 * key leaves its list null, and an unknown key throws UnknownFieldException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.collection

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TmdbPersonCreditsResponseSerializer : GeneratedSerializer<TmdbPersonCreditsResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "com.quatetix.app.features.collection.TmdbPersonCreditsResponse",
              this,
              2,
          )
          .also {
            it.addElement("cast", true)
            it.addElement("crew", true)
          }

  /**
   * Wraps each shared list serializer in nullable to match the nullable cast and crew fields.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          TmdbPersonCreditsResponse.childSerializers[0].value.nullable,
          TmdbPersonCreditsResponse.childSerializers[1].value.nullable,
      )

  /**
   * No seen bitmask is kept because both fields may be absent, so an empty object decodes to cast
   * = null and crew = null.
   */
  override fun deserialize(decoder: Decoder): TmdbPersonCreditsResponse {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    val serializers = TmdbPersonCreditsResponse.childSerializers
    var cast: List<TmdbPersonCreditCast>? = null
    var crew: List<TmdbPersonCreditCrew>? = null
    var done = false
    while (!done) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> done = true
        // The unchecked casts rely on slot 0 holding the cast list serializer and slot 1 the crew
        // one.
        0 -> cast = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<TmdbPersonCreditCast>>, cast)
        1 -> crew = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, serializers[1].value as KSerializer<List<TmdbPersonCreditCrew>>, crew)
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return TmdbPersonCreditsResponse(cast = cast, crew = crew)
  }

  override fun serialize(encoder: Encoder, value: TmdbPersonCreditsResponse) {
    val crew = value.crew
    val cast = value.cast
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    val serializers = TmdbPersonCreditsResponse.childSerializers
    // A null list is skipped unless the format encodes defaults, while a non-null list is always
    // written, even when it is empty.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || cast != null) {
      compositeEncoder.encodeNullableSerializableElement(
          descriptor,
          0,
          serializers[0].value,
          cast,
      )
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || crew != null) {
      compositeEncoder.encodeNullableSerializableElement(
          descriptor,
          1,
          serializers[1].value,
          crew,
      )
    }
    compositeEncoder.endStructure(descriptor)
  }
}
