/*
 * Returns the single TmdbContentRatingSerializer instance, typed as a raw KSerializer.
 */
package app.profiles;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializerHolder {
    public final KSerializer serializer() {
        return TmdbContentRatingSerializer.INSTANCE;
    }
}
