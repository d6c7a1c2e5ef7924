/*
 * Returns the shared TraktHistoryRemoveRequestDtoSerializer instance as this companion's
 * kotlinx.serialization serializer.
 */
package app.trakt.sync;

import kotlinx.serialization.KSerializer;

public final class Companion10 {
    public final KSerializer serializer() {
        return TraktHistoryRemoveRequestDtoSerializer.INSTANCE;
    }
}
