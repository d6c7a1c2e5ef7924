package app.trakt;

/**
 * This companion holds no state and returns IntroDbSegmentSerializer.INSTANCE on every call.
 */
public final class IntroDbSegmentCompanion { public final kotlinx.serialization.KSerializer serializer() { return IntroDbSegmentSerializer.INSTANCE; } }
