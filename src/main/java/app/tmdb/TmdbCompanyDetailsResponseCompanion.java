/*
 * Returns the KSerializer for TmdbCompanyDetailsResponse by delegating to that class's own
 * companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbCompanyDetailsResponseCompanion {
    public final KSerializer serializer() {
        return TmdbCompanyDetailsResponse.Companion.serializer();
    }
}
