/*
 * Returns the shared TraktHistoryAddRequestDtoSerializer instance as this companion's
 * kotlinx.serialization serializer.
 */
package app.trakt.sync;

import kotlinx.serialization.KSerializer;

public final class Companion4 {
    public final KSerializer serializer() {
        return TraktHistoryAddRequestDtoSerializer.INSTANCE;
    }
}
