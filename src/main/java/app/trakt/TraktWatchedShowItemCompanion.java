/*
 * Delegates to TraktWatchedShowItem.Companion.serializer() and returns its KSerializer; no state
 * is kept.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktWatchedShowItemCompanion { public final KSerializer serializer() { return TraktWatchedShowItem.Companion.serializer(); } }
