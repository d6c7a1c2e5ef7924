package app.meta;

public final class RequestSerializers {
    public final ag.c_2 serializer() {
        // Returns the shared SeriesGraphEpisodeRatingSerializer instance.
        return SeriesGraphEpisodeRatingSerializer.INSTANCE;
    }
}
