/*
 * Returns the single ProfileSerializer instance, typed as a raw KSerializer.
 */
package app.profiles;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializerHolder {
    public final KSerializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
