/*
 * An iterable collection of ValueDescriptor entries that callers can also query by FqName key,
 * test for a key, or check for emptiness.
 */
package app.annotations;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MemberSet extends Iterable<ValueDescriptor>, KMappedMarker {
    ValueDescriptor getMember(kotlin.reflect.jvm.internal.impl.name.FqName name);

    boolean contains(kotlin.reflect.jvm.internal.impl.name.FqName name);

    boolean isEmpty();
}
