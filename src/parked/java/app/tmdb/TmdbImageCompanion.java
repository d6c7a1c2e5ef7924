package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbImageCompanion {
    /**
     * Every call returns the same ImageSerializer.INSTANCE, never a new serializer.
     */
    public final KSerializer serializer() {
        return ImageSerializer.INSTANCE;
    }
}
