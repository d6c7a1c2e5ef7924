/*
 * Hands out TraktImagesSerializer.INSTANCE as a KSerializer, with no state of its own.
 */
package app.trakt;

public final class TraktImagesCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktImagesSerializer.INSTANCE; } }
