/*
 * Gives access to the shared serializer object for the Trakt list-items request.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktListItemsRequestCompanion {
   public final KSerializer serializer() {
      return TraktListItemsRequestSerializer.INSTANCE;
   }
}
