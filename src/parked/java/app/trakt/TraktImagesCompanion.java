package app.trakt;

/**
 * Holds no state, and every call reads TraktImagesSerializer.INSTANCE without allocating.
 */
public final class TraktImagesCompanion { public final ag.c_2 serializer() { return TraktImagesSerializer.INSTANCE; } }
