/*
 * Returns the single TmdbContentRatingsResponseSerializer instance, typed as a raw KSerializer.
 */
package app.profiles;

import kotlinx.serialization.KSerializer;

public final class ArtSerializerHolder {
    public final KSerializer serializer() {
        return TmdbContentRatingsResponseSerializer.INSTANCE;
    }
}
