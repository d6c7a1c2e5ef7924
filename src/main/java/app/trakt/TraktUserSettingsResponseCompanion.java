/*
 * Returns TraktUserSettingsResponseSerializer.INSTANCE as a KSerializer; the class has no state.
 */
package app.trakt;

public final class TraktUserSettingsResponseCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktUserSettingsResponseSerializer.INSTANCE; } }
