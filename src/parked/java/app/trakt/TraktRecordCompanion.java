/*
 * Gives access to the shared TraktRecord serializer object.
 */
package app.trakt;

import serialization.impl.KSerializer;

public final class TraktRecordCompanion {
   public final KSerializer serializer() {
      return TraktRecordSerializer.INSTANCE;
   }
}
