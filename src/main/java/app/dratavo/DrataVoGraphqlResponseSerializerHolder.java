package app.dratavo;

import kotlinx.serialization.KSerializer;

/**
 * Companion-style holder; every call returns the same DrataVoGraphqlResponseSerializer
 * singleton.
 */
public final class DrataVoGraphqlResponseSerializerHolder {
   /** Returns the shared serializer instance. */
   public final KSerializer serializer() {
      return DrataVoGraphqlResponseSerializer.INSTANCE;
   }
}
