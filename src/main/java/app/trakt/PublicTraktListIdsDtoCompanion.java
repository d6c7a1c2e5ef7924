/*
 * Returns PublicTraktListIdsDtoSerializer.INSTANCE as a KSerializer; the class holds no state.
 */
package app.trakt;

public 
final class PublicTraktListIdsDtoCompanion { public final kotlinx.serialization.KSerializer serializer() { return PublicTraktListIdsDtoSerializer.INSTANCE; } }
