package app.ui;

public final class PosterCardStyleSerializer {
    /**
     * Returns the shared serializer singleton, so every call gives the same instance.
     */
    public final ag.c_2 serializer() {
        return StoredPosterCardStylePreferences$$serializer.INSTANCE;
    }
}
