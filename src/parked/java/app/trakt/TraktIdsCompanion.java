package app.trakt;

/**
 * Reads TraktIdsSerializer.INSTANCE on each call, and no state is kept here.
 */
public final class TraktIdsCompanion { public final ag.c_2 serializer() { return TraktIdsSerializer.INSTANCE; } }
