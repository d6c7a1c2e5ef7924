/*
 * Serializer for TraktWatchedMovieDto with the optional, nullable elements plays, last_watched_at
 * and movie, in that index order. The nested movie element is decoded and encoded through
 * TraktSyncMediaDto.serializer(), so that serializer's rules apply inside this structure. Missing
 * keys leave fields null. Null fields are written only when the format asks to encode defaults.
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
internal object TraktWatchedMovieDtoSerializer : GeneratedSerializer<TraktWatchedMovieDto> {
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.quatetix.app.features.watching.sync.TraktWatchedMovieDto", this, 3).apply {
				addElement("plays", true)
				addElement("last_watched_at", true)
				addElement("movie", true)
			}

	/**
	 * Array order follows the descriptor indices: Int, then String, then the nested media
	 * serializer, each wrapped as nullable.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable,
			String.serializer().nullable, TraktSyncMediaDto.serializer().nullable)

	override fun deserialize(decoder: Decoder): TraktWatchedMovieDto {
		val desc = descriptor
		val input = decoder.beginStructure(desc)
		var local0: Int? = null
		var local1: String? = null
		var local2: TraktSyncMediaDto? = null
		var flag = true
		// Example: {"movie":{...},"plays":1} reports index 2 and then index 0, giving plays 1,
		// lastWatchedAt null and the decoded movie; key order in the input does not matter.
		while (flag) when (val i = input.decodeElementIndex(desc)) {
			CompositeDecoder.DECODE_DONE -> flag = false
			0 -> local0 = input.decodeNullableSerializableElement(desc, 0, Int.serializer(), local0)
			1 -> local1 = input.decodeNullableSerializableElement(desc, 1, String.serializer(), local1)
			// An explicit null for movie stores null without calling the nested serializer.
			2 -> local2 = input.decodeNullableSerializableElement(desc, 2, TraktSyncMediaDto.serializer(), local2)
			else -> throw UnknownFieldException(i)
		}
		input.endStructure(desc)
		return TraktWatchedMovieDto(local0, local1, local2)
	}

	override fun serialize(encoder: Encoder, value: TraktWatchedMovieDto) {
		val strategy = this
		// local0 is movie and local2 is plays, so they are written at indices 2 and 0
		// respectively.
		val local0 = value.movie
		val local1 = value.lastWatchedAt
		val local2 = value.plays
		val desc = strategy.descriptor
		val output = encoder.beginStructure(desc)
		if (output.shouldEncodeElementDefault(desc, 0) || local2 != null) output.encodeNullableSerializableElement(desc, 0, Int.serializer(), local2)
		if (output.shouldEncodeElementDefault(desc, 1) || local1 != null) output.encodeNullableSerializableElement(desc, 1, String.serializer(), local1)
		if (output.shouldEncodeElementDefault(desc, 2) || local0 != null) output.encodeNullableSerializableElement(desc, 2, TraktSyncMediaDto.serializer(), local0)
		output.endStructure(desc)
	}
}
