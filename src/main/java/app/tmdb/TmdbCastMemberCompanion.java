/*
 * Returns the KSerializer for TmdbCastMember by delegating to that class's companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbCastMemberCompanion {
    public final KSerializer serializer() {
        return TmdbCastMember.Companion.serializer();
    }
}
