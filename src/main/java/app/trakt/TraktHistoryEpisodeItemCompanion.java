package app.trakt;

/**
 * Hands back the static INSTANCE field on every call and allocates nothing.
 */
public final class TraktHistoryEpisodeItemCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktHistoryEpisodeItemSerializer.INSTANCE; } }
