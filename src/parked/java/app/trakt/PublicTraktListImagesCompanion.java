package app.trakt;

/**
 * Returns PublicTraktListImagesSerializer.INSTANCE on each call and stores nothing itself.
 */
public 
final class PublicTraktListImagesCompanion { public final ag.c_2 serializer() { return PublicTraktListImagesSerializer.INSTANCE; } }
