/*
 * Returns the single TmdbPersonCreditCastSerializer instance, imported from app.collection, as the
 * type's KSerializer.
 */
package app.tmdb;

import app.collection.TmdbPersonCreditCastSerializer;
import kotlinx.serialization.KSerializer;

public final class TmdbPersonCreditCastCompanion {
    public final KSerializer serializer() {
        return TmdbPersonCreditCastSerializer.INSTANCE;
    }
}
