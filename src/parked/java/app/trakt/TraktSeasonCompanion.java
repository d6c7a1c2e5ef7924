/*
 * Hands back TraktSeasonSerializer.INSTANCE typed as ag.c_2; the class has no fields.
 */
package app.trakt;

public final class TraktSeasonCompanion { public final ag.c_2 serializer() { return TraktSeasonSerializer.INSTANCE; } }
