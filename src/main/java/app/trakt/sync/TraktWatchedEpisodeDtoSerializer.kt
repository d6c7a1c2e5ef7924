/*
 * Serializer for TraktWatchedEpisodeDto, whose three elements (number, plays and last_watched_at)
 * are all optional and nullable. deserialize starts each field at null and overwrites it for every
 * element index the decoder returns. It builds the DTO once DECODE_DONE arrives, so missing keys
 * stay null. serialize walks the same indices and skips null fields unless the format encodes
 * defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.trakt.sync

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object TraktWatchedEpisodeDtoSerializer : GeneratedSerializer<TraktWatchedEpisodeDto> {
	/**
	 * Index order here must match the when branches in deserialize and the encode calls in
	 * serialize.
	 */
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.quatetix.app.features.watching.sync.TraktWatchedEpisodeDto", this, 3).apply {
				addElement("number", true)
				addElement("plays", true)
				addElement("last_watched_at", true)
			}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, Int.serializer().nullable,
			String.serializer().nullable)

	override fun deserialize(decoder: Decoder): TraktWatchedEpisodeDto {
		val desc = descriptor
		val input = decoder.beginStructure(desc)
		var local0: Int? = null
		var local1: Int? = null
		var local2: String? = null
		var flag = true
		// Example: {"plays":2} reports index 1 once and then DECODE_DONE, giving
		// TraktWatchedEpisodeDto(null, 2, null); an index outside 0..2 throws
		// UnknownFieldException.
		while (flag) when (val i = input.decodeElementIndex(desc)) {
			CompositeDecoder.DECODE_DONE -> flag = false
			0 -> local0 = input.decodeNullableSerializableElement(desc, 0, Int.serializer(), local0)
			1 -> local1 = input.decodeNullableSerializableElement(desc, 1, Int.serializer(), local1)
			2 -> local2 = input.decodeNullableSerializableElement(desc, 2, String.serializer(), local2)
			else -> throw UnknownFieldException(i)
		}
		input.endStructure(desc)
		return TraktWatchedEpisodeDto(local0, local1, local2)
	}

	override fun serialize(encoder: Encoder, value: TraktWatchedEpisodeDto) {
		val strategy = this
		// The locals are filled in reverse field order: local2 is number at index 0 and local0 is
		// lastWatchedAt at index 2.
		val local0 = value.lastWatchedAt
		val local1 = value.plays
		val local2 = value.number
		val desc = strategy.descriptor
		val output = encoder.beginStructure(desc)
		// When defaults are not encoded, an all-null value writes an empty structure.
		if (output.shouldEncodeElementDefault(desc, 0) || local2 != null) output.encodeNullableSerializableElement(desc, 0, Int.serializer(), local2)
		if (output.shouldEncodeElementDefault(desc, 1) || local1 != null) output.encodeNullableSerializableElement(desc, 1, Int.serializer(), local1)
		if (output.shouldEncodeElementDefault(desc, 2) || local0 != null) output.encodeNullableSerializableElement(desc, 2, String.serializer(), local0)
		output.endStructure(desc)
	}
}
