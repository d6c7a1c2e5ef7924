/*
 * Returns the single TraktIdsSerializer.INSTANCE as a KSerializer; no fields are held.
 */
package app.trakt;

public final class TraktIdsCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktIdsSerializer.INSTANCE; } }
