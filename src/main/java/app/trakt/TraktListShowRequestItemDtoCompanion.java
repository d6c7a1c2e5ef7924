/*
 * Forwards to TraktListShowRequestItemDto.Companion.serializer() and returns its KSerializer; no
 * state is held.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktListShowRequestItemDtoCompanion { public final KSerializer serializer() { return TraktListShowRequestItemDto.Companion.serializer(); } }
