package app.trakt;

/**
 * Reads the lowercase TraktListIdsDtoSerializer.instance field each time and holds no state.
 */
public final class TraktListIdsDtoCompanion { public final ag.c_2 serializer() { return TraktListIdsDtoSerializer.instance; } }
