/*
 * serializer() returns TraktIdsBodySerializer.INSTANCE as a KSerializer, keeping no state.
 */
package app.trakt;

public final class TraktIdsBodyCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktIdsBodySerializer.INSTANCE; } }
