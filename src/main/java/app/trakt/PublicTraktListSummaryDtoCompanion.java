/*
 * Returns the shared PublicTraktListSummaryDtoSerializer.INSTANCE as a KSerializer, holding no
 * state.
 */
package app.trakt;

public final class PublicTraktListSummaryDtoCompanion { public final kotlinx.serialization.KSerializer serializer() { return PublicTraktListSummaryDtoSerializer.INSTANCE; } }
