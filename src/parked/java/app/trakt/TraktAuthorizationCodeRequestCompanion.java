package app.trakt;

import serialization.impl.KSerializer;

/**
 * Gives the single shared serializer instance for this request.
 */
public final class TraktAuthorizationCodeRequestCompanion {
   public final KSerializer serializer() {
      return TraktAuthorizationCodeRequestSerializer.INSTANCE;
   }
}
