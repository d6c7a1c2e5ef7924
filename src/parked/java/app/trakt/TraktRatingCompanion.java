package app.trakt;

/**
 * Reads TraktRatingSerializer.INSTANCE on each call, and the companion holds no fields.
 */
public final class TraktRatingCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktRatingSerializer.INSTANCE; } }
