/*
 * Hands out PublicTraktListImagesSerializer.INSTANCE as a KSerializer, with no state of its own.
 */
package app.trakt;

public 
final class PublicTraktListImagesCompanion { public final kotlinx.serialization.KSerializer serializer() { return PublicTraktListImagesSerializer.INSTANCE; } }
