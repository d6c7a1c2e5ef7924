package app.trakt;

/**
 * Reads the lowercase PublicTraktMovieDtoSerializer.instance field on every call.
 */
public 
final class PublicTraktMovieDtoCompanion { public final ag.c_2 serializer() { return PublicTraktMovieDtoSerializer.instance; } }
