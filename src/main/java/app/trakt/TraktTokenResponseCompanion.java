/*
 * Gives access to the shared serializer object for the Trakt token response.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktTokenResponseCompanion {
   public final KSerializer serializer() {
      return TraktTokenResponseSerializer.INSTANCE;
   }
}
