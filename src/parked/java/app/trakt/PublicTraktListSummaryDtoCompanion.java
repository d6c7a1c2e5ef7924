package app.trakt;

/**
 * Holds no fields and returns PublicTraktListSummaryDtoSerializer.INSTANCE on every call.
 */
public final class PublicTraktListSummaryDtoCompanion { public final ag.c_2 serializer() { return PublicTraktListSummaryDtoSerializer.INSTANCE; } }
