package app.trakt;

/**
 * Returns TraktWatchedShowItemSerializer.INSTANCE on each call and keeps no state itself.
 */
public final class TraktWatchedShowItemCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktWatchedShowItemSerializer.INSTANCE; } }
