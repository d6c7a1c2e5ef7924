/*
 * Returns TraktRatingSerializer.INSTANCE typed as ag.c_2; the class stores nothing.
 */
package app.trakt;

public final class TraktRatingCompanion { public final ag.c_2 serializer() { return TraktRatingSerializer.INSTANCE; } }
