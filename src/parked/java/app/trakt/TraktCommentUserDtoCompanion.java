package app.trakt;

/**
 * This companion holds no state and returns the static TraktCommentUserDtoSerializer.INSTANCE
 * field.
 */
public 
final class TraktCommentUserDtoCompanion { public final ag.c_2 serializer() { return TraktCommentUserDtoSerializer.INSTANCE; } }
