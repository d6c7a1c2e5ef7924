package app.dratavo;

import kotlinx.serialization.KSerializer;

/**
 * Companion-style holder; every call returns the same DrataVoTimestampSerializer singleton.
 */
public final class DrataVoTimestampSerializerHolder {
   /** Returns the shared serializer instance. */
   public final KSerializer serializer() {
      return DrataVoTimestampSerializer.INSTANCE;
   }
}
