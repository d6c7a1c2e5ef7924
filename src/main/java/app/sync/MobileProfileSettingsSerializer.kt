/*
 * Serializes MobileProfileSettingsBlob as a structure with two elements, version and features.
 * Reading walks the element indices the decoder reports and records in a bit mask which elements
 * arrived; that mask goes to the blob's constructor. Writing leaves out each element that holds
 * its default value unless the encoder asks for defaults. Both directions open the structure with
 * beginStructure and must close it with endStructure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.sync

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object MobileProfileSettingsSerializer : GeneratedSerializer<MobileProfileSettingsBlob> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.core.sync.MobileProfileSettingsBlob",
        this,
        2,
    ).apply {
        // Element order fixes the indices: version is 0 and features is 1, which must match the
        // order in childSerializers and the index branches below. The true argument marks each
        // element as optional.
        addElement("version", true)
        addElement("features", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        MobileProfileSettingsFeaturesSerializer,
    )

    override fun deserialize(decoder: Decoder): MobileProfileSettingsBlob {
        val descriptor = descriptor
        var features: MobileProfileSettingsFeatures? = null
        // Bit mask of the elements read: 0x1 for version and 0x2 for features. A payload that
        // carries only features gives 2 and leaves the local version at 0.
        var seen = 0
        var version = 0

        decoder.beginStructure(descriptor).let { c ->
            var running = true
            while (running) {
                // Any index other than DECODE_DONE, 0 or 1 throws UnknownFieldException.
                when (val index = c.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> running = false
                    0 -> {
                        version = c.decodeIntElement(descriptor, 0)
                        seen = seen or 0x1
                    }

                    1 -> {
                        features = c.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = MobileProfileSettingsFeaturesSerializer,
                            previousValue = features,
                        )
                        seen = seen or 0x2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            c.endStructure(descriptor)
        }

        // The mask is passed as the first argument, so the blob receives which of the two elements
        // were present as well as their values.
        return MobileProfileSettingsBlob(seen, version, features)
    }

    override fun serialize(encoder: Encoder, value: MobileProfileSettingsBlob) {
        val descriptor = descriptor
        encoder.beginStructure(descriptor).let { composite ->
            val features = value.features
            val version = value.version
            // Version is written only when it differs from 2 or when the encoder requests
            // defaults. A blob with version 2 and default features, with defaults off, encodes as
            // an empty structure.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || version != 2) {
                composite.encodeIntElement(
                    descriptor = descriptor,
                    index = 0,
                    value = version,
                )
            }

            // Features are compared by equality with a fresh MobileProfileSettingsFeatures(), so
            // only non-default content is written unless defaults are requested.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || features != MobileProfileSettingsFeatures()) {
                composite.encodeSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = MobileProfileSettingsFeaturesSerializer,
                    value = features,
                )
            }

            composite.endStructure(descriptor)
        }
    }
}
