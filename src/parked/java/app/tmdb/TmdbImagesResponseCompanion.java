package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbImagesResponseCompanion {
    /**
     * Every call returns the same TmdbImagesResponseSerializer.INSTANCE, never a new serializer.
     */
    public final KSerializer serializer() {
        return TmdbImagesResponseSerializer.INSTANCE;
    }
}
