/*
 * Casts CachedSerializerValue.serializerLazy to ib.i_2, calls getValue() and returns the result
 * cast to ag.c_2.
 */
package app.trakt;

public final class CachedSerializerValueCompanion { public final ag.c_2 serializer() { return (ag.c_2) ((ib.i_2) CachedSerializerValue.serializerLazy).getValue(); } }
