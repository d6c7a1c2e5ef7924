/*
 * Delegates to TraktEpisode.Companion.serializer() and returns its KSerializer unchanged; no state
 * is held.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktEpisodeCompanion { public final KSerializer serializer() { return TraktEpisode.Companion.serializer(); } }
