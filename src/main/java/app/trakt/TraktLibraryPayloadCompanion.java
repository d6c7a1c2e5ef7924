package app.trakt;

/**
 * Reads the lowercase field instance here, not INSTANCE, and keeps no state.
 */
public 
final class TraktLibraryPayloadCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktLibraryPayloadSerializer.INSTANCE; } }
