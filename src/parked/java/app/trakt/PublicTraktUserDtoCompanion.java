package app.trakt;

/**
 * Reads PublicTraktUserDtoSerializer.serializerInstance on each call and creates nothing new
 * itself.
 */
public final class PublicTraktUserDtoCompanion { public final ag.c_2 serializer() { return PublicTraktUserDtoSerializer.serializerInstance; } }
