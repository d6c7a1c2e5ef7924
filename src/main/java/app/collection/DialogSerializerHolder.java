/*
 * Returns the serializer built by TmdbCollectionSearchResult's companion from serializer(); the
 * class holds no state.
 */
package app.collection;

import kotlinx.serialization.KSerializer;

public final class DialogSerializerHolder {
    public final KSerializer serializer() {
        return TmdbCollectionSearchResult.Companion.serializer();
    }
}
