/*
 * Returns the KSerializer for TmdbCompany by delegating to that class's companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbCompanyCompanion {
    public final KSerializer serializer() {
        return TmdbCompany.Companion.serializer();
    }
}
