/*
 * Forwards to TraktWatchedShowSeason.Companion.serializer() and returns that KSerializer; it holds
 * nothing.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktWatchedShowSeasonCompanion { public final KSerializer serializer() { return TraktWatchedShowSeason.Companion.serializer(); } }
