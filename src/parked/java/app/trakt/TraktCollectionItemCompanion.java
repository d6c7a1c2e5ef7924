/*
 * serializer() returns TraktCollectionItemSerializer.INSTANCE typed as ag.c_2; no state is kept.
 */
package app.trakt;

public final class TraktCollectionItemCompanion { public final ag.c_2 serializer() { return TraktCollectionItemSerializer.INSTANCE; } }
