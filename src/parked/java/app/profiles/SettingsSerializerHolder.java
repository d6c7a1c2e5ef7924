package app.profiles;

import serialization.impl.KSerializer;

public final class SettingsSerializerHolder {
    /**
     * Returns TmdbContentRatingSerializer.INSTANCE on every call; nothing is created here.
     */
    public final KSerializer serializer() {
        return TmdbContentRatingSerializer.INSTANCE;
    }
}
