/*
 * Returns the single TmdbCrewMemberSerializer instance as the type's KSerializer.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbCrewMemberCompanion {
    public final KSerializer serializer() {
        return TmdbCrewMemberSerializer.INSTANCE;
    }
}
