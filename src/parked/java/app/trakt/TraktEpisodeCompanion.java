package app.trakt;

/**
 * Reads TraktEpisodeSerializer.instance (lowercase) on every call and keeps no state itself.
 */
public final class TraktEpisodeCompanion { public final ag.c_2 serializer() { return TraktEpisodeSerializer.instance; } }
