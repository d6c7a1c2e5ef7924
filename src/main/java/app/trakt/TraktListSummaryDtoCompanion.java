package app.trakt;

/**
 * Holds no state, and serializer() returns the static INSTANCE field without allocating.
 */
public final class TraktListSummaryDtoCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktListSummaryDtoSerializer.INSTANCE; } }
