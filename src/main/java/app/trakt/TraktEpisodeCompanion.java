package app.trakt;

/**
 * Reads TraktEpisodeSerializer.instance (lowercase) on every call and keeps no state itself.
 */
public final class TraktEpisodeCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktEpisodeSerializer.instance; } }
