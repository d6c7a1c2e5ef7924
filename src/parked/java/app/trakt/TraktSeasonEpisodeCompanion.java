package app.trakt;

/**
 * Holds nothing and returns TraktSeasonEpisodeSerializer.INSTANCE on each call.
 */
public final class TraktSeasonEpisodeCompanion { public final ag.c_2 serializer() { return TraktSeasonEpisodeSerializer.INSTANCE; } }
