/*
 * Casts CachedSerializerType.serializerLazy to ib.i_2, calls getValue() and returns the result
 * cast to ag.c_2.
 */
package app.trakt;

public 
final class CachedSerializerTypeCompanion { public final ag.c_2 serializer() { return (ag.c_2) ((ib.i_2) CachedSerializerType.serializerLazy).getValue(); } }
