package app.trakt;

/**
 * Reads the lowercase TraktListIdsDtoSerializer.INSTANCE field each time and holds no state.
 */
public final class TraktListIdsDtoCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktListIdsDtoSerializer.INSTANCE; } }
