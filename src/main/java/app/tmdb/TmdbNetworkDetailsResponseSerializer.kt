/*
 * Converts TmdbNetworkDetailsResponse to and from a six-element structure. "id" is required, and
 * "name", "headquarters", "homepage", "logo_path" and "origin_country" are optional nullable
 * strings. deserialize sends each decoded element index to its field and records it in a bit mask,
 * then after endStructure checks that bit 0, the id, was seen. serialize always writes id, and
 * writes each string only when it is non-null or the encoder asks for defaults. Element indexes 0
 * to 5 follow the addElement order and must agree across the descriptor, both methods and
 * childSerializers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tmdb

import kotlinx.serialization.internal.throwMissingFieldException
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
internal object TmdbNetworkDetailsResponseSerializer : GeneratedSerializer<TmdbNetworkDetailsResponse> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbNetworkDetailsResponse",
      this, 6).apply {
    // false marks id as required; it is the only element the missing-field check at the end looks
    // at.
    this.addElement("id", false)
    this.addElement("name", true)
    this.addElement("headquarters", true)
    this.addElement("homepage", true)
    this.addElement("logo_path", true)
    this.addElement("origin_country", true)
  }

  public override fun deserialize(decoder: Decoder): TmdbNetworkDetailsResponse {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var elementIndex: Int
    // 0 is only a placeholder: the constructor is reached only after id has been read.
    var id: Int = 0
    var name: String? = null
    var headquarters: String? = null
    var homepage: String? = null
    var logoPath: String? = null
    var originCountry: String? = null
    var loop_ending: Boolean = true
    // bit mask of the elements that were read
    var index: Int = 0
    while (loop_ending) {
      elementIndex = compositeDecoder.decodeElementIndex(descriptor)
      // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
      if (elementIndex == -1) {
        loop_ending = false
      } else if (elementIndex != 0) {
        if (elementIndex != 1) {
          if (elementIndex != 2) {
            if (elementIndex != 3) {
              if (elementIndex != 4) {
                // An index past 5 cannot be mapped to a field and throws UnknownFieldException.
                if (elementIndex != 5) throw UnknownFieldException(elementIndex)
                originCountry = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
                    String.serializer(), originCountry)
                index = index or 32
              } else {
                logoPath = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                    String.serializer(), logoPath)
                index = index or 16
              }
            } else {
              homepage = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                  String.serializer(), homepage)
              index = index or 8
            }
          } else {
            headquarters = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                String.serializer(), headquarters)
            index = index or 4
          }
        } else {
          name = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, 
              String.serializer(), name)
          index = index or 2
        }
      } else {
        id = compositeDecoder.decodeIntElement(descriptor, 0)
        index = index or 1
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Only bit 0 is required. Input with just "name" leaves index = 2, and 2 and 1 is 0, so the
    // exception is thrown for the missing id; absent optional strings simply stay null.
    if (index and 1 == 0) throwMissingFieldException(index, 1, descriptor)
    return TmdbNetworkDetailsResponse(id, name, headquarters, homepage, logoPath, originCountry)
  }

  public override fun serialize(encoder: Encoder, value: TmdbNetworkDetailsResponse) {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    // id has no default to compare against, so it is written unconditionally.
    compositeEncoder.encodeIntElement(descriptor, 0, value.id)
    // Each optional string is skipped when null unless defaults are requested, so decoding the
    // output yields the same nulls.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.headquarters != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(),
          value.headquarters)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.homepage != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
          value.homepage)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.logoPath != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(),
          value.logoPath)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.originCountry != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
          value.originCountry)
    }
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Order matches the descriptor: an Int for id, then five nullable String serializers.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(),
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable)
}
