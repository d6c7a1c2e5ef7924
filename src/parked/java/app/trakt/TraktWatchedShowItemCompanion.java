package app.trakt;

/**
 * Returns TraktWatchedShowItemSerializer.INSTANCE on each call and keeps no state itself.
 */
public final class TraktWatchedShowItemCompanion { public final ag.c_2 serializer() { return TraktWatchedShowItemSerializer.INSTANCE; } }
