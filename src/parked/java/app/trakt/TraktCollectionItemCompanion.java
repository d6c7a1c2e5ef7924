package app.trakt;

/**
 * Holds nothing, and each call reads TraktCollectionItemSerializer.INSTANCE afresh.
 */
public final class TraktCollectionItemCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktCollectionItemSerializer.INSTANCE; } }
