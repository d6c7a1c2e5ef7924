package app.profiles;

import serialization.impl.KSerializer;

public final class TagSerializerHolder {
    /**
     * Returns CachedProfilePinPayloadSerializer.INSTANCE on every call; nothing is created here.
     */
    public final KSerializer serializer() {
        return CachedProfilePinPayloadSerializer.INSTANCE;
    }
}
