/*
 * Reads and writes CollectionCatalogSource as a four-element structure in which addonId, type and
 * catalogId are required strings and genre is an optional nullable string. deserialize takes
 * elements in any order and records each one in a bitmask. It checks the required bits only after
 * the structure has ended. serialize always writes the three strings and writes genre only when
 * needed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.collection

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CollectionCatalogSourceSerializer : GeneratedSerializer<CollectionCatalogSource> {
  /**
   * Element indices 0 to 3 must match the indices used in deserialize, serialize and
   * childSerializers; the true flag on genre marks it optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "com.quatetix.app.features.collection.CollectionCatalogSource",
              this,
              4,
          )
          .also {
            it.addElement("addonId", false)
            it.addElement("type", false)
            it.addElement("catalogId", false)
            it.addElement("genre", true)
          }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          String.serializer(),
          String.serializer(),
          String.serializer(),
          String.serializer().nullable,
      )

  /**
   * Each decoded index ORs in its bit (1, 2, 4 or 8). For example, input with addonId and type but
   * no catalogId leaves seen at 3, so seen and 7 is not 7 and decoding fails with a missing-field
   * exception.
   */
  override fun deserialize(decoder: Decoder): CollectionCatalogSource {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    var seen = 0
    var addonId: String? = null
    var type: String? = null
    var catalogId: String? = null
    var genre: String? = null
    var done = false
    while (!done) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> done = true
        0 -> {
          addonId = compositeDecoder.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          type = compositeDecoder.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          catalogId = compositeDecoder.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          // The current genre is passed as the previous value, so a repeated genre key leaves the
          // last one decoded, and an explicit null stays null.
          genre = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), genre)
          seen = seen or 8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // addonId, type and catalogId are required
    if ((seen and 7) != 7) {
      throwMissingFieldException(seen, 7, descriptor)
    }
    // The non-null assertions hold because the bitmask check above has passed.
    return CollectionCatalogSource(
        addonId = addonId!!,
        type = type!!,
        catalogId = catalogId!!,
        genre = genre,
    )
  }

  override fun serialize(encoder: Encoder, value: CollectionCatalogSource) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.addonId)
    compositeEncoder.encodeStringElement(descriptor, 1, value.type)
    compositeEncoder.encodeStringElement(descriptor, 2, value.catalogId)
    // A null genre is left out unless the encoder's format asks for default values to be written.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.genre != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.genre)
    }
    compositeEncoder.endStructure(descriptor)
  }
}
