/*
 * Gives access to the shared serializer object for the Trakt list item DTO.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktListItemDtoCompanion {
   public final KSerializer serializer() {
      return TraktListItemDtoSerializer.INSTANCE;
   }
}
