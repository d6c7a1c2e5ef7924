package app.trakt;

/**
 * Holds no state, and serializer() returns the static TraktShowSerializer.INSTANCE field.
 */
public final class TraktShowCompanion { public final ag.c_2 serializer() { return TraktShowSerializer.INSTANCE; } }
