package app.trakt;

/**
 * Holds no state, and serializer() reads the static TraktMediaSerializer.INSTANCE field.
 */
public 
final class TraktMediaCompanion { public final ag.c_2 serializer() { return TraktMediaSerializer.INSTANCE; } }
