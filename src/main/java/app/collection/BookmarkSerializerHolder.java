/*
 * Hands out the single CollectionSerializer instance to callers of this holder.
 */
package app.collection;

/**
 * Returns the generated serializer.
 */
public final class BookmarkSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return CollectionSerializer.INSTANCE;
    }
}
