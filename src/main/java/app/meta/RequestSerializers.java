package app.meta;

public final class RequestSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shared SeriesGraphEpisodeRatingSerializer instance.
        return SeriesGraphEpisodeRatingSerializer.INSTANCE;
    }
}
