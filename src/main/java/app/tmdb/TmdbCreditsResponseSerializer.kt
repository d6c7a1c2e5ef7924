/*
 * Converts CreditsResponse to and from a structure with two optional elements, "cast" and "crew".
 * Each is a list whose element serializer comes from CreditsResponse.childSerializers. deserialize
 * reads keys in any order until the decoder reports it is done, and turns an absent list into an
 * empty one. serialize leaves out an empty list unless the encoder asks for defaults. The
 * descriptor's element order fixes the indexes 0 and 1 that all three methods use.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tmdb

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TmdbCreditsResponseSerializer : GeneratedSerializer<CreditsResponse> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbCreditsResponse", this, 2).apply {
    // The true flag marks the element optional, so input without "cast" still decodes.
    this.addElement("cast", true)
    this.addElement("crew", true)
  }

  public override fun deserialize(decoder: Decoder): CreditsResponse {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    // Index 0 holds the cast list serializer and index 1 the crew one; each Lazy is resolved only
    // when .value is read.
    val lazyArray: Array<Lazy<KSerializer<*>>> = CreditsResponse.childSerializers
    var cast: Any? = null
    var crew: Any? = null
    var loop_ending: Boolean = true
    // bit mask of the elements that were read
    var index: Int = 0
    while (loop_ending) {
      val elementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
      if (elementIndex == CompositeDecoder.DECODE_DONE) {
        loop_ending = false
      } else if (elementIndex != 0) {
        // Any index other than 0, 1 or DECODE_DONE is rejected with UnknownFieldException rather
        // than skipped.
        if (elementIndex != 1) throw UnknownFieldException(elementIndex)
        crew = compositeDecoder.decodeSerializableElement(descriptor, 1, lazyArray[1].value, crew)
        index = index or 2
      } else {
        cast = compositeDecoder.decodeSerializableElement(descriptor, 0, lazyArray[0].value, cast)
        index = index or 1
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Absent keys stay null and become empty lists here; the casts are unchecked and rely on the
    // child serializers producing those list types.
    return CreditsResponse((cast ?: emptyList<TmdbCastMember>()) as List<TmdbCastMember>, (crew ?: emptyList<TmdbCrewMember>()) as List<TmdbCrewMember>)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, value: CreditsResponse) {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    val lazyArray: Array<Lazy<KSerializer<*>>> = CreditsResponse.childSerializers
    // Equality with emptyList holds for any empty list, so with defaults off, cast = [] writes
    // nothing, and a reader gets [] back through the fallback in deserialize.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
        value.cast != emptyList<Any?>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 0,
          lazyArray[0].value as KSerializer<Any?>, value.cast)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
        value.crew != emptyList<Any?>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 1,
          lazyArray[1].value as KSerializer<Any?>, value.crew)
    }
    compositeEncoder.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val lazyArray: Array<Lazy<KSerializer<*>>> = CreditsResponse.childSerializers
    return arrayOf(lazyArray[0].value,
        lazyArray[1].value)
  }
}
