package app.meta;

public final class ResponseSerializers {
    public final ag.c_2 serializer() {
        // Returns the shared SeriesGraphSeasonRatingsSerializer instance.
        return SeriesGraphSeasonRatingsSerializer.INSTANCE;
    }
}
