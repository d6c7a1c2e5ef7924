/*
 * Serializer for TraktHistoryEpisodeRequestDto, where number is a required Int and watched_at is
 * an optional, nullable String. deserialize records whether number arrived and throws once the
 * structure ends if it did not. serialize always writes number, and writes watched_at only when it
 * is non-null or when the format encodes defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.trakt.sync

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object TraktHistoryEpisodeRequestDtoSerializer : GeneratedSerializer<TraktHistoryEpisodeRequestDto> {
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.quatetix.app.features.watching.sync.TraktHistoryEpisodeRequestDto", this, 2).apply {
				addElement("number", false)
				addElement("watched_at", true)
			}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(),
			String.serializer().nullable)

	override fun deserialize(decoder: Decoder): TraktHistoryEpisodeRequestDto {
		val desc = descriptor
		val input = decoder.beginStructure(desc)
		// 0 is only a placeholder; seen0 decides whether the value was actually read.
		var local0 = 0
		var seen0 = false
		var local1: String? = null
		var flag = true
		while (flag) when (val i = input.decodeElementIndex(desc)) {
			CompositeDecoder.DECODE_DONE -> flag = false
			0 -> {
				local0 = input.decodeIntElement(desc, 0)
				seen0 = true
			}
			1 -> local1 = input.decodeNullableSerializableElement(desc, 1, String.serializer(), local1)
			else -> throw UnknownFieldException(i)
		}
		input.endStructure(desc)
		// Example: an input holding only watched_at reaches this check with seen0 false and
		// throws, while {"number":3} yields TraktHistoryEpisodeRequestDto(3, null).
		if (!seen0) throw MissingFieldException("number", desc.serialName)
		return TraktHistoryEpisodeRequestDto(local0, local1)
	}

	override fun serialize(encoder: Encoder, value: TraktHistoryEpisodeRequestDto) {
		val strategy = this
		val local0 = value.number
		val local1 = value.watchedAt
		val desc = strategy.descriptor
		val output = encoder.beginStructure(desc)
		// There is no null or default check here, since number is required and non-null.
		output.encodeIntElement(desc, 0, local0)
		if (output.shouldEncodeElementDefault(desc, 1) || local1 != null) output.encodeNullableSerializableElement(desc, 1, String.serializer(), local1)
		output.endStructure(desc)
	}
}
