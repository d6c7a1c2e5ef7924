/*
 * Serializer for a polymorphic base class whose descriptor is created lazily on first access and
 * then cached; toString reports the base class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package serialization.impl

import descriptors.SerialDescriptor
import internals.AbstractSerializer
import reflection.ClassRef
import shared.IndexedFactory

class PolymorphicSerializer(
    override val baseClass: ClassRef
) : AbstractSerializer() {
    override val descriptor: SerialDescriptor
        get() = lazyDescriptor.value as SerialDescriptor

    /**
     * PUBLICATION mode lets concurrent first reads each run the factory but keeps only the first
     * stored result.
     */
    @JvmField
    val lazyDescriptor: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, IndexedFactory(1, this))

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"

}
