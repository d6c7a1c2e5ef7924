package app.dratavo;

import kotlinx.serialization.KSerializer;

/**
 * Exposed as AniSkipInterval.Companion; always returns the same serializer singleton.
 */
public final class AniSkipIntervalSerializerHolder {
   /** Returns the generated serializer for {@link AniSkipInterval}. */
   public final KSerializer serializer() {
      return AniSkipIntervalSerializer.INSTANCE;
   }
}
