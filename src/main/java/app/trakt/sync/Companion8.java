/*
 * Returns the shared TraktHistoryMovieRequestDtoSerializer instance as this companion's
 * kotlinx.serialization serializer.
 */
package app.trakt.sync;

import kotlinx.serialization.KSerializer;

public final class Companion8 {
    public final KSerializer serializer() {
        return TraktHistoryMovieRequestDtoSerializer.INSTANCE;
    }
}
