/*
 * Returns the shared TraktIdsSerializer instance from the app.trakt package as this companion's
 * serializer.
 */
package app.trakt.sync;

import app.trakt.TraktIdsSerializer;
import kotlinx.serialization.KSerializer;

public final class Companion14 {
    public final KSerializer serializer() {
        return TraktIdsSerializer.INSTANCE;
    }
}
