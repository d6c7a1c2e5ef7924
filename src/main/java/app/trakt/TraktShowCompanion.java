package app.trakt;

/**
 * Holds no state, and serializer() returns the static TraktShowSerializer.INSTANCE field.
 */
public final class TraktShowCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktMovieBodySerializer.INSTANCE; } }
