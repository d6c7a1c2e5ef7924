/*
 * Hands back TraktSeasonEpisodeSerializer.INSTANCE as a KSerializer, keeping no state.
 */
package app.trakt;

public final class TraktSeasonEpisodeCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktSeasonEpisodeSerializer.INSTANCE; } }
