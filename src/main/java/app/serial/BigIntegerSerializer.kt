/*
 * Turns BigInt values into strings and back so kotlinx.serialization can store them as a single
 * string field, parsing them on the way in through java.math.BigInteger.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.serial

import dev.whyoleg.cryptography.bigint.BigInt
import java.math.BigInteger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BigIntegerSerializer : KSerializer<BigInt> {
    /**
     * A STRING primitive kind makes formats such as JSON write the number as a quoted string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("BigInt", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): BigInt {
        val value = decoder.decodeString()
        // BigInteger reads the text in base 10 and accepts a leading sign; empty or malformed text
        // throws NumberFormatException, which is not caught here.
        return BigInt(BigInteger(value))
    }

    override fun serialize(encoder: Encoder, value: BigInt) {
        encoder.encodeString(value.toString()) // Serialize as a string
    }
}
