/*
 * Returns the TmdbPersonCreditsResponseSerializer.INSTANCE singleton from serializer(); the class
 * holds no state.
 */
package app.collection;

public final class ItemSerializerHolder2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return TmdbPersonCreditsResponseSerializer.INSTANCE;
    }
}
