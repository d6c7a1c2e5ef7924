/*
 * Returns the shared TraktSyncMediaDtoSerializer instance as this companion's
 * kotlinx.serialization serializer.
 */
package app.trakt.sync;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return TraktSyncMediaDtoSerializer.INSTANCE;
    }
}
