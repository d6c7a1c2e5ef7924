package app.trakt;

import kotlinx.serialization.KSerializer;

/**
 * Gives the single shared serializer instance for this payload.
 */
public final class TraktPayloadCompanion {
   public final KSerializer serializer() {
      return TraktPayloadSerializer.INSTANCE;
   }
}
