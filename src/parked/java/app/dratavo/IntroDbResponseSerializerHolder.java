package app.dratavo;

import kotlinx.serialization.KSerializer;

/**
 * Companion-style holder; every call returns the same IntroDbResponseSerializer singleton.
 */
public final class IntroDbResponseSerializerHolder {
   /** Returns the shared serializer instance. */
   public final KSerializer serializer() {
      return IntroDbResponseSerializer.INSTANCE;
   }
}
