package app.trakt;

/**
 * This companion holds no state, and serializer() reads the static INSTANCE field each time.
 */
public final class TraktListShowRequestItemDtoCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktListShowRequestItemDtoSerializer.INSTANCE; } }
