/*
 * Returns the TmdbCollectionSearchResponseSerializer.INSTANCE singleton from serializer(); the
 * class holds no state.
 */
package app.collection;

public final class ButtonSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return TmdbCollectionSearchResponseSerializer.INSTANCE;
    }
}
