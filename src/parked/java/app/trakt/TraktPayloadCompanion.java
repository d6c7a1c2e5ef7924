/*
 * Gives access to the shared TraktPayload serializer object.
 */
package app.trakt;

import serialization.impl.KSerializer;

public final class TraktPayloadCompanion {
   public final KSerializer serializer() {
      return TraktPayloadSerializer.INSTANCE;
   }
}
