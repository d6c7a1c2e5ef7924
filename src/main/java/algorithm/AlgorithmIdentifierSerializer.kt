/*
 * Converts AlgorithmType values to and from a two-element structure: an algorithm
 * ObjectIdentifier, then nullable parameters. Decoding reads the OID first and compares its string
 * to pick RsaAlgorithm, EcAlgorithm (with the curve taken from EcParameters) or UnknownAlgorithm.
 * Encoding writes value.oid and then either EC curve parameters or null. Decoding checks each
 * element index in turn, so elements must arrive in exactly this order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package algorithm

import dev.whyoleg.cryptography.serialization.asn1.ObjectIdentifier
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.NothingSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AlgorithmIdentifierSerializer : KSerializer<AlgorithmType> {
    /**
     * The LIST kind makes elements positional: index 0 is the OID and index 1 the parameters, the
     * same indexes both methods use.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor("AlgorithmIdentifier", StructureKind.LIST) {
        element("algorithm", ObjectIdentifier.serializer().descriptor)
        element("parameters", EcParameters.serializer().nullable.descriptor)
    }

    override fun deserialize(decoder: Decoder): AlgorithmType {
        val composite = decoder.beginStructure(descriptor)

        // check throws IllegalStateException on any other index, so a missing or out-of-order OID
        // fails here.
        check(composite.decodeElementIndex(descriptor) == 0)
        val algorithmId = composite.decodeSerializableElement<ObjectIdentifier>(descriptor, 0, ObjectIdentifier.serializer()).value

        val algoType: AlgorithmType

        check(composite.decodeElementIndex(descriptor) == 1)

        when (algorithmId) {
            "1.2.840.113549.1.1.1" -> { // RSA
                // NothingSerializer can only yield null, so RSA parameters decode only when they
                // are null, and the result is discarded.
                composite.decodeNullableSerializableElement<Nothing>(descriptor, 1, NothingSerializer())
                algoType = RsaAlgorithm
            }
            "1.2.840.10045.2.1" -> { // EC
                val ecParameters = composite.decodeNullableSerializableElement<EcParameters>(
                    descriptor, 1, EcParameters.serializer()
                )

                // Absent parameters give EcAlgorithm(null); otherwise the curve OID string is kept
                // as curveName.
                algoType = EcAlgorithm(ecParameters?.namedCurve?.value)
            }
            else -> {
                algoType = UnknownAlgorithm(algorithmId)
            }
        }

        // Any element after the parameters makes this check fail.
        check(composite.decodeElementIndex(descriptor) == CompositeDecoder.DECODE_DONE)

        composite.endStructure(descriptor)
        return algoType
    }

    override fun serialize(encoder: Encoder, value: AlgorithmType) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeSerializableElement(descriptor, 0, ObjectIdentifier.serializer(), ObjectIdentifier(value.oid))
        when (value) {
            is RsaAlgorithm -> {
                composite.encodeParameters(NothingSerializer(), null)
            }

            is EcAlgorithm -> {
                // A null curveName writes null parameters, while EcAlgorithm(x) writes
                // EcParameters(ObjectIdentifier(x)), which decodes back to curve x.
                val ecParameters = value.curveName?.let { curveName -> EcParameters(ObjectIdentifier(curveName)) }
                composite.encodeParameters(EcParameters.serializer(), ecParameters)
            }

            is UnknownAlgorithm -> {
                composite.encodeParameters(NothingSerializer(), null)
            }

            else -> {
                composite.encodeParameters(NothingSerializer(), null)
            }
        }

        composite.endStructure(descriptor)
    }

    /**
     * Always writes element index 1; the generic bound lets NothingSerializer pair with a null
     * value.
     */
    private fun <T : Any> CompositeEncoder.encodeParameters(
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        encodeNullableSerializableElement(descriptor, 1, serializer, value)
    }
}
