/*
 * Exposes the shared TmdbNetworkResponseSerializer instance as a kotlinx KSerializer.
 */
package app.collection;

public final class SerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return TmdbNetworkResponseSerializer.INSTANCE;
    }
}
