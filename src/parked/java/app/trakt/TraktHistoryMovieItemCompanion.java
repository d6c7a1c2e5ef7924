package app.trakt;

/**
 * Reads TraktHistoryMovieItemSerializer.INSTANCE on each call and holds no state of its own.
 */
public final class TraktHistoryMovieItemCompanion { public final ag.c_2 serializer() { return TraktHistoryMovieItemSerializer.INSTANCE; } }
