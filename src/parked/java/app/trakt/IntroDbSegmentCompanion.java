package app.trakt;

/**
 * This companion holds no state and returns IntroDbSegmentSerializer.INSTANCE on every call.
 */
public final class IntroDbSegmentCompanion { public final ag.c_2 serializer() { return IntroDbSegmentSerializer.INSTANCE; } }
