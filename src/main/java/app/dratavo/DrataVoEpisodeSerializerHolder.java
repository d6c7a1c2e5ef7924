package app.dratavo;

import kotlinx.serialization.KSerializer;

/**
 * Companion-style holder; every call returns the same DrataVoEpisodeSerializer singleton.
 */
public final class DrataVoEpisodeSerializerHolder {
   /** Returns the shared serializer instance. */
   public final KSerializer serializer() {
      return DrataVoEpisodeSerializer.INSTANCE;
   }
}
