/*
 * Reads and writes a settings response holding one optional "user" element at index 0, whose value
 * is handled by TraktUserDtoSerializer. Deserialize loops over element indexes until the decoder
 * reports DECODE_DONE. Serialize writes the element only when it is present or when defaults are
 * requested.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Implementation of the [KSerializer] interface for the
 * [TraktUserSettingsResponse] class.
 */
@OptIn(InternalSerializationApi::class)
internal object TraktUserSettingsResponseSerializer : GeneratedSerializer<TraktUserSettingsResponse> {
  override val descriptor: SerialDescriptor =
    object : PluginGeneratedSerialDescriptor(
      serialName = "com.quatetix.app.features.trakt.TraktUserSettingsResponse",
      generatedSerializer = this@TraktUserSettingsResponseSerializer,
      elementsCount = 1
    ) {
      // Marked optional, so a response without "user" decodes to a response whose user is null.
      init {
        addElement(name = "user", isOptional = true)
      }
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      TraktUserDtoSerializer.nullable
    )

  override fun deserialize(decoder: Decoder): TraktUserSettingsResponse {
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    var user: TraktUserDto? = null
    mainLoop@ while (true) {
      // Any index other than 0 throws UnknownFieldException, so the descriptor's single element is
      // the only one accepted.
      when (val decodedIndex: Int = composite.decodeElementIndex(descriptor)) {
        DECODE_DONE -> break@mainLoop
        0 -> user = composite.decodeNullableSerializableElement(descriptor, decodedIndex, TraktUserDtoSerializer, user)
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    // The structure is ended before the result is constructed, which lets the decoder finish
    // reading the object first.
    composite.endStructure(descriptor)
    return TraktUserSettingsResponse(user)
  }

  override fun serialize(encoder: Encoder, value: TraktUserSettingsResponse) {
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    // When user is null and defaults are not encoded, the structure is written with no elements,
    // for example as an empty JSON object.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.user != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, TraktUserDtoSerializer, value.user)
    }
    composite.endStructure(descriptor)
  }
}
