package app.trakt;

/**
 * This companion holds no state, and each call reads TraktCommentsIdsDtoSerializer.INSTANCE.
 */
public 
final class TraktCommentsIdsDtoCompanion { public final ag.c_2 serializer() { return TraktCommentsIdsDtoSerializer.INSTANCE; } }
