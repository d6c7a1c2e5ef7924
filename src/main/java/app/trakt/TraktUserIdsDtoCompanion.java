/*
 * serializer() returns TraktUserIdsDtoSerializer.INSTANCE as a KSerializer and stores nothing.
 */
package app.trakt;

public 
final class TraktUserIdsDtoCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktUserIdsDtoSerializer.INSTANCE; } }
