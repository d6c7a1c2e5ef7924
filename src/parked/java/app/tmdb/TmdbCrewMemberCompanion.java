package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbCrewMemberCompanion {
    /**
     * Every call returns the same TmdbCrewMemberSerializer.INSTANCE, never a new serializer.
     */
    public final KSerializer serializer() {
        return TmdbCrewMemberSerializer.INSTANCE;
    }
}
