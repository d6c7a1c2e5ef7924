/*
 * Returns the KSerializer for app.collection.TmdbCollectionResponse by delegating to that class's
 * own companion.
 */
package app.tmdb;

import app.collection.TmdbCollectionResponse;
import kotlinx.serialization.KSerializer;

public final class TmdbCollectionResponseCompanion {
    public final KSerializer serializer() {
        return TmdbCollectionResponse.Companion.serializer();
    }
}
