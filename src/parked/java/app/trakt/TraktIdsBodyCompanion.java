package app.trakt;

/**
 * Holds no state, and serializer() reads TraktIdsBodySerializer.INSTANCE every time it runs.
 */
public final class TraktIdsBodyCompanion { public final ag.c_2 serializer() { return TraktIdsBodySerializer.INSTANCE; } }
