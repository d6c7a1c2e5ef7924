package app.trakt;

/**
 * Reads the serializer object's INSTANCE, and keeps no state.
 */
public 
final class TraktLibraryPayloadCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktLibraryPayloadSerializer.INSTANCE; } }
