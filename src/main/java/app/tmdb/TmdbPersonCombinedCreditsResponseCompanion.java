/*
 * Returns the KSerializer obtained from TmdbPersonCombinedCredits' companion, which delegates
 * serialization to that class.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbPersonCombinedCreditsResponseCompanion {
    public final KSerializer serializer() {
        return TmdbPersonCombinedCredits.Companion.serializer();
    }
}
