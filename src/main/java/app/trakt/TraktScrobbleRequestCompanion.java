package app.trakt;

/**
 * Holds no state, and each call reads TraktScrobbleRequestSerializer.INSTANCE.
 */
public final class TraktScrobbleRequestCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktScrobbleRequestSerializer.INSTANCE; } }
