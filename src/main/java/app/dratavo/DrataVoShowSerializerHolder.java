package app.dratavo;

import kotlinx.serialization.KSerializer;

/**
 * Companion-style holder; every call returns the same DrataVoShowSerializer singleton.
 */
public final class DrataVoShowSerializerHolder {
   /** Returns the shared serializer instance. */
   public final KSerializer serializer() {
      return DrataVoShowSerializer.INSTANCE;
   }
}
