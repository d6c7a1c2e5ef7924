/*
 * Gives access to the shared serializer for the Trakt list movie request item DTO.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktListMovieRequestItemDtoCompanion {
   public final KSerializer serializer() {
      return TraktListMovieRequestItemDtoSerializer.INSTANCE;
   }
}
