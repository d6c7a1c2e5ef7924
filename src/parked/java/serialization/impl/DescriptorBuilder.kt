/*
 * Supplies the element-building callback that buildSerialDescriptor runs for a sealed class: kind
 * 0 describes the outer class as a type element plus a value element, and the value's own
 * descriptor is filled by a second instance with kind 1 over the same owner.
 */
package serialization.impl

import serialization.builtins.BuiltinSerializers
import descriptorbuilders.SerialDescriptors
import descriptors.ClassSerialDescriptorBuilder
import descriptors.SealedValueKind
import descriptors.SerialDescriptor
import kotlin.jvm.internal.k0_2

/**
 * Kind 0 fills in the descriptor of a sealed class; any other kind adds one element per subclass serializer.
 */
class DescriptorBuilder(@JvmField val owner: SealedClassInfo, @JvmField val kind: Int) :
    (ClassSerialDescriptorBuilder) -> Unit {
    override operator fun invoke(builder: ClassSerialDescriptorBuilder) {
        if (kind == 0) {
            builder.element("type", BuiltinSerializers.serializer(k0_2.a).descriptor)
            val owner = this.owner
            val serialName = "kotlinx.serialization.Sealed<" + owner.baseClass.displayName() + ">"
            builder.element(
                "value",
                SerialDescriptors.buildSerialDescriptor(
                    serialName,
                    SealedValueKind.INSTANCE,
                    arrayOf<SerialDescriptor>(),
                    DescriptorBuilder(owner, 1)
                )
            )
            builder.annotations = owner.annotations
        } else {
            // One element per subclass serializer, named by its map key, in the map's iteration
            // order.
            for (entry in owner.serializersByName.entries) {
                builder.element(
                    entry.key as String,
                    (entry.value as Serializer).descriptor
                )
            }
        }
    }
}
