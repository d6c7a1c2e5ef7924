/*
 * Serializes a UIntArray as a list of Int elements by reinterpreting the bits in each direction.
 * For example, 4294967295u is written as -1 and decoded back to 4294967295u. Decoding fills a
 * UIntArrayBuilder one element at a time.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.serialization

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

object UIntArraySerializer : PrimitiveArraySerializer<UInt, UIntArray, UIntArrayBuilder>(UInt.serializer()) {

    override fun collectionSize(collection: UIntArray): Int = collection.size

    override fun toBuilder(obj: UIntArray): UIntArrayBuilder =
        UIntArrayBuilder().apply {
            // Continues from an existing array: storage is that array and position is its size, so
            // decoded elements are appended after it.
            storage = obj
            position = obj.size
            ensureCapacity(10)
        }

    override fun empty(): UIntArray = UIntArray(0)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: UIntArrayBuilder) {
        val element = decoder.decodeInlineElement(descriptor, index).decodeInt()
        builder.ensureCapacity()
        // Writes at position and then advances it. ensureCapacity runs first and grows storage
        // when position has reached its end.
        builder.storage[builder.position++] = element.toUInt()
    }

    override fun serializeContent(encoder: CompositeEncoder, value: UIntArray, size: Int) {
        // Only the first size elements are written, so size must not exceed value.size.
        for (i in 0 until size) {
            encoder.encodeInlineElement(descriptor, i).encodeInt(value[i].toInt())
        }
    }
}
