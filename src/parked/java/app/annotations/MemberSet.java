package app.annotations;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MemberSet extends Iterable<ValueDescriptor>, KMappedMarker {
    /**
     * Lookup and membership test both take the same sd.e_2 key.
     */
    ValueDescriptor getMember(sd.e_2 name);

    boolean contains(sd.e_2 name);

    boolean isEmpty();
}
