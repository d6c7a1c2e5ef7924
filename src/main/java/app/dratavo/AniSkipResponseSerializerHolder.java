package app.dratavo;

import kotlinx.serialization.KSerializer;

/**
 * Companion-style holder; every call returns the same AniSkipResponseSerializer singleton.
 */
public final class AniSkipResponseSerializerHolder {
   /** Returns the shared serializer instance. */
   public final KSerializer serializer() {
      return AniSkipResponseSerializer.INSTANCE;
   }


}
