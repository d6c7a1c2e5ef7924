/*
 * Exposes the companion serializer of SupabaseCollectionBlob through an instance method.
 */
package app.collection;

import kotlinx.serialization.KSerializer;

public final class CollectionSerializerHolder {
    public final KSerializer serializer() {
        return SupabaseCollectionBlob.Companion.serializer();
    }
}
