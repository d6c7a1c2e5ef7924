/*
 * Delegates to IntroDbSegment.Companion.serializer() and returns its KSerializer; no state is
 * held.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;
import app.dratavo.IntroDbSegment;

public final class IntroDbSegmentCompanion { public final KSerializer serializer() { return IntroDbSegment.Companion.serializer(); } }
