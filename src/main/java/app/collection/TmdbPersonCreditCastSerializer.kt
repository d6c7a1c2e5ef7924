/*
 * Converts TmdbPersonCreditCast values to and from any kotlinx.serialization format as a structure
 * of fourteen elements. The descriptor fixes each element's serial name, index and optional flag.
 * childSerializers, serialize and deserialize all depend on that same index order, so all four
 * must change together. Encoding always writes id and writes each nullable field only when it is
 * non-null or the format asks for defaults. Decoding collects elements in whatever order the input
 * gives them, records which ones arrived in a bitmask, and passes that mask as the first
 * constructor argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.collection

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The file-level suppressions and opt-ins are what allow this object to use the internal
 * GeneratedSerializer and PluginGeneratedSerialDescriptor types.
 */
@OptIn(InternalSerializationApi::class)
public object TmdbPersonCreditCastSerializer : GeneratedSerializer<TmdbPersonCreditCast> {
  /**
   * Formats see the quoted string as the type's serial name. The 14 is the element count, and it
   * must equal the number of addElement calls and the number of index cases in deserialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.collection.TmdbPersonCreditCast",
      this, 14).apply {
    // id is the only element added as non-optional. The other thirteen are flagged optional, which
    // is what lets an encoder leave them out.
    addElement("id", false)
    addElement("media_type", true)
    addElement("title", true)
    addElement("name", true)
    addElement("original_title", true)
    addElement("original_name", true)
    addElement("overview", true)
    addElement("poster_path", true)
    addElement("backdrop_path", true)
    addElement("release_date", true)
    addElement("first_air_date", true)
    addElement("vote_average", true)
    addElement("vote_count", true)
    addElement("popularity", true)
  }

  /**
   * Entry k of this array is the serializer for descriptor element k, so the order must match the
   * descriptor. Elements 1 to 13 use nullable wrappers because their properties can hold null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Int.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    Double.serializer().nullable,
    Int.serializer().nullable,
    Double.serializer().nullable
  )

  override fun serialize(encoder: Encoder, value: TmdbPersonCreditCast) {
    val output = encoder.beginStructure(descriptor)
    output.encodeIntElement(descriptor, 0, value.id)
    // A null field is skipped unless the format asks for defaults to be encoded. For example, with
    // mediaType null and shouldEncodeElementDefault false, element 1 is omitted entirely. With it
    // true, element 1 is written as an explicit null.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.mediaType != null)
        // The plain String.serializer() is enough here because encodeNullableSerializableElement
        // writes the null case itself.
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(),
        value.mediaType)
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.title != null)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(),
        value.title)
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.name != null)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
        value.name)
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.originalTitle != null)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(),
        value.originalTitle)
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.originalName != null)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
        value.originalName)
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.overview != null)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(),
        value.overview)
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.posterPath != null)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(),
        value.posterPath)
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.backdropPath != null)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(),
        value.backdropPath)
    if (output.shouldEncodeElementDefault(descriptor, 9) || value.releaseDate != null)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(),
        value.releaseDate)
    if (output.shouldEncodeElementDefault(descriptor, 10) || value.firstAirDate != null)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(),
        value.firstAirDate)
    if (output.shouldEncodeElementDefault(descriptor, 11) || value.voteAverage != null)
        output.encodeNullableSerializableElement(descriptor, 11, Double.serializer(),
        value.voteAverage)
    if (output.shouldEncodeElementDefault(descriptor, 12) || value.voteCount != null)
        output.encodeNullableSerializableElement(descriptor, 12, Int.serializer(),
        value.voteCount)
    if (output.shouldEncodeElementDefault(descriptor, 13) || value.popularity != null)
        output.encodeNullableSerializableElement(descriptor, 13, Double.serializer(),
        value.popularity)
    // endStructure closes the structure that beginStructure opened. Without it, formats such as
    // JSON would leave the object unterminated.
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): TmdbPersonCreditCast {
    // id starts at 0, and nothing in this method checks whether element 0 was seen. Input without
    // an id therefore produces id 0.
    var id: Int = 0
    var mediaType: String? = null
    var title: String? = null
    var name: String? = null
    var originalTitle: String? = null
    var originalName: String? = null
    var overview: String? = null
    var posterPath: String? = null
    var backdropPath: String? = null
    var releaseDate: String? = null
    var firstAirDate: String? = null
    var voteAverage: Double? = null
    var voteCount: Int? = null
    var popularity: Double? = null
    // One bit per decoded element, handed to the constructor to apply defaults
    var seenElements: Int = 0
    val input = decoder.beginStructure(descriptor)
    // The loop accepts elements in any order. If an element appears twice, the later value wins,
    // and the current value is passed in as the previous value for the decoder to use.
    while (true) {
      val index = input.decodeElementIndex(descriptor)
      // Any index the decoder returns outside 0 to 13, other than DECODE_DONE, ends decoding with
      // UnknownFieldException.
      when (index) {
        DECODE_DONE -> break
        0 -> {
          id = input.decodeIntElement(descriptor, 0)
          // Element k sets bit 1 shl k. For example, if input holds only title (element 2) and
          // voteCount (element 12), the mask ends as 4 + 4096 = 4100.
          seenElements = seenElements or 1
        }
        1 -> {
          mediaType = input.decodeNullableSerializableElement(descriptor, 1,
              String.serializer(), mediaType)
          seenElements = seenElements or 2
        }
        2 -> {
          title = input.decodeNullableSerializableElement(descriptor, 2,
              String.serializer(), title)
          seenElements = seenElements or 4
        }
        3 -> {
          name = input.decodeNullableSerializableElement(descriptor, 3,
              String.serializer(), name)
          seenElements = seenElements or 8
        }
        4 -> {
          originalTitle = input.decodeNullableSerializableElement(descriptor, 4,
              String.serializer(), originalTitle)
          seenElements = seenElements or 16
        }
        5 -> {
          originalName = input.decodeNullableSerializableElement(descriptor, 5,
              String.serializer(), originalName)
          seenElements = seenElements or 32
        }
        6 -> {
          overview = input.decodeNullableSerializableElement(descriptor, 6,
              String.serializer(), overview)
          seenElements = seenElements or 64
        }
        7 -> {
          posterPath = input.decodeNullableSerializableElement(descriptor, 7,
              String.serializer(), posterPath)
          seenElements = seenElements or 128
        }
        8 -> {
          backdropPath = input.decodeNullableSerializableElement(descriptor, 8,
              String.serializer(), backdropPath)
          seenElements = seenElements or 256
        }
        9 -> {
          releaseDate = input.decodeNullableSerializableElement(descriptor, 9,
              String.serializer(), releaseDate)
          seenElements = seenElements or 512
        }
        10 -> {
          firstAirDate = input.decodeNullableSerializableElement(descriptor, 10,
              String.serializer(), firstAirDate)
          seenElements = seenElements or 1024
        }
        11 -> {
          voteAverage = input.decodeNullableSerializableElement(descriptor, 11,
              Double.serializer(), voteAverage)
          seenElements = seenElements or 2048
        }
        12 -> {
          voteCount = input.decodeNullableSerializableElement(descriptor, 12,
              Int.serializer(), voteCount)
          seenElements = seenElements or 4096
        }
        13 -> {
          popularity = input.decodeNullableSerializableElement(descriptor, 13,
              Double.serializer(), popularity)
          seenElements = seenElements or 8192
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure runs only after DECODE_DONE, so the decoder can finish consuming and checking
    // the structure before the object is built.
    input.endStructure(descriptor)
    // The arguments go in this order: the seen-elements mask first, then the fields in descriptor
    // index order. Swapping any two would silently assign values to the wrong properties.
    return TmdbPersonCreditCast(
      seenElements,
        id,
        mediaType,
        title,
        name,
      originalTitle,
        originalName,
        overview,
        posterPath,
      backdropPath,
        releaseDate,
        firstAirDate,
        voteAverage,
      voteCount,
        popularity
    )
  }
}
