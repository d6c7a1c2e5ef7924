package app.trakt;

/**
 * Returns TraktWatchedShowSeasonSerializer.INSTANCE on each call, and the companion keeps no
 * fields.
 */
public final class TraktWatchedShowSeasonCompanion { public final ag.c_2 serializer() { return TraktWatchedShowSeasonSerializer.INSTANCE; } }
