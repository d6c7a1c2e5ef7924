/*
 * Returns the CollectionSourceSerializer.INSTANCE singleton from serializer(); the class holds no
 * state.
 */
package app.collection;

public final class CardSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return CollectionSourceSerializer.INSTANCE;
    }
}
