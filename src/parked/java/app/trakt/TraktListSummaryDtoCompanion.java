package app.trakt;

/**
 * Holds no state, and serializer() returns the static INSTANCE field without allocating.
 */
public final class TraktListSummaryDtoCompanion { public final ag.c_2 serializer() { return TraktListSummaryDtoSerializer.INSTANCE; } }
