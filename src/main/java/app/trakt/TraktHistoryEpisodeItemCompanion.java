/*
 * Forwards to TraktHistoryEpisodeItem.Companion.serializer() and returns that KSerializer; no
 * state is held.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktHistoryEpisodeItemCompanion { public final KSerializer serializer() { return TraktHistoryEpisodeItem.Companion.serializer(); } }
