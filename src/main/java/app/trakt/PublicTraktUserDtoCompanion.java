/*
 * Returns the static PublicTraktUserDtoSerializer.serializerInstance as a KSerializer, with no
 * state.
 */
package app.trakt;

public final class PublicTraktUserDtoCompanion { public final kotlinx.serialization.KSerializer serializer() { return PublicTraktUserDtoSerializer.serializerInstance; } }
