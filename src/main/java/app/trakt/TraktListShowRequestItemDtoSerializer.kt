/*
 * Converts TraktListShowRequestItemDto to and from any kotlinx.serialization format as an object
 * with optional title, year and ids elements. deserialize reads keys in whatever order they arrive
 * and keeps the last value for each. Absent keys stay null, and the three values then go to the
 * constructor. serialize writes only the non-null elements unless the format requests defaults,
 * and it sends ids through TraktIdsSerializer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Declared internal, so unlike the other serializers shown it is visible only inside its module.
 */
internal object TraktListShowRequestItemDtoSerializer : GeneratedSerializer<TraktListShowRequestItemDto> {

    override val descriptor: SerialDescriptor

    init {
        // There are three elements, all optional. Their indexes 0, 1 and 2 are the ones matched in
        // deserialize and written in serialize.
        val serialDesc = PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktListShowRequestItemDto", TraktListShowRequestItemDtoSerializer, 3)
        serialDesc.addElement("title", true)
        serialDesc.addElement("year", true)
        serialDesc.addElement("ids", true)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        IntSerializer.nullable,
        TraktIdsSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): TraktListShowRequestItemDto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Each element starts as null, which is also the value the result gets for any key the
        // input lacks.
        var localTitle: String? = null
        var localYear: Int? = null
        var localIds: TraktIdsDto? = null
        var decoding = 1
        var mask = 0
        // Reads until DECODE_DONE. Any index other than 0, 1 or 2 throws UnknownFieldException.
        while (decoding != 0) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = 0
                0 -> {
                    localTitle = composite.decodeNullableSerializableElement(desc, 0, StringSerializer, localTitle)
                    mask = mask or 1
                }
                1 -> {
                    localYear = composite.decodeNullableSerializableElement(desc, 1, IntSerializer, localYear)
                    mask = mask or 2
                }
                2 -> {
                    // The nested ids object is decoded by TraktIdsSerializer into a TraktIdsDto.
                    localIds = composite.decodeNullableSerializableElement(desc, 2, TraktIdsSerializer, localIds)
                    mask = mask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        return TraktListShowRequestItemDto(
            localTitle,
            localYear,
            localIds,
        )
    }

    /**
     * Reads the three properties into locals, then writes them in index order inside one
     * structure.
     */
    override fun serialize(encoder: Encoder, `value`: TraktListShowRequestItemDto) {
        val ids = value.ids
        val year = value.year
        val title = value.title
        val desc = TraktListShowRequestItemDtoSerializer.descriptor
        val composite = encoder.beginStructure(desc)
        // For example, with defaults off, a title of "Dark" with a null year and null ids writes
        // only the title element.
        if (composite.shouldEncodeElementDefault(desc, 0) || title != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer, title)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || year != null) {
            composite.encodeNullableSerializableElement(desc, 1, IntSerializer, year)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || ids != null) {
            composite.encodeNullableSerializableElement(desc, 2, TraktIdsSerializer, ids)
        }
        composite.endStructure(desc)
    }
}
