package app.trakt;

import serialization.impl.KSerializer;

/**
 * Gives the single shared serializer instance for this item.
 */
public final class TraktPlaybackItemCompanion {
   public final KSerializer serializer() {
      return TraktPlaybackItemSerializer.INSTANCE;
   }
}
