/*
 * Returns the serializer for TraktWatchedSeasonDto through that type's own companion.
 */
package app.trakt.sync;

import kotlinx.serialization.KSerializer;

public final class Companion7 {
    public final KSerializer serializer() {
        return TraktWatchedSeasonDto.Companion.serializer();
    }
}
