/*
 * Gives PublicTraktMovieDtoSerializer.INSTANCE as a KSerializer; the class keeps no fields.
 */
package app.trakt;

public 
final class PublicTraktMovieDtoCompanion { public final kotlinx.serialization.KSerializer serializer() { return PublicTraktMovieDtoSerializer.INSTANCE; } }
