/*
 * serializer() hands back TraktCommentsIdsDtoSerializer.INSTANCE as a KSerializer and stores
 * nothing.
 */
package app.trakt;

public 
final class TraktCommentsIdsDtoCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktCommentsIdsDtoSerializer.INSTANCE; } }
