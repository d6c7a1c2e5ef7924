package app.trakt;

/**
 * Reads the lowercase field instance here, not INSTANCE, and keeps no state.
 */
public 
final class TraktLibraryPayloadCompanion { public final ag.c_2 serializer() { return TraktLibraryPayloadSerializer.instance; } }
