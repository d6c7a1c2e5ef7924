/*
 * serializer() yields PublicTraktListItemSerializer.INSTANCE as a KSerializer; nothing is stored
 * here.
 */
package app.trakt;

public 
final class PublicTraktListItemCompanion { public final kotlinx.serialization.KSerializer serializer() { return PublicTraktListItemSerializer.INSTANCE; } }
