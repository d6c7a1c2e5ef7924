package app.trakt;

/**
 * Reads TraktHistoryMovieItemSerializer.INSTANCE on each call and holds no state of its own.
 */
public final class TraktHistoryMovieItemCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktHistoryMovieItemSerializer.INSTANCE; } }
