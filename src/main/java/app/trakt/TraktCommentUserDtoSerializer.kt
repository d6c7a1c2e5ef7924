/*
 * Converts a two-field user object to and from a structured format, where "username" and "name"
 * are both optional nullable strings. The descriptor fixes these as element indexes 0 and 1, and
 * deserialize and serialize both address the elements by those indexes, so the order of the
 * addElement calls, childSerializers and the when branches must stay in step.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.trakt

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Implementation of the [KSerializer] interface for the [TraktUser] class.
 */
@OptIn(InternalSerializationApi::class)
internal object TraktCommentUserDtoSerializer : GeneratedSerializer<TraktUser> {
  override val descriptor: SerialDescriptor =
    object : PluginGeneratedSerialDescriptor(
      serialName = "com.quatetix.app.features.trakt.TraktCommentUserDto",
      generatedSerializer = this@TraktCommentUserDtoSerializer,
      elementsCount = 2
    ) {
      // Both elements are marked optional, so input missing either key still decodes, leaving that
      // field null.
      init {
        addElement(name = "username", isOptional = true)
        addElement(name = "name", isOptional = true)
      }
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      String.serializer().nullable,
      String.serializer().nullable
    )

  override fun deserialize(decoder: Decoder): TraktUser {
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    var username: String? = null
    var name: String? = null
    mainLoop@ while (true) {
      // Elements are matched in whatever order the input supplies them, and any index beyond 1
      // raises UnknownFieldException.
      when (val decodedIndex: Int = composite.decodeElementIndex(descriptor)) {
        DECODE_DONE -> break@mainLoop
        0 -> username = composite.decodeNullableSerializableElement(descriptor, decodedIndex, String.serializer(), username)
        1 -> name = composite.decodeNullableSerializableElement(descriptor, decodedIndex, String.serializer(), name)
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    // endStructure runs only after DECODE_DONE, so the decoder finishes the object before the
    // result is built from the collected locals.
    composite.endStructure(descriptor)
    return TraktUser(username, name)
  }

  override fun serialize(encoder: Encoder, value: TraktUser) {
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    // A null field is written only when the format asks for defaults to be encoded, and is left
    // out otherwise. For example, a user with username "a" and a null name writes only "username".
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.username != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.username)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
      composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
    }
    composite.endStructure(descriptor)
  }
}
