/*
 * Returns TraktHistoryMovieItemSerializer.INSTANCE as a KSerializer; the class has no fields.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktHistoryMovieItemCompanion { public final KSerializer serializer() { return TraktHistoryMovieItemSerializer.INSTANCE; } }
