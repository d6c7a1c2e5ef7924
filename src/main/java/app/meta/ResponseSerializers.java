/*
 * Returns the shared SeriesGraphSeasonRatingsSerializer instance on every call.
 */
package app.meta;

public final class ResponseSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return SeriesGraphSeasonRatingsSerializer.INSTANCE;
    }
}
