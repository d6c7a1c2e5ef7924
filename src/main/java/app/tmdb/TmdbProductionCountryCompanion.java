/*
 * Returns TmdbProductionCountry's KSerializer by delegating to that class's own companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbProductionCountryCompanion {

    public final KSerializer serializer() {
        return TmdbProductionCountry.Companion.serializer();
    }
}
