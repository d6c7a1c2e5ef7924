package app.trakt;

/**
 * Holds no state, and each call reads TraktScrobbleRequestSerializer.INSTANCE.
 */
public final class TraktScrobbleRequestCompanion { public final ag.c_2 serializer() { return TraktScrobbleRequestSerializer.INSTANCE; } }
