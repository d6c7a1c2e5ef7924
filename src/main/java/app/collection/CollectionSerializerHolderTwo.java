/*
 * Hands out the shared TmdbPersonCreditCastSerializer instance through an instance method.
 */
package app.collection;

import kotlinx.serialization.KSerializer;

public final class CollectionSerializerHolderTwo {
    public final KSerializer serializer() {
        return TmdbPersonCreditCastSerializer.INSTANCE;
    }
}
