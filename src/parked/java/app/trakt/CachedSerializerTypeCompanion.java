package app.trakt;

/**
 * Unlike the plain companions, this goes through serializerLazy.getValue(). If the field is not an
 * ib.i_2, the cast throws ClassCastException.
 */
public 
final class CachedSerializerTypeCompanion { public final kotlinx.serialization.KSerializer serializer() { return (kotlinx.serialization.KSerializer) ((ib.i_2) CachedSerializerType.serializerLazy).getValue(); } }
