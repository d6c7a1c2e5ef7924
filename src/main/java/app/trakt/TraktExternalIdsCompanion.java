/*
 * Gives access to the shared serializer object for Trakt external IDs.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktExternalIdsCompanion {
   public final KSerializer serializer() {
      return TraktExternalIdsSerializer.INSTANCE;
   }
}
