package app.dratavo;

import kotlinx.serialization.KSerializer;

/**
 * Companion-style holder; every call returns the same EpisodeEntrySerializer singleton.
 */
public final class EpisodeEntrySerializerHolder {
   /** Returns the shared serializer instance. */
   public final KSerializer serializer() {
      return EpisodeEntrySerializer.INSTANCE;
   }
}
