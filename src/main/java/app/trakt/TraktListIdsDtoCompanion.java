/*
 * Returns PublicTraktListIdsDtoSerializer.INSTANCE as a KSerializer; the class keeps no state.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktListIdsDtoCompanion { public final KSerializer serializer() { return PublicTraktListIdsDtoSerializer.INSTANCE; } }
