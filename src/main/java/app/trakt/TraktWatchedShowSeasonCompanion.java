package app.trakt;

/**
 * Returns TraktWatchedShowSeasonSerializer.INSTANCE on each call, and the companion keeps no
 * fields.
 */
public final class TraktWatchedShowSeasonCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktWatchedShowSeasonSerializer.INSTANCE; } }
