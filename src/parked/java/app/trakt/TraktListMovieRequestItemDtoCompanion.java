package app.trakt;

import serialization.impl.KSerializer;

/**
 * Gives the single shared serializer instance for this item.
 */
public final class TraktListMovieRequestItemDtoCompanion {
   public final KSerializer serializer() {
      return TraktListMovieRequestItemDtoSerializer.INSTANCE;
   }
}
