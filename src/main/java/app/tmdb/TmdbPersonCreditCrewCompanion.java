/*
 * Returns the single TmdbPersonCreditCrewSerializer instance as the type's KSerializer.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbPersonCreditCrewCompanion {
    public final KSerializer serializer() {
        return TmdbPersonCreditCrewSerializer.INSTANCE;
    }
}
