/*
 * Converts GitHubReleaseDto to and from any kotlinx.serialization format, with all eight elements
 * optional, so no field is ever required. deserialize reads elements in whatever order the decoder
 * yields them and keeps one bit per element seen. It then passes that mask, unchecked, as the
 * first constructor argument along with the values. The assets element goes through the serializer
 * at index 7 of GitHubReleaseDto.lazySerializers in childSerializers, deserialize and serialize
 * alike. serialize skips each element that still holds its empty value, unless the encoder asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.dialog

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object GitHubReleaseDtoSerializer : GeneratedSerializer<GitHubReleaseDto> {
    /**
     * Every element is marked optional, which is why deserialize makes no missing-field check;
     * indices 0 to 7 follow this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.updater.GitHubReleaseDto", this, 8).apply {
        addElement("tag_name", true)
        addElement("name", true)
        addElement("body", true)
        addElement("draft", true)
        addElement("prerelease", true)
        addElement("html_url", true)
        addElement("target_commitish", true)
        addElement("assets", true)
    }

    /**
     * The order matches the descriptor: draft and prerelease are the only non-nullable entries,
     * and index 7 reuses the assets serializer from lazySerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        GitHubReleaseDto.lazySerializers[7].value,
    )

    override fun deserialize(decoder: Decoder): GitHubReleaseDto {
        val dec = decoder.beginStructure(descriptor)
        val lazySerializers = GitHubReleaseDto.lazySerializers
        // Bit i is set once element i is decoded, so input holding only tag_name and assets yields
        // 0b10000001.
        var bitMask0 = 0
        var tagName: String? = null
        var releaseName: String? = null
        var body: String? = null
        // draft and prerelease start as false and keep that value when the input lacks them.
        var draft = false
        var prerelease = false
        var htmlUrl: String? = null
        var targetCommitish: String? = null
        var assets: List<GitHubAssetDto>? = null
        var flag = true
        var index = 0
        // The loop runs until DECODE_DONE; an index outside 0 to 7 throws SerializationException.
        while (flag) when (dec.decodeElementIndex(descriptor).also { index = it }) {
            0 -> {
                tagName = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), tagName)
                bitMask0 = bitMask0 or 0b1
            }

            1 -> {
                releaseName = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), releaseName)
                bitMask0 = bitMask0 or 0b10
            }

            2 -> {
                body = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), body)
                bitMask0 = bitMask0 or 0b100
            }

            3 -> {
                draft = dec.decodeBooleanElement(descriptor, index)
                bitMask0 = bitMask0 or 0b1000
            }

            4 -> {
                prerelease = dec.decodeBooleanElement(descriptor, index)
                bitMask0 = bitMask0 or 0b10000
            }

            5 -> {
                htmlUrl = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), htmlUrl)
                bitMask0 = bitMask0 or 0b100000
            }

            6 -> {
                targetCommitish = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), targetCommitish)
                bitMask0 = bitMask0 or 0b1000000
            }

            7 -> {
                // Unlike the string fields, this one goes through decodeSerializableElement rather
                // than the nullable variant, and the earlier value is passed in for a repeated
                // key.
                assets = dec.decodeSerializableElement(descriptor, index, lazySerializers[7].value, assets)
                bitMask0 = bitMask0 or 0b10000000
            }

            CompositeDecoder.DECODE_DONE -> flag = false
            else -> throw SerializationException("Unknown element index $index")
        }
        dec.endStructure(descriptor)
        // The mask goes in first, so the constructor learns which of the eight elements were
        // present and not only their values.
        return GitHubReleaseDto(
            bitMask0,
            tagName,
            releaseName,
            body,
            draft,
            prerelease,
            htmlUrl,
            targetCommitish,
            assets,
        )
    }

    override fun serialize(encoder: Encoder, value: GitHubReleaseDto) {
        val objSelf = value
        val enc = encoder.beginStructure(descriptor)
        val lazySerializers = GitHubReleaseDto.lazySerializers
        // Each element below is written only when it differs from its empty value or the encoder
        // asks for defaults, so nulls and false flags normally disappear from the output.
        if (enc.shouldEncodeElementDefault(descriptor, 0) ||
            objSelf.tagName != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 0, String.serializer(), objSelf.tagName)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 1) ||
            objSelf.name != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), objSelf.name)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) ||
            objSelf.body != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), objSelf.body)
        }
        // For booleans the empty value is false, so draft is written only when it is true.
        if (enc.shouldEncodeElementDefault(descriptor, 3) ||
            objSelf.draft
        ) {
            enc.encodeBooleanElement(descriptor, 3, objSelf.draft)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 4) ||
            objSelf.prerelease
        ) {
            enc.encodeBooleanElement(descriptor, 4, objSelf.prerelease)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 5) ||
            objSelf.htmlUrl != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), objSelf.htmlUrl)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 6) ||
            objSelf.targetCommitish != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), objSelf.targetCommitish)
        }
        // assets is compared to an empty list by list equality, so any non-empty list is written
        // and an empty one is skipped unless defaults are requested.
        if (enc.shouldEncodeElementDefault(descriptor, 7) ||
            objSelf.assets != emptyList<GitHubAssetDto>()
        ) {
            enc.encodeSerializableElement(descriptor, 7, lazySerializers[7].value, objSelf.assets)
        }
        enc.endStructure(descriptor)
    }
}
