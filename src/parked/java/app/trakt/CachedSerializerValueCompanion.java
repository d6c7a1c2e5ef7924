package app.trakt;

/**
 * Goes through serializerLazy.getValue() on each call, and the cast to ib.i_2 must succeed.
 */
public final class CachedSerializerValueCompanion { public final kotlinx.serialization.KSerializer serializer() { return (kotlinx.serialization.KSerializer) ((ib.i_2) CachedSerializerValue.serializerLazy).getValue(); } }
