package app.trakt;

/**
 * Has no fields of its own, and each call reads TraktUserIdsDtoSerializer.INSTANCE afresh.
 */
public 
final class TraktUserIdsDtoCompanion { public final ag.c_2 serializer() { return TraktUserIdsDtoSerializer.INSTANCE; } }
