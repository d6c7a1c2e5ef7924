/*
 * Gives access to the shared SeasonPayload serializer object.
 */
package app.trakt;

import serialization.impl.KSerializer;

public final class SeasonPayloadCompanion {
   public final KSerializer serializer() {
      return SeasonPayload.INSTANCE;
   }
}
