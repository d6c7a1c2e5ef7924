/*
 * Delegates to TraktListSummaryDto.Companion.serializer() and returns that KSerializer; no state
 * is held.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktListSummaryDtoCompanion { public final KSerializer serializer() { return TraktListSummaryDto.Companion.serializer(); } }
