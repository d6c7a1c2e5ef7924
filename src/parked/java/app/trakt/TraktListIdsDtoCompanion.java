package app.trakt;

/**
 * Reads the lowercase TraktListIdsDtoSerializer.instance field each time and holds no state.
 */
public final class TraktListIdsDtoCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktListIdsDtoSerializer.instance; } }
