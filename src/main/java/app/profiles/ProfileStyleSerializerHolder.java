/*
 * Returns the single TmdbCountryReleaseDatesSerializer instance, typed as a raw KSerializer.
 */
package app.profiles;

import kotlinx.serialization.KSerializer;

public final class ProfileStyleSerializerHolder {
    public final KSerializer serializer() {
        return TmdbCountryReleaseDatesSerializer.INSTANCE;
    }
}
