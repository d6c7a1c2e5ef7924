package app.dratavo;

import kotlinx.serialization.KSerializer;

/**
 * Companion-style holder; every call returns the same DrataVoDataSerializer singleton.
 */
public final class DrataVoDataSerializerHolder {
   /** Returns the shared serializer instance. */
   public final KSerializer serializer() {
      return DrataVoDataSerializer.INSTANCE;
   }
}
