/*
 * Combines CallableMemberDescriptor with l into one interface that adds no members.
 */
package he;

public interface b_2 extends kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor, l {
}
