package app.dratavo;

import serialization.impl.KSerializer;

/**
 * Companion-style holder; every call returns the same DrataVoTimestampSerializer singleton.
 */
public final class DrataVoTimestampSerializerHolder {
   /** Returns the shared serializer instance. */
   public final KSerializer serializer() {
      return DrataVoTimestampSerializer.INSTANCE;
   }
}
