package app.trakt;

/**
 * This companion holds no state, and serializer() reads the static INSTANCE field each time.
 */
public final class TraktListShowRequestItemDtoCompanion { public final ag.c_2 serializer() { return TraktListShowRequestItemDtoSerializer.INSTANCE; } }
