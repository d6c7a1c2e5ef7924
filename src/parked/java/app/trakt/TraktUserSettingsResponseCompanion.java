package app.trakt;

/**
 * Holds no state, and each call reads TraktUserSettingsResponseSerializer.INSTANCE directly.
 */
public final class TraktUserSettingsResponseCompanion { public final ag.c_2 serializer() { return TraktUserSettingsResponseSerializer.INSTANCE; } }
