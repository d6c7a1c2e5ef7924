/*
 * Returns the CollectionCatalogSourceSerializer.INSTANCE singleton from serializer(); the class
 * holds no state.
 */
package app.collection;

public final class PageSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return CollectionCatalogSourceSerializer.INSTANCE;
    }
}
