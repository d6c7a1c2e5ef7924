/*
 * Returns the serializer built by TmdbCollectionResponse's companion from serializer(); the class
 * holds no state.
 */
package app.collection;

import kotlinx.serialization.KSerializer;

public final class ListSerializerHolder {
    public final KSerializer serializer() {
        return TmdbCollectionResponse.Companion.serializer();
    }
}
