package app.downloads;

import serialization.impl.KSerializer;

public final class Companion {
   /**
    * Returns the one shared serializer instance for the stored downloads payload.
    */
   public final KSerializer serializer() {
      return StoredDownloadsPayloadSerializer.INSTANCE;
   }
}
