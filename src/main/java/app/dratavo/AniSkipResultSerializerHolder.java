package app.dratavo;

import kotlinx.serialization.KSerializer;

/**
 * Companion-style holder; every call returns the same AniSkipResultSerializer singleton.
 */
public final class AniSkipResultSerializerHolder {
   /** Returns the shared serializer instance. */
   public final KSerializer serializer() {
      return AniSkipResultSerializer.INSTANCE;
   }
}
