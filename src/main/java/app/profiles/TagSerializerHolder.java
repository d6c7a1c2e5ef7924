/*
 * Returns the single CachedProfilePinPayloadSerializer instance, typed as a raw KSerializer.
 */
package app.profiles;

import kotlinx.serialization.KSerializer;

public final class TagSerializerHolder {
    public final KSerializer serializer() {
        return CachedProfilePinPayloadSerializer.INSTANCE;
    }
}
