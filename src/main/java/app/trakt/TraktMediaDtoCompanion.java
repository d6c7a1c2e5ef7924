/*
 * serializer() yields TraktMediaDtoSerializer.INSTANCE as a KSerializer; the class has no fields.
 */
package app.trakt;

public 
final class TraktMediaDtoCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktMediaDtoSerializer.INSTANCE; } }
