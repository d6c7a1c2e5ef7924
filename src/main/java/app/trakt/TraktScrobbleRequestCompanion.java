/*
 * Returns TraktScrobbleRequestSerializer.INSTANCE as a KSerializer; the class holds no state.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktScrobbleRequestCompanion { public final KSerializer serializer() { return TraktScrobbleRequestSerializer.INSTANCE; } }
