/*
 * Serializer for TraktWatchedSeasonDto, with an optional, nullable Int number at index 0 and an
 * optional, nullable episode list at index 1. The list serializer comes from the lazy serializers
 * array on TraktWatchedSeasonDto. childSerializers, deserialize and serialize all read it at index
 * 1, while number uses the built-in Int serializer. Missing keys stay null, and null fields are
 * written only when the format encodes defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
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
internal object TraktWatchedSeasonDtoSerializer : GeneratedSerializer<TraktWatchedSeasonDto> {
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.quatetix.app.features.watching.sync.TraktWatchedSeasonDto", this, 2).apply {
				addElement("number", true)
				addElement("episodes", true)
			}

	@Suppress("UNCHECKED_CAST")
	override fun childSerializers(): Array<KSerializer<*>> {
		// Only slot 1 of the shared array is read here; number gets Int.serializer() directly.
		val typeSerialHandles = TraktWatchedSeasonDto.serializers
		return arrayOf(Int.serializer().nullable,
				(typeSerialHandles[1].value as KSerializer<List<TraktWatchedEpisodeDto>>).nullable)
	}

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): TraktWatchedSeasonDto {
		val desc = descriptor
		val input = decoder.beginStructure(desc)
		val typeSerialHandles = TraktWatchedSeasonDto.serializers
		var local0: Int? = null
		var local1: List<TraktWatchedEpisodeDto>? = null
		var flag = true
		// Example: {"number":1,"episodes":[]} gives number 1 and an empty list, while {"number":1}
		// leaves episodes null.
		while (flag) when (val i = input.decodeElementIndex(desc)) {
			CompositeDecoder.DECODE_DONE -> flag = false
			0 -> local0 = input.decodeNullableSerializableElement(desc, 0, Int.serializer(), local0)
			1 -> local1 = input.decodeNullableSerializableElement(desc, 1, typeSerialHandles[1].value as KSerializer<List<TraktWatchedEpisodeDto>>, local1)
			else -> throw UnknownFieldException(i)
		}
		input.endStructure(desc)
		return TraktWatchedSeasonDto(local0, local1)
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: TraktWatchedSeasonDto) {
		val strategy = this
		// local0 is episodes and local1 is number, so local1 goes to index 0 and local0 to index
		// 1.
		val local0 = value.episodes
		val local1 = value.number
		val desc = strategy.descriptor
		val output = encoder.beginStructure(desc)
		val typeSerialHandles = TraktWatchedSeasonDto.serializers
		if (output.shouldEncodeElementDefault(desc, 0) || local1 != null) output.encodeNullableSerializableElement(desc, 0, Int.serializer(), local1)
		// The unchecked cast assumes slot 1 serializes List<TraktWatchedEpisodeDto>, which the
		// compiler cannot check.
		if (output.shouldEncodeElementDefault(desc, 1) || local0 != null) output.encodeNullableSerializableElement(desc, 1, typeSerialHandles[1].value as KSerializer<List<TraktWatchedEpisodeDto>>, local0)
		output.endStructure(desc)
	}
}
