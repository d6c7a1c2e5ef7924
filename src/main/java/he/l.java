/*
 * Extends DeserializedDescriptor and MemberDescriptor with accessors returning a TypeTable, a
 * NameResolver, a k_2 value and a protobuf MessageLite.
 */
package he;

import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;

public interface l extends kotlin.reflect.jvm.internal.impl.descriptors.DeserializedDescriptor, MemberDescriptor {
    kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable I();

    kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver N();

    k_2 O();

    kotlin.reflect.jvm.internal.impl.protobuf.MessageLite x();
}
