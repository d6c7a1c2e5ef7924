/*
 * Returns the shared SeriesGraphEpisodeRatingSerializer instance on every call.
 */
package app.meta;

import kotlinx.serialization.KSerializer;

public final class RequestSerializers {
    public final KSerializer serializer() {
        return SeriesGraphEpisodeRatingSerializer.INSTANCE;
    }
}
