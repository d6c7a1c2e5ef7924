package app.trakt;

/**
 * Hands back the static INSTANCE field on every call and allocates nothing.
 */
public final class TraktHistoryEpisodeItemCompanion { public final ag.c_2 serializer() { return TraktHistoryEpisodeItemSerializer.INSTANCE; } }
