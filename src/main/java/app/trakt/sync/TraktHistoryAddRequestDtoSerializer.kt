/*
 * Serializer for TraktHistoryAddRequestDto with two optional, nullable list elements: movies at
 * index 0 and shows at index 1. The descriptor fixes those indices. childSerializers, deserialize
 * and serialize all fetch the list serializers from the lazy array in the data class's companion,
 * using the same index. Decoding fills whichever lists appear and leaves the rest null. Encoding
 * writes a list only when it is non-null or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.trakt.sync

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object TraktHistoryAddRequestDtoSerializer : GeneratedSerializer<TraktHistoryAddRequestDto> {
	/**
	 * Element order here sets the indices used below; the true flag marks each element optional,
	 * so an absent key decodes as null.
	 */
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.quatetix.app.features.watching.sync.TraktHistoryAddRequestDto", this, 2).apply {
				addElement("movies", true)
				addElement("shows", true)
			}

	@Suppress("UNCHECKED_CAST")
	override fun childSerializers(): Array<KSerializer<*>> {
		val typeSerialHandles = TraktHistoryAddRequestDto.serializers
		return arrayOf((typeSerialHandles[0].value as KSerializer<List<TraktHistoryMovieRequestDto>>).nullable,
				(typeSerialHandles[1].value as KSerializer<List<TraktSyncShowDto>>).nullable)
	}

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): TraktHistoryAddRequestDto {
		val desc = descriptor
		val input = decoder.beginStructure(desc)
		val typeSerialHandles = TraktHistoryAddRequestDto.serializers
		var local0: List<TraktHistoryMovieRequestDto>? = null
		var local1: List<TraktSyncShowDto>? = null
		var flag = true
		// The decoder reports element indices until DECODE_DONE; any index other than 0 or 1
		// throws UnknownFieldException.
		while (flag) when (val i = input.decodeElementIndex(desc)) {
			CompositeDecoder.DECODE_DONE -> flag = false
			0 -> local0 = input.decodeNullableSerializableElement(desc, 0, typeSerialHandles[0].value as KSerializer<List<TraktHistoryMovieRequestDto>>, local0)
			1 -> local1 = input.decodeNullableSerializableElement(desc, 1, typeSerialHandles[1].value as KSerializer<List<TraktSyncShowDto>>, local1)
			else -> throw UnknownFieldException(i)
		}
		input.endStructure(desc)
		return TraktHistoryAddRequestDto(local0, local1)
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: TraktHistoryAddRequestDto) {
		// local0 holds shows and local1 holds movies, so local1 is written at index 0 and local0
		// at index 1, matching the descriptor.
		val strategy = this
		val local0 = value.shows
		val local1 = value.movies
		val desc = strategy.descriptor
		val output = encoder.beginStructure(desc)
		val typeSerialHandles = TraktHistoryAddRequestDto.serializers
		if (output.shouldEncodeElementDefault(desc, 0) || local1 != null) output.encodeNullableSerializableElement(desc, 0, typeSerialHandles[0].value as KSerializer<List<TraktHistoryMovieRequestDto>>, local1)
		if (output.shouldEncodeElementDefault(desc, 1) || local0 != null) output.encodeNullableSerializableElement(desc, 1, typeSerialHandles[1].value as KSerializer<List<TraktSyncShowDto>>, local0)
		output.endStructure(desc)
	}
}
